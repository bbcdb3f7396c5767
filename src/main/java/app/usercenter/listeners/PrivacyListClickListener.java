/*
 * Handles two clicks chosen by kind, each with a different target type: opening the third-party
 * sharing list page, or closing the person info detail screen.
 */
package app.usercenter.listeners;

import android.content.Intent;
import com.prilabex.baselib.net.BackendUrl;
import android.view.KeyEvent;
import android.view.View;

import com.prilabex.baselib.ui.ProtocolWebActivity;
import com.prilabex.echoaiyjcq.widgets.BeltaRaPersonalCenterFuncContainer;
import com.prilabex.personinfolibrary.PersonInfoDetailActivity;

public final class PrivacyListClickListener implements View.OnClickListener {
    public final int kind;
    public final KeyEvent.Callback target;

    public PrivacyListClickListener(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // Kind 0 needs a personal center container and opens the protocol web screen with the
        // third-party information sharing list. Any other kind needs a PersonInfoDetailActivity
        // and finishes it. A mismatched target throws ClassCastException.
        switch (kind) {
            case 0:
                BeltaRaPersonalCenterFuncContainer container = (BeltaRaPersonalCenterFuncContainer) target;
                Intent intent = new Intent(container.getContext(), ProtocolWebActivity.class);
                intent.putExtra("PROTOCOL_TITLE", "第三方信息共享清单");
                intent.putExtra("PROTOCOL_URL", BackendUrl.url("https://agreement.example/SdkPrivacy?a=echoaimusic"));
                container.getContext().startActivity(intent);
                break;
            default:
                PersonInfoDetailActivity activity = (PersonInfoDetailActivity) target;
                activity.finish();
                break;
        }
    }
}
