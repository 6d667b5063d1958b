package com.torsavex.crm.tech.spectre.util;

/**
 * Values of the upload client.
 */
public class Constants {

    /**
     * Who may read an uploaded file; sent with the upload.
     */
    public static class FileAcl {
        /**
         * Only requests signed with the keys may read the file.
         */
        public static final String PRIVATE_ACL = "private";
    }
}
