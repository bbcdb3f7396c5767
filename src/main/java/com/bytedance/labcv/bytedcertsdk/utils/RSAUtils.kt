/*
 * Does RSA encryption and decryption with PKCS#1 v1.5 padding, using keys given as PEM or bare
 * base64 text. Both public methods strip the PEM armour lines, base64-decode the body, build a key
 * through KeyFactory (X.509 for public keys, PKCS#8 for private keys) and run one Cipher doFinal.
 * Key parsing and cipher errors are thrown to the caller.
 */
package com.bytedance.labcv.bytedcertsdk.utils

import android.util.Base64
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

object RSAUtils {
    /**
     * PKCS#1 v1.5 padding limits plaintext to the key length minus 11 bytes, for example 245 bytes
     * for a 2048-bit key.
     */
    private const val TRANSFORMATION = "RSA/None/PKCS1Padding"

    // 将 PEM 格式的密钥转换为 ByteArray
    private fun decodeKey(base64Key: String): ByteArray {
        val pemContent = base64Key.stripPemArmor()
        return Base64.decode(pemContent.toByteArray(), Base64.NO_WRAP)
    }

    // 移除 PEM 格式中的首尾标记行和末尾空行
    private fun String.stripPemArmor(): String {
        val sb = StringBuilder()
        // Trailing empty pieces are dropped, so a final newline does not add an empty line.
        val lines = split("\n".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        for (line in lines) {
            // Skips blank lines and lines that start with '-'; for example, "-----BEGIN PUBLIC
            // KEY-----\nAB\nCD\n-----END PUBLIC KEY-----" becomes "AB\nCD\n".
            if (line.isNotEmpty() && line[0] != '-') { // PEM 格式的首尾标记行
                sb.append(line)
                sb.append('\n')
            }
        }
        return sb.toString()
    }

    // 解密数据
    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        InvalidKeySpecException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun decryptDataForRSA(decryptData: ByteArray, rsaPrivateKey: String): ByteArray {
        val decodedKey = decodeKey(rsaPrivateKey)
        // The key text must hold PKCS#8 data; a PKCS#1 "RSA PRIVATE KEY" body makes
        // generatePrivate throw InvalidKeySpecException.
        val privateKeySpec = PKCS8EncodedKeySpec(decodedKey)
        val keyFactory = KeyFactory.getInstance("RSA")
        val privateKey = keyFactory.generatePrivate(privateKeySpec)
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, privateKey)
        // Expects one whole ciphertext block, 256 bytes for a 2048-bit key; a wrong size or a
        // wrong key throws IllegalBlockSizeException or BadPaddingException.
        return cipher.doFinal(decryptData)
    }

    // 加密数据
    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        InvalidKeySpecException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun encryptDataForRSA(encryptData: ByteArray, rsaPublicKey: String): ByteArray {
        val decodedKey = decodeKey(rsaPublicKey)
        val publicKeySpec = X509EncodedKeySpec(decodedKey)
        val keyFactory = KeyFactory.getInstance("RSA")
        val publicKey = keyFactory.generatePublic(publicKeySpec)
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, publicKey)
        // The output is one block the size of the modulus, and input longer than the padding limit
        // throws IllegalBlockSizeException.
        return cipher.doFinal(encryptData)
    }
}
