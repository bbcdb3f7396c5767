// Stand-in for a piece of the BytedCert liveness/OCR SDK (vendor AAR, served by no registry): only what the tree calls.
package com.bytedance.labcv.bytedcertsdk.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** Helpers of the request signing: dates, SHA-256 and HMAC-SHA256, hex. */
public final class Utils {
    private Utils() {
    }

    /** Now in UTC, as yyyyMMdd'T'HHmmss'Z'. */
    public static String getCurrentFormatDate() {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    /** The yyyyMMdd part of a date made by getCurrentFormatDate. */
    public static String toDate(String formatDate) {
        return formatDate.substring(0, 8);
    }

    /** Lower-case hex SHA-256 of the UTF-8 text; null counts as "". */
    public static String shaEncrypt(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            return bytes2Hex(digest.digest((text == null ? "" : text).getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            return null;
        }
    }

    public static byte[] hmacSHA256(byte[] key, String content) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        return mac.doFinal(content.getBytes(StandardCharsets.UTF_8));
    }

    public static String bytes2Hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
