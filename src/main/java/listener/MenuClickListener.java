package listener;

import android.app.Activity;
import android.view.View;

import app.briralix.VoiceListAdapter;

import com.prilabex.baselib.utils.FunnelReporter;
import com.prilabex.libaicoversing.widget.CoverVoiceListener;

/**
 * Click handler of a page's menu buttons, by kind. 3: the close button of a page, which finishes
 * it. 4: the add row of my voices, which starts recording a new voice as the record button does.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MenuClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4: {
                VoiceListAdapter adapter = (VoiceListAdapter) target;
                adapter.getVoiceManager().reportFunnelEvent(2, FunnelReporter.recordFunnelId);
                if (adapter.listener != null) {
                    ((CoverVoiceListener) adapter.listener).widget.startRecording(false, null, 0);
                }
                break;
            }
            default:
                ((Activity) target).finish();
                break;
        }
    }
}
