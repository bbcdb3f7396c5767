/*
 * Shows or hides the history badge based on an observed count string.
 */
package app.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.prilabex.baselib.utils.CommonUtils;
import com.prilabex.echoaiyjcq.databinding.FragmentAiPersonalCenterBinding;

public final class PersonalCenterTabObserver implements Observer {
    public final PersonalCenterFragment owner;

    public PersonalCenterTabObserver(PersonalCenterFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onChanged(Object o) {
        String num = (String) o;
        PersonalCenterFragment fragment = this.owner;
        // A count that parses to 0 always hides the badge. A nonzero count shows it only while tab
        // 1 is selected, and otherwise leaves its visibility unchanged.
        if (CommonUtils.parseIntSafe(num) == 0) {
            ((FragmentAiPersonalCenterBinding) fragment.viewBinding).badgeView.setVisibility(View.GONE);
        } else if (((FragmentAiPersonalCenterBinding) fragment.viewBinding).historyTabs.getSelectedTabPosition() == 1) {
            ((FragmentAiPersonalCenterBinding) fragment.viewBinding).badgeView.setVisibility(View.VISIBLE);
        }
    }
}
