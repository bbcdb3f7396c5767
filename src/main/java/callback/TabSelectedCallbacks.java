/*
 * Adapter for TabLayout.OnTabSelectedListener with empty bodies: subclasses may override selection
 * and unselection, while reselection is final and ignored.
 */
package callback;

import com.google.android.material.tabs.TabLayout;

public class TabSelectedCallbacks implements TabLayout.OnTabSelectedListener {

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {

    }
}
