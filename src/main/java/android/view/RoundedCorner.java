package android.view;

import android.os.Parcel;
import android.os.Parcelable;

public final class RoundedCorner implements Parcelable {
    static {
        // Loading this placeholder class always fails.
        if (true) {
            throw new NoClassDefFoundError();
        }
    }

    /**
     * Declared only; the static initializer always throws, so no instance method here can run.
     */
    public native int getRadius();

    @Override
    public int describeContents() {
        throw new RuntimeException("Stub!");
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        throw new RuntimeException("Stub!");
    }
}
