/*
 * Hosts a web feedback page in a WebView and rewrites it with injected JavaScript, so that its
 * contact card opens a WeChat customer service chat. initView picks one of two pages depending on
 * whether the intent carried a title. With a title, the feedback page gets a short script that
 * hides its URL block. Without one, a report variant is loaded, its texts are rewritten for
 * reporting and its background is darkened. Scripts are injected again on page finish, on progress
 * changes and when the title arrives, and the page calls back through FeedbackJsBridge, registered
 * as toApp.
 */
package com.prilabex.personinfolibrary;

import app.pay2.DeviceHelper;
import android.widget.Toast;
import android.annotation.SuppressLint;
import com.prilabex.baselib.net.BackendUrl;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;

import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.prilabex.baselib.base.BaseBindVmActivity;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.utils.CommonUtils;
import com.prilabex.baselib.utils.AppNavigator;
import com.prilabex.libaimusic.ui.SwitchRunnable2;
import com.prilabex.personinfolibrary.databinding.ActivityCustomerServiceBinding;

import org.json.JSONException;
import org.json.JSONObject;


import app.songs.FeatureKey;


/**
 * 在线客服
 */
public class CustomerServiceActivity extends BaseBindVmActivity<ActivityCustomerServiceBinding> {

    public static final int DEFAULT_CODE = 0;

    /**
     * Set in initView and loaded at its end; the current time appended to the query makes each
     * load's URL distinct, alongside LOAD_NO_CACHE.
     */
    public String url = "";

    /**
     * True only when the intent carries a title extra; it chooses which page is loaded and which
     * scripts are injected.
     */
    public boolean hasTitle;

    /**
     * Read once in initView from the Audit feature switch; it changes the injected script and the
     * chat link that goWxKf opens.
     */
    public boolean isAudit;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void initView() {
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            binding.tvCustomerTitle.setText(title);
            hasTitle = true;
        }
        isAudit = AppStateManager.checkFunctionAvailable(FeatureKey.Audit);

