// Stand-in for a piece of the BytedCert liveness/OCR SDK (vendor AAR, served by no registry): only what the tree calls.
package com.bytedance.labcv.bytedcertsdk.guard.keystore;

import android.content.Context;

import java.security.KeyStore;
import java.security.PrivateKey;

/** The key store named keyStoreName, whose certificate has the given subject. */
public class CertKeyStore extends GuardKeyStore {
    public final Context context;
    public final String keyStoreName;
    public final String subject;

    public CertKeyStore(Context context, String keyStoreName, String subject) {
        this.context = context;
        this.keyStoreName = keyStoreName;
        this.subject = subject;
    }

    /** Loads the private key stored under alias; false when there is none. */
    public boolean tryGetKey(String alias) {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            privateKey = (PrivateKey) keyStore.getKey(alias, null);
        } catch (Exception e) {
            privateKey = null;
        }
        return privateKey != null;
    }
}
