package reflect;

import android.content.Context;

import app.base.BaseView;
import app.core.AppBootstrap;

/**
 * A presenter's view that is not a screen: it works in the application context and has no loading
 * indicator to show.
 */
public interface HelperContract extends BaseView {
    @Override
    default Context getViewContext() {
        return AppBootstrap.getContext();
    }

    @Override
    default void showLoading() {
    }

    @Override
    default void hideLoading() {
    }
}
