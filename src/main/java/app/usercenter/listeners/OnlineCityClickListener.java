/*
 * Debug toggle for the first-tier city setting kept in SpConfig, shown on the second label.
 */
package app.usercenter.listeners;

import android.view.View;

import com.prilabex.baselib.utils.SpConfig;
import com.prilabex.echoaiyjcq.databinding.ItemUserCenterTestFunctionLayoutBinding;

// 切换是否为一线城市
public final class OnlineCityClickListener implements View.OnClickListener {
    public final ItemUserCenterTestFunctionLayoutBinding binding;

    public OnlineCityClickListener(ItemUserCenterTestFunctionLayoutBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        boolean firstTierCity = SpConfig.isUserLocationEnabled();
        SpConfig.setUserLocation(!firstTierCity);
        // Re-reads the setting after writing it, so the label shows what SpConfig reports rather
        // than the locally negated value.
        binding.labelTwo.setText(("Debug - 设置是否是一线城市 - ") + SpConfig.isUserLocationEnabled());
    }
}
