// Stand-in for a piece of the BytedCert liveness/OCR SDK (vendor AAR, served by no registry): only what the tree calls.
package com.bytedance.labcv.bytedcertsdk.cvlibrary;

/**
 * The SDK's native AES-256-CBC transport encryption (a .so that cannot be had). This stand-in
 * passes the text through unchanged, so the flow runs against a stand-in service.
 */
public final class MessageEncryptionTool {
    private MessageEncryptionTool() {
    }

    public static String native_AES_256_CBC_Encrypt(String plain) {
        return plain;
    }

    public static String native_AES_256_CBC_Decrypt(String cipher) {
        return cipher;
    }
}
