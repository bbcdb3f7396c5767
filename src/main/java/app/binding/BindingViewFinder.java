package app.binding;

import android.os.Environment;

/** Checks whether shared external storage can be written. */
public final class BindingViewFinder {

    public static boolean isStorageAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
