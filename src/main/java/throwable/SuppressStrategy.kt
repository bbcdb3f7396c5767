/*
 * Adds a suppressed exception to its cause. When reflection reads an Android API level below 19,
 * the PlatformSupport base handles it; otherwise Throwable.addSuppressed is called directly,
 * including when no level is found.
 */
package throwable

import platform.PlatformSupport

open class SuppressStrategy : PlatformSupport() {
    final override fun addSuppressed(cause: Throwable, exception: Throwable) {
        if (SdkIntHolder.sdkInt != null) {
            if (SdkIntHolder.sdkInt < 19) {
                super.addSuppressed(cause, exception)
                return
            }
        }
        cause.addSuppressed(exception)
    }

    // Android API level read by reflection; null when not available or not positive.
    object SdkIntHolder {
        /**
         * Evaluated once, when SdkIntHolder is first used.
         */
        val sdkInt: Int? = run {
            val value = try {
                Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
            } catch (throwable: Throwable) {
                null
            }
            if (value != null && value > 0) value else null
        }
    }
}
