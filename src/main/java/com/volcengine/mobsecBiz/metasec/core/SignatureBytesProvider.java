/*
 * Returns the encoded bytes of the host package's first signing signature, or null when the
 * package reports none.
 */
package com.volcengine.mobsecBiz.metasec.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import ms.bz.bd.common.ContextHolder;
import ms.bz.bd.common.ProviderRegistry;

final class SignatureBytesProvider extends ProviderRegistry.ProviderBase {

    public SignatureBytesProvider() {
    }

    /**
     * A missing package reaches the caller as NameNotFoundException, not as a null return.
     */
    @Override
    public final Object call(long l, String s, Object ro) throws PackageManager.NameNotFoundException {
        final Context ctx = ContextHolder.instance().getContext();
        final PackageInfo pkgInfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), PackageManager.GET_SIGNATURES);
        final Signature[] signatures = pkgInfo.signatures;
        if (signatures != null && signatures.length > 0) {
            // Only index 0 is used, so when there are several signatures the others are ignored.
            return signatures[0].toByteArray();
        }
        return null;
    }

}
