package com.torsavex.crm.tech.spectre.manager;

/**
 * One file to upload: where it lies, the name and bucket it gets in the storage, and who may read
 * it (Constants.FileAcl).
 */
public class UploadParams {
    public String filePath;
    public String fileName;
    public String bucket;
    public String acl;
    /**
     * The folder in the bucket that the file goes to; none when empty.
     */
    public String keyPrefix;
    /**
     * The storage server, such as "https://storage.example".
     */
    public String mUploadBaseUrl;

    public UploadParams(String filePath, String fileName, String bucket, String acl) {
        this.filePath = filePath;
        this.fileName = fileName;
        this.bucket = bucket;
        this.acl = acl;
    }
}
