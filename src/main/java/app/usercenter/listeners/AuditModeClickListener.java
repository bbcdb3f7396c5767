/*
 * Debug toggle that flips a shared flag between 0 and 1 and shows the resulting audit-mode state
 * on the fourth label.
 */
package app.usercenter.listeners;

import android.view.View;

import com.prilabex.baselib.utils.SpConfig;
import com.prilabex.echoaiyjcq.databinding.ItemUserCenterTestFunctionLayoutBinding;

// 切换审核模式
public final class AuditModeClickListener implements View.OnClickListener {
    public final ItemUserCenterTestFunctionLayoutBinding binding;

    public AuditModeClickListener(ItemUserCenterTestFunctionLayoutBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        // Any value other than 1 becomes 1, so after one click the flag only alternates between 0
        // and 1.
        if (androidx.appcompat.widget.j_2.a_6 == 1) {
            androidx.appcompat.widget.j_2.a_6 = 0;
        } else {
            androidx.appcompat.widget.j_2.a_6 = 1;
        }

        // Reported true when the stored audit preference is 0, which is also its default when
        // absent, or when the flag is now 1. For example, with the preference at 1, flipping the
        // flag to 0 shows false.
        boolean auditMode = false;
        if (SpConfig.getPrefs().getInt("audit", 0) == 0 || androidx.appcompat.widget.j_2.a_6 == 1) {
            auditMode = true;
        }

        binding.labelFour.setText(("Debug - 设置是否是审核模式 - ") + auditMode);
    }
}
