/*
 * Opens the shared protocol web screen with either the privacy policy or the user agreement,
 * picked by kind.
 */
package app.usercenter.listeners;

import android.content.Intent;
import com.prilabex.baselib.net.BackendUrl;
import android.view.View;

import com.prilabex.baselib.ui.ProtocolWebActivity;
import com.prilabex.echoaiyjcq.widgets.BeltaRaPersonalCenterFuncContainer;

/**
 * 隐私政策与用户协议点击监听
 */
public final class PolicyClickListener implements View.OnClickListener {
    public final int kind;
    public final BeltaRaPersonalCenterFuncContainer container;

    public PolicyClickListener(BeltaRaPersonalCenterFuncContainer container, int kind) {
        this.kind = kind;
        this.container = container;
    }

    @Override
    public void onClick(View view) {
        // Kind 0 selects the privacy policy and every other value the user agreement. The two
        // branches differ only in the title and address passed as extras.
        switch (kind) {
            case 0:
                Intent privacyIntent = new Intent(container.getContext(), ProtocolWebActivity.class);
                privacyIntent.putExtra("PROTOCOL_TITLE", "隐私政策");
                // The address passes through BackendUrl.url before it is stored. The
                // PROTOCOL_TITLE and PROTOCOL_URL extras are the only data handed to the web
                // screen.
                privacyIntent.putExtra("PROTOCOL_URL", BackendUrl.url("https://agreement.example/privacyAgreement?a=echoaimusic&t=5"));
                container.getContext().startActivity(privacyIntent);
                break;
            default:
                var agreementIntent = new Intent(container.getContext(), ProtocolWebActivity.class);
                agreementIntent.putExtra("PROTOCOL_TITLE", "用户协议");
                agreementIntent.putExtra("PROTOCOL_URL", BackendUrl.url("https://agreement.example/AiUserAgreement?a=echoaimusic"));
                container.getContext().startActivity(agreementIntent);
                break;
        }
    }
}
