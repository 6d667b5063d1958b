/*
 * Lists the six dbkey prefixes and classifies a dbkey by them, testing the five-character prefixes
 * before the two-character ones so "gzbds" and "qsbds" keys match whole.
 */
package com.torsavex.awesome.file.upload2.common;

/**
 * @des Title: FilePrefixNameEnum
 * @des Description: dbkey前缀
 */
public enum FilePrefixNameEnum {
    FILE_GZBDS_ENUM("gzbds"),
    FILE_QNBDP_ENUM("qnbdp"),
    FILE_QSBDS_ENUM("qsbds"),
    FILE_GZ_ENUM("gz"),
    FILE_QN_ENUM("qn"),
    FILE_QS_ENUM("qs");

    private String prefix;

    FilePrefixNameEnum(String prefix) {
        this.prefix = prefix;
    }

    /**
     * The dbkey must have at least five characters or substring throws
     * StringIndexOutOfBoundsException; the qs and gz families are private, so "gzabc" is true and
     * "qnabc" false.
     */
    public static boolean isPrivate(String dbkey) {
        String substring = dbkey.substring(0, 5);
        if(substring.equals(FILE_QSBDS_ENUM.prefix)){
            return true;
        }
        if(substring.equals(FILE_GZBDS_ENUM.prefix)){
            return true;
        }
        String substring2 = dbkey.substring(0, 2);
        if(substring2.equals(FILE_QS_ENUM.prefix)){
            return true;
        }
        if(substring2.equals(FILE_GZ_ENUM.prefix)){
            return true;
        }
        return false;
    }

    /**
     * Returns the matched prefix or "" when none matches; "qnbdp1" gives "qnbdp" and "qnx12" gives
     * "qn", and keys under five characters throw StringIndexOutOfBoundsException.
     */
    public static String checkPrefixName(String dbkey) {
        String substring = dbkey.substring(0, 5);
        if(substring.equals(FILE_QSBDS_ENUM.prefix)){
            return FILE_QSBDS_ENUM.prefix;
        }
        if(substring.equals(FILE_GZBDS_ENUM.prefix)){
            return FILE_GZBDS_ENUM.prefix;
        }
        if(substring.equals(FILE_QNBDP_ENUM.prefix)){
            return FILE_QNBDP_ENUM.prefix;
        }
        String substring2 = dbkey.substring(0, 2);
        if(substring2.equals(FILE_QS_ENUM.prefix)){
            return FILE_QS_ENUM.prefix;
        }
        if(substring2.equals(FILE_GZ_ENUM.prefix)){
            return FILE_GZ_ENUM.prefix;
        }
        if(substring2.equals(FILE_QN_ENUM.prefix)){
            return FILE_QN_ENUM.prefix;
        }
        return "";
    }
}
