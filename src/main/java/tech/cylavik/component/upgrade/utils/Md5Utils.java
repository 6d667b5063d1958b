/*
 * Computes MD5 digests of strings or byte arrays and renders them as uppercase hex, with
 * byteArray2Hex shared by both toMd5 overloads.
 */
package tech.cylavik.component.upgrade.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {

    /**
     * Lookup table indexed by a nibble value from 0 to 15, so the output is uppercase hex.
     */
    private static final String HEXES = "0123456789ABCDEF";

    /**
     * String转换成Md5
     */
    public static String toMd5(String content) {
        byte[] digest = null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(content.getBytes());
            digest = messageDigest.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // If getInstance threw, digest is still null here, so the method returns null instead of
        // throwing.
        return byteArray2Hex(digest);
    }

    /**
     * 把byte[]转换成16进制字符串
     */
    public static String byteArray2Hex(final byte[] raw) {
        if (raw == null) {
            return null;
        }
        final StringBuilder hex = new StringBuilder(2 * raw.length);
        for (final byte b : raw) {
            // Masking before shifting keeps each index in 0..15 even for negative bytes: 0xAF
            // gives (0xA0 >> 4) = 10 for 'A' and 0x0F = 15 for 'F', appending "AF".
            hex.append(HEXES.charAt((b & 0xF0) >> 4)).append(HEXES.charAt((b & 0x0F)));
        }
        return hex.toString();
    }

    /**
     * byte[]转换成Md5
     */
    public static String toMd5(byte[] content) {
        byte[] digest = null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(content);
            digest = messageDigest.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return byteArray2Hex(digest);
    }

}
