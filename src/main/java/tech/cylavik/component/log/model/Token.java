/*
 * One upload credential from the "signs" array. kssId, policy, signature and acl are sent for
 * CHANNEL_KS, token is sent for CHANNEL_QN, and key is sent for both.
 */
package tech.cylavik.component.log.model;

import com.alibaba.fastjson.annotation.JSONField;

public class Token {
    @JSONField(name = "KSSAccessKeyId")
    public String kssId;

    @JSONField(name = "file_name")
    public String fileName;

    @JSONField(name = "Signature")
    public String signature;

    @JSONField(name = "key")
    public String key;

    @JSONField(name = "acl")
    public String acl;

    @JSONField(name = "Policy")
    public String policy;

    @JSONField(name = "token")
    public String token;
}
