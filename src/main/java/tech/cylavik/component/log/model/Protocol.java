/*
 * Fastjson-mapped upload credentials returned by the token request. channel picks which form
 * fields LogFileRequest.uploadLog sends, the URL fields give the upload target, and the JSON
 * "signs" array becomes tokens.
 */
package tech.cylavik.component.log.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class Protocol {

    public static final int CHANNEL_KS = 1;
    public static final int CHANNEL_QN = 2;

    @JSONField(name = "channel")
    public int channel;

    @JSONField(name = "bucket")
    public String bucket;

    @JSONField(name = "upload_url")
    public String upload_url;

    @JSONField(name = "upload_https_url")
    public String upload_https_url;

    @JSONField(name = "upload_source_url")
    public String upload_source_url;

    @JSONField(name = "download_domain")
    public String download_domain;

    @JSONField(name = "signs")
    public List<Token> tokens;

}
