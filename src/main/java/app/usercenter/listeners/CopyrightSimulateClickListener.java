package app.usercenter.listeners;

import android.view.View;

import com.prilabex.baselib.mgr.AppStatusStore;
import com.prilabex.echoaiyjcq.databinding.ItemUserCenterTestFunctionLayoutBinding;

// 切换版权申请的模拟流程
public final class CopyrightSimulateClickListener implements View.OnClickListener {
    public final ItemUserCenterTestFunctionLayoutBinding binding;

    public CopyrightSimulateClickListener(ItemUserCenterTestFunctionLayoutBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        boolean turnedOn = AppStatusStore.getUserBean().hadTestCopyrightTurnOn;
        // The label shows the negated old value, which is the new state, before that state is
        // stored.
        binding.labelFive.setText(("Debug - 版权申请的模拟流程 = ") + !turnedOn);
        AppStatusStore.getUserBean().hadTestCopyrightTurnOn = !turnedOn;
        AppStatusStore.saveUserBean();
        // Turning the simulation off also empties the test line map. This clear runs after the
        // save call.
        if (!AppStatusStore.getUserBean().hadTestCopyrightTurnOn) {
            AppStatusStore.getUserBean().testRealCopyrightUseLineMap.clear();
        }
    }
}
