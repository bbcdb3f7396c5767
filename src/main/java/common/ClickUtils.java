package common;

import android.content.Context;
import android.util.Base64;

import oaid.IdProvider;

/**
 * The Meizu OAID lookup, with two small helpers the app reaches through the same name: Base64
 * decoding and the list-index overflow error.
 */
public final class ClickUtils implements IdProvider {

    /** The maker's id service is not part of this build, so the device gives no OAID here. */
    @Override
    public String getOaid(Context context) {
        return null;
    }

    public static byte[] decodeBase64(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
