/*
 * Answers a native-side query with the path of this app's own installed package file. It reads
 * ApplicationInfo through the context in ContextHolder, which MetaSecSdk.init stores before it
 * registers this handler.
 */
package com.volcengine.mobsecBiz.metasec.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import ms.bz.bd.common.ContextHolder;
import ms.bz.bd.common.HandlerRegistry;

final class AppSourceDirProvider extends HandlerRegistry.Handler {
    public AppSourceDirProvider() {
    }

    @Override
    public final Object handle(long widgetId, String methodName, Object input) throws PackageManager.NameNotFoundException {
        Context context = ContextHolder.getInstance().getContext();
        ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
        String dir = info.sourceDir;
        // Falls back to publicSourceDir when sourceDir is null; the result is still null if both
        // are.
        return dir == null ? info.publicSourceDir : dir;
    }
}
