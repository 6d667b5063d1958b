/*
 * Stand-in for MD5 of the one-key sign-in SDK (missing): the hex MD5 of a string (the signature of
 * a request), handed on to okio.
 */
package com.ralvevan.jianyansdk.utils;

import okio.ByteString;

public class MD5 {
    public static String md5(String text) {
        return ByteString.encodeUtf8(text).md5().hex();
    }
}
