// Stand-in for a piece of the BytedCert liveness/OCR SDK (vendor AAR, served by no registry): only what the tree calls.
package com.bytedance.labcv.bytedcertsdk.guard.keystore;

import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.cert.Certificate;
import java.util.Base64;

/**
 * Signs request bodies with a key kept in the Android key store. Without a key (as on a JVM
 * host) transform gives null and no certificate is found.
 */
public class GuardKeyStore {
    protected PrivateKey privateKey = null;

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

    /** The certificate stored under alias, or null. */
    public static Certificate getCertificate(String alias) {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            return keyStore.getCertificate(alias);
        } catch (Exception e) {
            return null;
        }
    }

    /** The PEM text of a certificate, or null. */
    public static String encodeCertificate(Certificate certificate) {
        try {
            return "-----BEGIN CERTIFICATE-----\n"
                    + Base64.getMimeEncoder().encodeToString(certificate.getEncoded())
                    + "\n-----END CERTIFICATE-----";
        } catch (Exception e) {
            return null;
        }
    }

    /** The SHA256withECDSA signature of body, or null without a key. */
    public byte[] transform(byte[] body, String extra) {
        if (privateKey == null) {
            return null;
        }
        try {
            Signature signature = Signature.getInstance("SHA256withECDSA");
            signature.initSign(privateKey);
            signature.update(body);
            return signature.sign();
        } catch (Exception e) {
            return null;
        }
    }
}
