/*
 * Computes the MD5 hash of a string and returns it as lowercase hexadecimal text.
 */
package tech.cylavik.component.network;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

class Md5 {
    public String str;

    public Md5() {
    }

    /**
     * Hashes the source bytes in the platform default charset; if MD5 is unavailable, the
     * exception is swallowed and an empty string is returned.
     */
    public static String md5s(String source) {
        String rs = "";
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(source.getBytes());
            byte b[] = md.digest();
            int i;
            StringBuffer buf = new StringBuffer("");
            for (int offset = 0; offset < b.length; offset++) {
                i = b[offset];
                // Java bytes are signed, so -1 becomes 255 here and prints as ff.
                if (i < 0) i += 256;
                // Pads values below 16 (for example 10 becomes 0a) so each byte gives two digits,
                // 32 in total.
                if (i < 16) buf.append("0");
                buf.append(Integer.toHexString(i));
            }
            rs = buf.toString();

            // 32位
            rs = buf.toString();

        } catch (NoSuchAlgorithmException e) {
        }
        return rs;
    }
}