        binding.imgReturn.setOnClickListener(v -> finish());
        // Registered before any URL is loaded, so page scripts can call toApp.goWxKf, toApp.goBack
        // and the other bridge methods.
        binding.webView.addJavascriptInterface(new FeedbackJsBridge(), "toApp");
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        if (hasTitle) {
            url = BackendUrl.url("https://static.feedback-a.example/feedback/p/customer_feedback.html?v=") + System.currentTimeMillis();
            binding.webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // The same script runs from onPageFinished, onProgressChanged and
                    // onReceivedTitle, so it runs many times per load; each run unbinds the card's
                    // click before binding it, so the card keeps a single handler.
                    binding.webView.loadUrl("javascript:" + buildJsScript());
                }
            });

            binding.webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    super.onProgressChanged(view, newProgress);
                    binding.webView.loadUrl("javascript:" + buildJsScript());
                }

                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
                    binding.webView.loadUrl("javascript:" + buildJsScript());
                }
            });
        } else {
            // The report variant differs from the titled page in path and adds isReport=1 to the
            // query.
            url = BackendUrl.url("https://static.feedback-b.example/feedback/browser/customer_feedback.html?v=") + System.currentTimeMillis() + "&isReport=1";
            binding.webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // Wrapped in setTimeout 0 so it runs after the current script turn. It hides
                    // the hot-questions and URL blocks, relabels the card as WeChat online service
                    // with a "contact me" entry, and rebinds the card's click to goWxKf.
                    binding.webView.loadUrl("javascript:setTimeout(function(){" +
                            "document.querySelector(\".hotQ\").style.display=\"none\";" +
                            "document.querySelector(\"#browserurlV2\").style.display=\"none\";" +
                            "$(\".miniProgram p\").eq(0).html(\"方式一：点击“联系我”，联系微信在线客服\");" +
                            "$(\".card p\").eq(0).html(\"微信在线客服\");" +
                            "$(\".card p\").eq(1).html(\"\");" +
                            "$(\".card p\").eq(2).html(\"联系我\");" +
                            "$(\".card\").unbind(\"click\").click(function(){toApp.goWxKf()});" +
                            "},0);");
                    // Runs only on page finish: it opens the user-reply form, relabels it for
                    // reports, and makes the feedback button call goBack, which closes the
                    // activity.
                    binding.webView.loadUrl("javascript:$(\"#userreply\").click();$(\"#replyfeedback div\").eq(0).hide();" +
                            "$(\"#addfeedback_content\").attr(\"placeholder\", \"请输入举报内容...\");" +
                            "$(\"#browserurlV2 p,#canceluserreply\").hide();" +
                            "$(\"#addfeedback_userreply span\").html(\"举报\");" +
                            "$(\"#feedbacksueess p\").hide();" +
                            "$(\"#feedback\").unbind(\"click\");" +
                            "$(\"#feedback\").click(function(){toApp.goBack();});");
                    // Sets the page background to #121212 after loading.
                    binding.webView.loadUrl("javascript:(function() { " +
                            "document.body.style.background='#121212';" +
                            "})();");
                }
            });

            binding.webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    super.onProgressChanged(view, newProgress);
                    // The progress and title callbacks repeat only the card script, not the
                    // report-form changes or the background.
                    binding.webView.loadUrl("javascript:setTimeout(function(){" +
                            "document.querySelector(\".hotQ\").style.display=\"none\";" +
                            "document.querySelector(\"#browserurlV2\").style.display=\"none\";" +
                            "$(\".miniProgram p\").eq(0).html(\"方式一：点击“联系我”，联系微信在线客服\");" +
                            "$(\".card p\").eq(0).html(\"微信在线客服\");" +
                            "$(\".card p\").eq(1).html(\"\");" +
                            "$(\".card p\").eq(2).html(\"联系我\");" +
                            "$(\".card\").unbind(\"click\").click(function(){toApp.goWxKf()});" +
                            "},0);");
                }

                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
                    binding.webView.loadUrl("javascript:setTimeout(function(){" +
                            "document.querySelector(\".hotQ\").style.display=\"none\";" +
                            "document.querySelector(\"#browserurlV2\").style.display=\"none\";" +
                            "$(\".miniProgram p\").eq(0).html(\"方式一：点击“联系我”，联系微信在线客服\");" +
                            "$(\".card p\").eq(0).html(\"微信在线客服\");" +
                            "$(\".card p\").eq(1).html(\"\");" +
                            "$(\".card p\").eq(2).html(\"联系我\");" +
                            "$(\".card\").unbind(\"click\").click(function(){toApp.goWxKf()});" +
                            "},0);");
                }
            });
        }
        binding.webView.loadUrl(url);
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void releaseResources() {

    }

    public final class FeedbackJsBridge {
        /** The enclosing activity, under the name androidx.activity.k_2 (25) shows its toast on. */
        public final CustomerServiceActivity outer = CustomerServiceActivity.this;

        @JavascriptInterface
        public void setFeedbackContent(String json) {
        }

        @JavascriptInterface
        public void setFeedbackState() {
            // Only writes a log line saying that feedback was published.
            Log.e("test", "发布了反馈");
        }

        @JavascriptInterface
        public void goBack() {
            //返回上一页
            finish();
        }

        //h5调用
        @JavascriptInterface
        public void goWxKf() {
            // Without WeChat installed, only a toast is shown, posted to the main thread because
            // this method runs on the bridge thread.
            if (!CommonUtils.isWeChatInstalled(CustomerServiceActivity.this)) {
                ContextCompat.getMainExecutor(CustomerServiceActivity.this).execute(() -> Toast.makeText(CustomerServiceActivity.this, "未安装微信，无法添加客服微信", Toast.LENGTH_SHORT).show());
                return;
            }
            // SwitchRunnable2 is built with 3 and this bridge, and is posted to the main thread
            // before the chat request is sent.
            ContextCompat.getMainExecutor(CustomerServiceActivity.this).execute(new SwitchRunnable2(3, this));
            IWXAPI api = WXAPIFactory.createWXAPI(CustomerServiceActivity.this, "YOUR_WECHAT_APP_ID");
            // 检查微信版本是否支持打开客服会话
            boolean supportOpenCustomerService = api.getWXAppSupportAPI() >= 671090490;

            // When the installed WeChat reports a supported API level below the threshold, nothing
            // is sent and no message is shown.
            if (supportOpenCustomerService) {
                WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                req.corpId = "YOUR_WECHAT_CORP_ID"; // 企业ID
                // Audit mode opens a different customer service link, and also logs and submits
                // feedback through AppNavigator before the request is sent.
                if (isAudit) {
                    req.url = "https://work.weixin.qq.com/kfid/YOUR_AUDIT_KF_ID";
                    DeviceHelper.logDebug("devtest 准备发送阿里告警提醒打开客服");
                    AppNavigator.getInstance().submitFeedback();
                } else {
                    req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
                }
                // Hands the request to WeChat, which opens the customer service chat at req.url
                // for the given corpId.
                api.sendReq(req);
            }
        }

        @JavascriptInterface
        public String getFeedBacParam() {
            getIntent().getStringExtra("recentlyurl");
            // Builds the parameters the page asks for: browseruserid 0, the user code, the app
            // version code, the package name and an empty recentlyurl. A JSONException is only
            // printed, so the page gets whatever fields were put before it.
            JSONObject obj = new JSONObject();
            try {
                obj.put("browseruserid", 0);
                obj.put("userid", AppStateManager.getUserCode("getCommonInfo"));
                obj.put("currentversion", CommonUtils.getVersionCode(CustomerServiceActivity.this));
                obj.put("packagename", getPackageName());
                obj.put("recentlyurl", "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            DeviceHelper.logDebug("log getFeedBacParam=" + obj);
            return obj.toString();
        }
    }

    /**
     * 拼接js脚本：
     */
    public final String buildJsScript() {
        // Hides the URL block and rebinds the card click to goWxKf; only in audit mode does it
        // also hide the div after the mini-program block. For example, with isAudit false the
        // script is
        // setTimeout(function(){$("#browserurlV2").hide();$(".card").unbind("click").click(function(){toApp.goWxKf()});},0);
        return "setTimeout(function(){$(\"#browserurlV2\").hide();" +
                "$(\".card\").unbind(\"click\").click(function(){toApp.goWxKf()});"
                + (isAudit ? "$(\".miniProgram\").next(\"div\").hide();" : "") +
                "},0);";
    }

}
