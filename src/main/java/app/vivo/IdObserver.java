package app.vivo;

import android.database.ContentObserver;

/** Asks again for the vivo id when the id service reports a change. */
public final class IdObserver extends ContentObserver {
    private final VivoIdHelper helper;
    private final int type;

    public IdObserver(VivoIdHelper helper, int type) {
        super(null);
        this.helper = helper;
        this.type = type;
    }

    @Override
    public void onChange(boolean selfChange) {
        VivoIdHelper.queryId(type, null);
    }
}
