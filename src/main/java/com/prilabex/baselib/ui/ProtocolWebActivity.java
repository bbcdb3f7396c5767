/*
 * Shows a web page whose address and header title come from the intent extras "PROTOCOL_URL" and
 * "PROTOCOL_TITLE". JavaScript is enabled. A loading indicator shows when each page starts and
 * hides shortly after it finishes. When a page finishes, a script turns one page element's text
 * light gray. The element id is chosen by an exact string match of the opened URL against a fixed
 * set of BackendUrl addresses. The close icon only finishes the activity.
 */
package com.prilabex.baselib.ui;

import android.annotation.SuppressLint;
import com.prilabex.baselib.net.BackendUrl;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.prilabex.baselib.R;
import com.prilabex.baselib.base.BaseBindVmActivity;
import com.prilabex.baselib.databinding.ActivityProtocolWebBinding;
import com.prilabex.baselib.mgr.AppStatusStore;




public class ProtocolWebActivity extends BaseBindVmActivity<ActivityProtocolWebBinding> {
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void initData() {

    }

    @SuppressLint({"WrongConstant", "SetJavaScriptEnabled"})
    @Override
    public final void initView() {
        Intent intent = getIntent();
        String protocolUrl = intent.getStringExtra("PROTOCOL_URL");
        String protocolTitle = intent.getStringExtra("PROTOCOL_TITLE");
        View imgPageClose = binding.imgPageClose;
        TextView tvWebTitle = binding.tvWebTitle;
        tvWebTitle.setText(protocolTitle);

        WebView webView = binding.webProtocol;
        webView.setWebViewClient(new ProtocolWebViewClient());

        WebSettings webSettings = webView.getSettings();

        // The evaluateJavascript recoloring in onPageFinished has no effect on the page unless
        // JavaScript stays enabled.
        webSettings.setJavaScriptEnabled(true);
        webView.loadUrl(protocolUrl);
        webView.setBackgroundColor(getColor(R.color.black));
        webView.setTextAlignment(R.style.WebProtocolTextAlignment);

        webView.setWebViewClient(new WebViewClient() {
            // 页面加载完成后修改正文文字颜色
            @Override
            public final void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The hide is delayed 300 ms, so the indicator shown in onPageStarted stays up
                // briefly after each load finishes.
                webView.postDelayed(ProtocolWebActivity.this::hideLoading, 300L);

                String oldCssStr,beCss;

                // Each test is an exact String.equals on the whole URL, so any extra or reordered
                // query parameter falls through to the 'content' id. The vip entry matches only
                // when the page was opened with the user's current subOGoodsPrice appended after
                // "sub_p=".
                if(BackendUrl.url("https://agreement.example/AiUserAgreement?a=echoaimusic").equals(protocolUrl)) {
                    // 服务协议
                    oldCssStr = "javascript:document.getElementById('write').style";
                } else if (BackendUrl.url("https://agreement.example/privacyAgreement?a=echoaimusic&t=5").equals(protocolUrl)) {
                    // 隐私协议
                    oldCssStr = "javascript:document.getElementById('privacyAgreement').style";
                } else if (BackendUrl.url("https://agreement.example/PayAgreement?a=echoaimusic").equals(protocolUrl)) {
                    // 支付协议
                    oldCssStr = "javascript:document.getElementById('write').style";
                } else if (new StringBuilder(BackendUrl.url("https://agreement.example/vipAgreement?a=echoaimusic&sub_p="))
                        .append(AppStatusStore.getUserBean().subOGoodsPrice).toString().equals(protocolUrl)) {
                    // vip 购买协议
                    oldCssStr = "javascript:document.getElementById('write').style";

                } else if (BackendUrl.url("https://agreement.example/SdkPrivacy?a=echoaimusic").equals(protocolUrl)) {
                    // SDK 隐私政策
                    oldCssStr = "javascript:document.getElementById('app').style";

                } else {
                    // 其他
                    oldCssStr = "javascript:document.getElementById('content').style";

                }

                // For an unmatched URL this yields
                // "javascript:document.getElementById('content').style.color='#F6F6F6';", light
                // text against the black background set above.
                beCss = oldCssStr + ".color='#F6F6F6';";
                // The null callback discards the script's result, so a page without that element
                // id gives no error back to the app.
                view.evaluateJavascript(beCss, null);
            }

            // 在页面开始加载时显示加载框
            @Override
            public final void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // This runs on every load start, and each page finish hides the indicator again
                // after its delay.
                showLoading();
            }
        });

        imgPageClose.setOnClickListener(v -> finish());
    }

    @Override
    public final void releaseResources() {

    }
}
