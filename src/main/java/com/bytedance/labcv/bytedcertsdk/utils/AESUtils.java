/*
 * Encrypts and decrypts byte arrays with AES under a raw key supplied by the caller. Each public
 * method builds a key spec, gets a fresh Cipher for the fixed transformation, initialises it in
 * the matching mode and runs one doFinal over the whole input. No cipher state is kept between
 * calls, so the two methods reverse each other only when both are given the same key bytes.
 */
package com.bytedance.labcv.bytedcertsdk.utils;

import kotlin.jvm.internal.Intrinsics;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public final class AESUtils {
    public static final AESUtils INSTANCE = new AESUtils();
    /**
     * Both directions use this. PKCS5 padding always rounds output up to the next multiple of 16
     * bytes, so a 20-byte input encrypts to 32 bytes and a 32-byte input to 48.
     */
    private static String cipherTransformation = "AES/ECB/PKCS5Padding";

    private AESUtils() {

    }

    /**
     * The key bytes are used as they are, and their length selects the AES key size: 16, 24 or 32
     * bytes. Any other length makes Cipher.init throw InvalidKeyException.
     */
    private static SecretKeySpec createKeySpec(byte[] aesSecretKey) {
        return new SecretKeySpec(aesSecretKey, "AES");
    }

    private static byte[] runCipher(byte[] byteArray, Cipher aesCipher) throws BadPaddingException, IllegalBlockSizeException {
        // This is a single one-shot pass over the whole array. When decrypting with the wrong key,
        // the failure usually shows up here as BadPaddingException.
        byte[] resultByteArray = aesCipher.doFinal(byteArray);
        Intrinsics.checkNotNullExpressionValue(resultByteArray, "aesCipher.doFinal(byteArray)");
        return resultByteArray;
    }

    public final byte[] decryptDataForAES(byte[] decryptData, byte[] aesSecretKey) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Intrinsics.checkNotNullParameter(decryptData, "decryptData");
        Intrinsics.checkNotNullParameter(aesSecretKey, "aesSecretKey");

        SecretKeySpec keySpec = createKeySpec(aesSecretKey);
        // A new Cipher is made on every call, so concurrent callers never share one instance.
        Cipher aesCipher = Cipher.getInstance(cipherTransformation);

        aesCipher.init(Cipher.DECRYPT_MODE, keySpec);

        return runCipher(decryptData, aesCipher);
    }

    public final byte[] encryptDataForAES(byte[] encryptData, byte[] aesSecretKey) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Intrinsics.checkNotNullParameter(encryptData, "encryptData");
        Intrinsics.checkNotNullParameter(aesSecretKey, "aesSecretKey");
        SecretKeySpec keySpec = createKeySpec(aesSecretKey);
        Cipher aesCipher = Cipher.getInstance(cipherTransformation);
        aesCipher.init(Cipher.ENCRYPT_MODE, keySpec);

        return runCipher(encryptData, aesCipher);
    }
}
