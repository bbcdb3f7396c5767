package app.player.events;

import android.net.Uri;
import android.widget.ImageView;

import com.prilabex.baselib.pop.ImageUploadCallback;
import com.prilabex.baselib.pop.PopIllegalReport;

import app.listeners.PersonalCenterFragment;

/**
 * A result step run on the UI thread, by kind. 6: a picked report image was uploaded, so it is
 * shown in the slot it was picked for. 8: loading the Mine page's shelves failed, so the page
 * shows its empty state and the error.
 */
public final class UploadResultTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object data;

    public UploadResultTask(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6: {
                PopIllegalReport report = ((ImageUploadCallback) target).report;
                ImageView slot = (ImageView) report.imageViews.get(report.pendingImageIndex);
                slot.setImageURI((Uri) data);
                break;
            }
            case 8:
                ((PersonalCenterFragment) target).updateSaleInfo(0, null, (String) data);
                break;
            default:
                break;
        }
    }
}
