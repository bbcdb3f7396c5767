/*
 * Shows one of three fixed Chinese toast messages chosen by messageIndex; it is meant for the UI
 * thread, which is why TokenRequestCallback posts it through runOnUiThread.
 */
package face.liveness;

import android.app.Activity;
import android.widget.Toast;

public final class ToastMessageRunnable implements Runnable {
    public ToastMessageRunnable(Activity activity, int messageIndex) {
        super();
        this.messageIndex = messageIndex;
        this.activity = activity;
    }

    public final Activity activity;
    public final int messageIndex;

    @Override
    public final void run() {
        int i = messageIndex;
        Activity activity = this.activity;
        switch (i) {
            case 0:
                Toast.makeText(activity, "认证功能暂不可用，请联系客服", Toast.LENGTH_SHORT).show();
                break;
            case 1:
                Toast.makeText(activity, "音乐重命名失败，请稍后重试", Toast.LENGTH_SHORT).show();
                break;
            default:
                Toast.makeText(activity, "音乐版权注册证书已保存到相册", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
