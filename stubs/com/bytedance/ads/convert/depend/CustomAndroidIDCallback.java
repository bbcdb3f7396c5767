/* Stand-in for the ByteDance ad-conversion SDK's custom Android id source, which no registry serves. */
package com.bytedance.ads.convert.depend;

/** Gives the Android id the SDK should use in place of the system's. */
public interface CustomAndroidIDCallback {
    String get();
}
