package callback;

import com.google.android.material.tabs.TabLayout;

/**
 * An empty implementation whose single method is final and does nothing.
 */
public class TabSelectedCallbacks implements TabLayout.d_2 {

    @Override
    public final void a() {

    }
}
