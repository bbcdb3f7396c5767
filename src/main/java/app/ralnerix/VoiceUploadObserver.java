/*
 * Handles the result of a voice upload on the voice screen. It always dismisses the upload loading
 * view first. A null result or code 0 shows a toast, and a nonzero code closes the recording flow.
 */
package app.ralnerix;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.prilabex.baselib.net.HttpArgResult;
import com.prilabex.baselib.utils.FunnelEvents;
import com.prilabex.baselib.utils.SharedItemsHolder;
import com.prilabex.libaicoversing.RalneRixRecordVoiceActivity;
import com.prilabex.libaicoversing.RalneRixVoiceHandleActivity;

import java.util.ArrayList;

public final class VoiceUploadObserver implements Observer {
    public final RalneRixVoiceHandleActivity activity;

    public VoiceUploadObserver(RalneRixVoiceHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        HttpArgResult httpArgResult = (HttpArgResult) obj;
        this.activity.uploadLoadingView.dismiss();
        // Fallback message, used when the result is null or carries no msg text.
        String str = "声音上传失败，请重试";
        if (httpArgResult == null) {
            // Toast duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this.activity, "声音上传失败，请重试", 0).show();
        } else {
            // A nonzero code reports the funnel event and finishes any open
            // RalneRixRecordVoiceActivity and this screen. Code 0 falls through to a toast.
            if (httpArgResult.code != 0) {
                this.activity.eventTracker.report(9, FunnelEvents.FUNNEL_1987);
                ArrayList activityList = SharedItemsHolder.items;
                // The shared activity list is copied first, so finishing activities while
                // iterating does not walk the shared list itself.
                final ArrayList<Activity> arrayList = new ArrayList<>(SharedItemsHolder.items);
                for (Activity activity : arrayList) {
                    // Only activities whose class is exactly RalneRixRecordVoiceActivity are
                    // finished; subclasses are not matched.
                    if (activity.getClass().equals(RalneRixRecordVoiceActivity.class)) {
                        activity.finish();
                    }
                }
                this.activity.finish();
                return;
            }
            // A non-empty msg from the result replaces the fallback text.
            if (!TextUtils.isEmpty(httpArgResult.msg)) {
                str = httpArgResult.msg;
            }
            Toast.makeText(this.activity, str, 0).show();
        }
    }
}
