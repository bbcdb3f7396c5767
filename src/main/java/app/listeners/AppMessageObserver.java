/*
 * Reacts to the result of the message-list request for AppMessageActivity. A result with code 1
 * and a non-empty list hides the empty layout, shows the list, sends a read report to the backend
 * and fills the adapter. Every other case goes to AppMessageActivity.showList instead: a null
 * result, another code, or a null or empty list.
 */
package app.listeners;

import android.view.View;
import com.prilabex.baselib.net.BackendUrl;

import androidx.lifecycle.Observer;

import com.prilabex.baselib.base.BaseBindVmActivity;
import com.prilabex.baselib.net.DataService;
import com.prilabex.baselib.net.HttpResult;
import com.prilabex.echoaiyjcq.databinding.ActivityAppMessageBinding;
import com.prilabex.echoaiyjcq.ui.AppMessageActivity;
import com.prilabex.echoaiyjcq.vm.MarkTipsReadCallback;

import app.base.SignedRequestViewModel;

import java.util.List;

import okhttp3.FormBody;

/**
 * 调用接口获取消息列表后的回调处理
 */
public final class AppMessageObserver implements Observer<HttpResult<List>> {
    public final AppMessageActivity activity;

    public AppMessageObserver(AppMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(HttpResult<List> result) {
        AppMessageActivity page = activity;
        if (result == null) {
            AppMessageActivity.showList(page);
        } else {
            final int code = result.code;
            final List list = result.result;
            if (code == 1) {
                if (list != null && !list.isEmpty()) {
                    BaseBindVmActivity base = page;
                    ((ActivityAppMessageBinding) base.binding).emptyLayout.setVisibility(View.GONE);
                    ((ActivityAppMessageBinding) base.binding).messageList.setVisibility(View.VISIBLE);
                    // 上报消息已读
                    String param = SignedRequestViewModel.getEncodedRequestData();
                    // The report is built before the adapter is filled. It goes out on each
                    // non-empty load, so loading the same list again sends it again.
                    FormBody body = new FormBody.Builder().add("appCode", "YOUR_APP_CODE")
                            .add("param", param).build();
                    DataService.Companion.postEnqueue(BackendUrl.url("https://app.backend.example/papp/readtip"), body,
                            new MarkTipsReadCallback());
                    // setItems receives the raw List as the response carried it.
                    page.adapter.setItems(list);
                } else {
                    AppMessageActivity.showList(page);
                }
            } else {
                AppMessageActivity.showList(page);
            }
        }
    }
}
