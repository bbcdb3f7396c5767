package app.oaid;

import android.content.Context;

/** Reads the device's advertising id (OAID). */
public interface OaidSupplier extends oaid.IdProvider {
    /** The OAID, or null when this device gives none. */
    String getOaid(Context appContext);
}
