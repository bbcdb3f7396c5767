// Stand-in for a phone maker's OAID service (a vendor SDK no registry serves): no OAID is read here.
package vendor;

import android.content.Context;

import oaid.IdProvider;

/**
 * The Huawei OAID lookup. The maker's id service is not part of this build, so the device gives
 * no OAID here.
 */
public final class HuaweiProvider implements IdProvider {
    @Override
    public String getOaid(Context context) {
        return null;
    }
}
