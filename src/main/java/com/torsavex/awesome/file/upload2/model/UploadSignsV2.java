/*
 * Maps the JSON returned for upload signatures onto fields through fastjson names: a host, method,
 * binary key, content disposition type and a map of per-file entries. Each AvatarPngEntry holds
 * that file's key, path, params, headers and form values. It builds a download URL by joining the
 * shared host with a key. Cover downloads add or refresh a timestamp query parameter, so the URL
 * differs on each call.
 */
package com.torsavex.awesome.file.upload2.model;

import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Map;

/**
 * Desc: 解析上传资源返回的结果
 */
public class UploadSignsV2 implements Serializable {

    @JSONField(name = "host")
    public String host;
    @JSONField(name = "method")
    public String method;
    @JSONField(name = "binary_key")
    public String binaryKey;
    @JSONField(name = "content_disposition_type")
    public String contentDispositionType;
    /**
     * The nested entry class is static, so its URL methods take the parent UploadSignsV2 as an
     * argument to reach host.
     */
    @JSONField(name = "params_dict")
    public Map<String, AvatarPngEntry> paramsDict;


    public static class AvatarPngEntry implements Serializable {
        @JSONField(name = "db_key")
        public String dbKey;
        @JSONField(name = "path")
        public String path;
        @JSONField(name = "uri")
        public String uri;
        @JSONField(name = "params")
        public Map<Object, Object> params;
        @JSONField(name = "headers")
        public Map<String, String> headers;
        @JSONField(name = "content_disposition_key_values")
        public ContentDispositionKeyValuesEntry values;


        /**
         * cover set to true selects getCoverDownloadUrl. Both paths use the host-joining rules of
         * the two-argument overload.
         */
        public String getDownloadUrl(boolean cover, UploadSignsV2 signs, String key) {
            if (cover) {
                return getCoverDownloadUrl(signs, key);
            }
            return getDownloadUrl(signs, key);
        }

        /**
         * The entry's own fields play no part here; only signs.host and key decide the URL.
         */
        public String getDownloadUrl(UploadSignsV2 signs, String key) {
            // key must not be null. Exactly one '/' joins host
            // and key: host "h" with "a.jpg" or "/a.jpg" both give "h/a.jpg".
            if (signs.host.endsWith("/")) {
                if (key.startsWith("/")) {
                    return signs.host + key.substring(1);
                }
                return signs.host + key;
            } else {
                if (key.startsWith("/")) {
                    return signs.host + key;
                }
                return signs.host + "/" + key;
            }
        }

        //将下载的url的结尾timestamp更改为当前时间戳
        public String getCoverDownloadUrl(UploadSignsV2 signs, String key) {
            String url = getDownloadUrl(signs, key);
            if (TextUtils.isEmpty(url)) {
                return "";
            }
            try {
                Uri uri = Uri.parse(url);
                String query = uri.getQuery();
                // Example: "h/a.jpg" has no query, so it becomes "h/a.jpg?timestamp=<now>". A
                // query without "timestamp=" also gets the parameter appended after its existing
                // ones.
                if (TextUtils.isEmpty(query) || !url.contains("timestamp=")) {
                    url = uri.buildUpon().appendQueryParameter("timestamp", String.valueOf(System.currentTimeMillis())).toString();
                } else {
                    // Each "timestamp=" value is replaced up to the next '&', so
                    // "h/a?x=1&timestamp=5&y=2" keeps "&y=2". The match is on plain text, so a
                    // name ending in "timestamp" is rewritten too.
                    url = url.replaceAll("(timestamp=[^&]*)", "timestamp=" + System.currentTimeMillis());
                }
            } catch (Exception e) {
            }
            // If parsing or rebuilding throws, the empty catch ignores it and the joined URL is
            // returned unchanged.
            return url;
        }

        @Override
        public String toString() {
            return "AvatarPngEntry{" +
                    "dbKey='" + dbKey + '\'' +
                    ", path='" + path + '\'' +
                    ", uri='" + uri + '\'' +
                    ", params=" + params +
                    ", headers=" + headers +
                    ", values=" + values +
                    '}';
        }
    }

    /**
     * Form fields for a signed upload, named after the JSON keys they are parsed from; nothing
     * here derives or checks them.
     */
    public static class ContentDispositionKeyValuesEntry implements Serializable {
        @JSONField(name = "KSSAccessKeyId")
        public String kSSAccessKeyId;
        @JSONField(name = "Policy")
        public String policy;
        @JSONField(name = "Signature")
        public String signature;
        @JSONField(name = "acl")
        public String acl;
        @JSONField(name = "file")
        public String file;
        @JSONField(name = "key")
        public String key;
        @JSONField(name = "token")
        public String token;

        @Override
        public String toString() {
            return "ContentDispositionKeyValuesEntry{" +
                    "kSSAccessKeyId='" + kSSAccessKeyId + '\'' +
                    ", policy='" + policy + '\'' +
                    ", signature='" + signature + '\'' +
                    ", acl='" + acl + '\'' +
                    ", file='" + file + '\'' +
                    ", key='" + key + '\'' +
                    ", token='" + token + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        // The label printed here is UploadSigns, and the map is printed as ParamsDictEntry.
        return "UploadSigns{" +
                "host='" + host + '\'' +
                ", method='" + method + '\'' +
                ", binaryKey=" + binaryKey +
                '\'' + ", contentDispositionType=" + contentDispositionType +
                '\'' + ", ParamsDictEntry=" + paramsDict +
                '}';
    }
}
