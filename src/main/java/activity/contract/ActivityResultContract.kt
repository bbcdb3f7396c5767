package activity.contract

import android.content.Context
import android.content.Intent
import java.io.Serializable

abstract class ActivityResultContract<I, O> {

    abstract fun createIntent(context: Context, input: I): Intent

    abstract fun parseResult(resultCode: Int, intent: Intent?): O?

    open fun getSynchronousResult(context: Context, input: I): SynchronousResult<O>? = null

    /**
     * The cast to T is unchecked. A wrong type fails where value is used, not here.
     */
    class SynchronousResult<T>(value: Serializable?) {
        val value: T = value as T
    }
}
