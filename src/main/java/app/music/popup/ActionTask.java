/*
 * Runs one of three deferred actions chosen by type, with target, extra and data cast to the types
 * that branch expects. Type 0 starts an upload of the file at a path and gives the result to an
 * ImageUploadCallback built from the popup and a Uri. Type 1 copies a filter chain's filters into
 * an array and posts work carrying that array to an EditText. Any other type shows a network error
 * toast and reports a failed result to a listener. A non-null argument of the wrong type fails
 * with ClassCastException when run.
 */
package app.music.popup;

import android.app.Activity;
import android.net.Uri;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.prilabex.baselib.entities.GoodsEntity;
import com.prilabex.baselib.pop.PopIllegalReport;
import com.prilabex.baselib.pop.ImageUploadCallback;
import com.prilabex.baselib.utils.InputFilterChain;
import com.prilabex.baselib.utils.TosUploadHelper;
import app.listener.ResultListener;

public final class ActionTask implements Runnable {

    public final int type; // 0=PopIllegalReport, 1=InputFilterChain, otherwise pay failure

    public final Object target;
    public final Object extra;
    public final Object data;

    public ActionTask(int type, Object target, Object extra, Object data) {
        this.type = type;
        this.target = target;
        this.extra = extra;
        this.data = data;
    }

    @Override
    public final void run() {
        int type = this.type;
        int i = 0;

        switch (type) {
            case 0: {
                PopIllegalReport popup = (PopIllegalReport) target;
                String path = (String) extra;
                Uri uri = (Uri) data;

                int defaultIndex = PopIllegalReport.DEFAULT_INDEX;
                popup.getClass();
                // Only the path is uploaded; the Uri is not sent but goes into the callback
                // together with the popup.
                TosUploadHelper.upload(path, new ImageUploadCallback(popup, uri));
                return;
            }

            case 1: {
                InputFilterChain chain = (InputFilterChain) target;
                InputFilter[] filterArray = (InputFilter[]) extra;
                View view = (EditText) data;

                // Copies the filters by index into the caller's array, so filterArray must be at
                // least as long as chain.filters or this throws ArrayIndexOutOfBoundsException.
                for (; i < chain.filters.size(); i++) {
                    filterArray[i] = (InputFilter) chain.filters.get(i);
                }

                // The filled array is handed on through the view's message queue, so the next step
                // runs on the UI thread after this method returns.
                view.post(new androidx.appcompat.app.p_2(9, view, filterArray));
                return;
            }

            default: {
                Activity activity = (Activity) target;
                ResultListener listener = (ResultListener) extra;
                GoodsEntity goods = (GoodsEntity) data;

                Toast.makeText(activity, "网络出现异常，请稍后重试", Toast.LENGTH_SHORT).show();
                // After the toast, the listener gets code 0, an empty string and the goods' pay
                // type.
                listener.onPairResult(0, "", goods.payType);
                return;
            }
        }
    }
}
