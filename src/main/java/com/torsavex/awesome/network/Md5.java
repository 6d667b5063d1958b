/*
 * Computes the MD5 digest of a string and returns it as 32 lowercase hex characters; the bytes
 * come from the platform default charset.
 */
package com.torsavex.awesome.network;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

class Md5 {

    public String str;

    public Md5() {
    }

    public static String md5s(String plainText) {
        String re_md5 = new String();
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(plainText.getBytes());
            byte b[] = md.digest();
            int i;
            StringBuffer buf = new StringBuffer("");
            for (int offset = 0; offset < b.length; offset++) {
                // Bytes are signed, so negatives get 256 added to land in 0-255, and values under
                // 16 get a leading zero to keep two digits: byte -1 gives ff, byte 10 gives 0a.
                i = b[offset];
                if (i < 0)
                    i += 256;
                if (i < 16)
                    buf.append("0");
                buf.append(Integer.toHexString(i));
            }
            re_md5 = buf.toString();
            return buf.toString();
        } catch (NoSuchAlgorithmException e) {
        }
        // Reached only when MD5 is unavailable, returning an empty string.
        return re_md5;
    }
}
