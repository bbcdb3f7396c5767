/*
 * Stores the test channel typed into the input field in the persisted user bean and confirms with
 * a toast.
 */
package app.usercenter.listeners;

import android.view.View;
import android.widget.Toast;

import com.prilabex.baselib.mgr.AppStatusStore;
import com.prilabex.baselib.mgr.UserBean;
import com.prilabex.echoaiyjcq.databinding.ItemUserCenterTestFunctionLayoutBinding;
import com.prilabex.echoaiyjcq.widgets.BeltaRaPersonalCenterFuncContainer;

public final class TestChannelClickListener implements View.OnClickListener {
    public final BeltaRaPersonalCenterFuncContainer container;
    public final ItemUserCenterTestFunctionLayoutBinding binding;

    public TestChannelClickListener(BeltaRaPersonalCenterFuncContainer container, ItemUserCenterTestFunctionLayoutBinding binding) {
        this.container = container;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        String channel = binding.inputField.getText().toString();
        // An empty input is still stored below, clearing the test channel; only the toast differs
        // from the non-empty case.
        if (channel.isEmpty()) {
            Toast.makeText(container.context, "清空测试渠道，使用默认", Toast.LENGTH_SHORT).show();
        }

        UserBean bean = AppStatusStore.getUserBean();
        bean.testUmChannel = channel;
        AppStatusStore.saveUserBean();

        // Exactly one of the two toasts appears per click. The confirmation reads the value back
        // from the bean that was just saved.
        if (!channel.isEmpty()) {
            Toast.makeText(container.context, ("设置完成，um渠道：") + bean.testUmChannel, Toast.LENGTH_SHORT).show();
        }
    }
}
