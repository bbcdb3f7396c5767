package app.player.events;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.prilabex.echoaiyjcq.ui.MainActivity;

/**
 * Activity results handed on by kind. 5: the result of the song screen MainActivity opened goes
 * to MainActivity.handleCloseResult.
 */
public final class CloseResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final Object target;

    public CloseResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        MainActivity.handleCloseResult((MainActivity) target, result);
    }
}
