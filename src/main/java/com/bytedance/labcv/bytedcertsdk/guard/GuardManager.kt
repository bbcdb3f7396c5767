/*
 * Keeps one shared GuardManager whose context and guard fields callers assign. While guard is set,
 * it returns the key store certificate as Base64 and passes byte bodies through the guard's
 * transform.
 */
package com.bytedance.labcv.bytedcertsdk.guard

import android.content.Context
import android.util.Base64
import com.bytedance.labcv.bytedcertsdk.guard.keystore.GuardKeyStore

class GuardManager {

    companion object {
        const val guardLogTag = "BDGuardManager"
        @JvmField var guardTag = "BDGuardManager"
        @JvmField var faceTag = "Byted_Face"

        /**
         * Built on the first getInstance call without locking, so that first call should come from
         * a single thread.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.NONE) { GuardManager() }

        fun getInstance(): GuardManager {
            return instanceLazy.value
        }
    }

    @JvmField var context: Context? = null
    @JvmField var guard: GuardKeyStore? = null

    fun certificateBase64(): String? {
        // The guard instance only gates this path, because the certificate comes from the static
        // GuardKeyStore lookup. The result is null if guard is unset or no certificate exists.
        // NO_WRAP keeps the Base64 output on one line.
        guard?.let {
            GuardKeyStore.getCertificate(guardLogTag)?.also { ce ->
                return Base64.encodeToString(GuardKeyStore.encodeCertificate(ce)?.toByteArray(), Base64.NO_WRAP)
            }
        }
        return null
    }

    fun transform(body: ByteArray): ByteArray? {
        // Returns null while guard is unset.
        return guard?.transform(body, "")
    }
}
