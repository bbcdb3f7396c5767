/*
 * Narrows the AndroidX contract so subclasses must build the intent and parse the result. By
 * default there is no synchronous result, so every input goes through a real launch.
 */
package activity.contract

import android.content.Context
import android.content.Intent

abstract class ActivityResultContract<I, O> : androidx.activity.result.contract.ActivityResultContract<I, O>() {

    abstract override fun createIntent(context: Context, input: I): Intent

    abstract override fun parseResult(resultCode: Int, intent: Intent?): O?

    override fun getSynchronousResult(context: Context, input: I): SynchronousResult<O>? = null
}
