// Stand-in for a piece of the BytedCert liveness/OCR SDK (vendor AAR, served by no registry): only what the tree calls.
package com.bytedance.labcv.bytedcertsdk.guard.keystore;

import android.content.Context;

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
}
