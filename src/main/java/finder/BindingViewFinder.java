package finder;

import android.content.Context;

import oaid.IdProvider;

/**
 * The Xiaomi OAID lookup. The maker's id service is not part of this build, so the device gives no
 * OAID here.
 */
public final class BindingViewFinder implements IdProvider {
    @Override
    public String getOaid(Context context) {
        return null;
    }
}
