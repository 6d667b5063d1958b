/*
 * Static helpers that validate header-style text and produce an MD5 hex digest.
 */
package com.cylavik.android.network;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

class Utils {
    static boolean checkNameAndValue(String input) {
        if (TextUtils.isEmpty(input)) {
            return false;
        }
        int length = input.length();
        char param;
        for (int i = 0; i < length; ++i) {
            param = input.charAt(i);
            // Accepts only tab and 0x20 to 0x7E, for example "a b" passes but "x\n" or "é" fails;
            // null or empty input fails earlier.
            if ((param > 0x1f || param == '\t') && param < 0x7f) {
                continue;
            }
            return false;
        }
        return true;
    }

    static String md5s(String plainText) {
        String re_md5 = "";
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, so digests of non-ASCII text depend on
            // it.
            md.update(plainText.getBytes());
            byte b[] = md.digest();
            int i;
            StringBuffer buf = new StringBuffer("");
            for (int offset = 0; offset < b.length; offset++) {
                i = b[offset];
                // Turns the signed byte into 0 to 255, for example -1 becomes 255 and prints "ff",
                // while 10 is zero-padded to "0a", giving 32 lowercase hex characters.
                if (i < 0)
                    i += 256;
                if (i < 16)
                    buf.append("0");
                buf.append(Integer.toHexString(i));
            }
            re_md5 = buf.toString();
            re_md5 = buf.toString();
        } catch (NoSuchAlgorithmException e) {
        }
        // Returns an empty string if MD5 is unavailable.
        return re_md5;
    }
}
