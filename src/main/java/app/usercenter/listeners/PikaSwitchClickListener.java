/*
 * Debug toggle that flips the pika switch in the persisted user bean and shows it on the third
 * label.
 */
package app.usercenter.listeners;

import android.view.View;

import com.prilabex.baselib.mgr.AppStatusStore;
import com.prilabex.echoaiyjcq.databinding.ItemUserCenterTestFunctionLayoutBinding;

// 切换 pika 开关
public final class PikaSwitchClickListener implements View.OnClickListener {
    public final ItemUserCenterTestFunctionLayoutBinding binding;

    public PikaSwitchClickListener(ItemUserCenterTestFunctionLayoutBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        // The flipped value is saved before the label is updated, so the label reads back the
        // stored state.
        AppStatusStore.getUserBean().pikaSwitch = !AppStatusStore.getUserBean().pikaSwitch;
        AppStatusStore.saveUserBean();
        binding.labelThree.setText(("Debug - 设置pika-") + AppStatusStore.getUserBean().pikaSwitch);
    }
}
