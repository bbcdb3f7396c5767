/*
 * Requests one runtime permission through the AndroidX permission-request action and reports
 * whether it was granted. getSynchronousResult answers true at once when the permission is already
 * held, so nothing is launched. Otherwise createIntent wraps the single permission in a
 * one-element array, and parseResult reads back the grant results.
 */
package activity.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

class RequestPermissionContract : ActivityResultContract<String, Boolean>() {
    override fun getSynchronousResult(context: Context, input: String): SynchronousResult<Boolean>? {
        return if (ContextCompat.checkSelfPermission(context, input) == PackageManager.PERMISSION_GRANTED) {
            SynchronousResult(true)
        } else {
            // Null rather than SynchronousResult(false), so a permission not yet held still goes
            // through the launch and the system prompt.
            null
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        // False when the intent is null, the result code is not RESULT_OK, or the grant-results
        // extra is missing; otherwise true if any entry equals PERMISSION_GRANTED.
        return intent != null && resultCode == Activity.RESULT_OK &&
                intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
                    ?.any { it == PackageManager.PERMISSION_GRANTED } ?: false
    }

    override fun createIntent(context: Context, input: String): Intent {
        return Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
            .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", arrayOf(input))
    }
}
