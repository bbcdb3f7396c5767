// Stand-in for a phone maker's OAID service (a vendor SDK no registry serves): no OAID is read here.
package oaid;

import android.content.Context;

/** A phone maker's way to read the device's advertising id (OAID). */
public interface IdProvider {
    /** The OAID, or null when this device gives none. */
    String getOaid(Context context);
}
