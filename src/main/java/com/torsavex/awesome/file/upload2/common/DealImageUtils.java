/*
 * Helpers that turn stored dbkeys into viewable URLs. The is* predicates classify a dbkey by its
 * two- or five-character prefix, testing the five-character prefix first so a "qnbdp" key is not
 * taken for "qn". dealDbkey strips a host from a full URL. The image*Deal and get*ResultList
 * methods build one URL per key on the matching host, handing command conversion to
 * BdToQnActionEnum or BdToGzActionEnum, or passing BD-style commands through with their text
 * base64-encoded. base64 and the join methods prepare those BD-style command strings.
 */
package com.torsavex.awesome.file.upload2.common;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.torsavex.awesome.file.upload2.model.UploadParamsV2;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * DealImageUtils
 */
public class DealImageUtils {

    private static final String TAG = DealImageUtils.class.getSimpleName();

    /**
     * 私有图片dbkey前缀
     */
    public static final String GZ_PRIVATE_CUT = "gz";
    /**
     * 七牛云私有图片dbkey前缀
     */
    public static final String QS_PRIVATE_CUT = "qs";
    /**
     * 七牛云公开图片dbkey前缀
     */
    public static final String QN_PUBLIC_CUT = "qn";

    /**
     * bd-qn接口添加图片七牛公共桶dbkey前缀
     */
    public static final String BD_QN_PUBLIC_CUT = "qnbdp";

    /**
     * bd-gz接口添加图片私有桶dbkey前缀
     */
    public static final String BD_GZ_PRIVATE_CUT = "gzbds";


    /**
     * bd-qs接口添加图片私有桶dbkey前缀
     */
    public static final String BD_QS_PRIVATE_CUT = "qsbds";

    /**
     * dbkey切割标志
     */
    public static final String CUT_TARGET = ".com/";

    /**
     * 私有桶域名http
     */
    public static final String HTTP_GZ_HOST = "http://image.static.example";

    /**
     * bd接口公共桶域名http
     */
    public static final String HTTP_QNBDP_HOST = "http://image-pub.static.example";

    /**
     * 私有桶域名https
     */
    public static final String HTTPS_GZ_HOST = "https://image.static.example";

    /**
     * bd接口公共桶域名https
     */
    public static final String HTTPS_QNBDP_HOST = "https://image-pub.static.example";


    /**
     * 公共桶域名http
     */
    public static final String HTTP_QN_HOST = "http://image1.static.example";

    /**
     * 公共桶域名https
     */
    public static final String HTTPS_QN_HOST = "https://image1.static.example";


    /**
     * Keys of three to five characters skip the five-character test: "qnabc" is true, "qnbdp1" is
     * false and "qn" alone is false. The exact string "qnbdp" has length 5, so it counts as QN
     * here and not in isQnBdp.
     */
    public static boolean isQn(String dbKey) {
        if (TextUtils.isEmpty(dbKey) || dbKey.length() <= 2) {
            return false;
        }
        if (dbKey.length() > 5) {
            String substring = dbKey.substring(0, 5);
            if (Objects.equals(substring, BD_QN_PUBLIC_CUT)) {
                return false;
            }
        }
        String substring = dbKey.substring(0, 2);
        return Objects.equals(substring, QN_PUBLIC_CUT);
    }

    /**
     * The key must be longer than five characters, so "qnbdp" alone is false.
     */
    public static boolean isQnBdp(String dbKey) {
        if (dbKey == null || dbKey.length() <= 5) {
            return false;
        }
        String substring = dbKey.substring(0, 5);
        return Objects.equals(substring, BD_QN_PUBLIC_CUT);
    }

    /**
     * Same pattern as isQn with the "qs" and "qsbds" prefixes.
     */
    public static boolean isQs(String dbKey) {
        if (TextUtils.isEmpty(dbKey) || dbKey.length() <= 2) {
            return false;
        }
        if (dbKey.length() > 5) {
            String substring = dbKey.substring(0, 5);
            if (Objects.equals(substring, BD_QS_PRIVATE_CUT)) {
                return false;
            }
        }
        String substring = dbKey.substring(0, 2);
        return Objects.equals(substring, QS_PRIVATE_CUT);
    }

    /**
     * Same pattern as isQn with the "gz" and "gzbds" prefixes.
     */
    public static boolean isGz(String dbKey) {
        if (TextUtils.isEmpty(dbKey) || dbKey.length() <= 2) {
            return false;
        }
        if (dbKey.length() > 5) {
            String substring = dbKey.substring(0, 5);
            if (Objects.equals(substring, BD_GZ_PRIVATE_CUT)) {
                return false;
            }
        }
        String substring = dbKey.substring(0, 2);
        return Objects.equals(substring, GZ_PRIVATE_CUT);
    }

    public static boolean isQsbds(String dbKey) {
        if (dbKey == null || dbKey.length() <= 5) {
            return false;
        }
        String substring = dbKey.substring(0, 5);

        return Objects.equals(substring, BD_QS_PRIVATE_CUT);
    }

    public static boolean isGzbds(String dbKey) {
        if (dbKey == null || dbKey.length() <= 5) {
            return false;
        }
        String substring = dbKey.substring(0, 5);

        return Objects.equals(substring, BD_GZ_PRIVATE_CUT);
    }

    /**
     * 判断是否是cdn下的图片
     *
     * @param url
     * @return
     */
    public static boolean cdnFileNameJudge(String url) {
        // Matches the substring anywhere in url; a null url throws NullPointerException.
        return url.contains("image.static.example/");
    }


    /**
     * 处理七牛操作指令
     *
     * @param operation
     * @param dbuid
     * @param isHttps
     * @return
     */
    public static String imageQnDeal(String operation, String dbuid, String isHttps) {
        String qn_url = "";
        // With no operation the URL is the host and the dbkey only, with no "?".
        if (!TextUtils.isEmpty(operation)) {
            qn_url = BdToQnActionEnum.handleOperation(operation, dbuid, isHttps);
        } else {
            if (Objects.equals(isHttps, "1")) {
                qn_url = HTTPS_QN_HOST + "/" + dbuid;
            } else {
                qn_url = HTTP_QN_HOST + "/" + dbuid;
            }
        }
        return qn_url;
    }

    /**
     * 处理gz操作指令
     *
     * @param operation
     * @param dbuid
     * @param isHttps
     * @return
     */
    private static String imageGzDeal(String operation, String dbuid, String isHttps) {
        String gz_url = "";
        if (!TextUtils.isEmpty(operation)) {
            // The gz form is built entirely by BdToGzActionEnum whenever an operation is given.
            gz_url = BdToGzActionEnum.handleOperation(operation, dbuid, isHttps);
        } else {
            if (Objects.equals(isHttps, "1")) {
                gz_url = HTTPS_GZ_HOST + "/" + dbuid;
            } else {
                gz_url = HTTP_GZ_HOST + "/" + dbuid;
            }
        }
        return gz_url;
    }


    /**
     * 处理百度操作指令
     *
     * @param sdkParams
     * @param dbuid
     * @param isHttps
     * @return
     */
    public static String imageBdDeal(UploadParamsV2 sdkParams, String dbuid, String isHttps) {
        String bd_url = "";
        // sdkParams must be non-null; an empty operation gives the plain public-bucket URL.
        if (TextUtils.isEmpty(sdkParams.getOperation())) {
            if (Objects.equals(isHttps, "1")) {
                bd_url = HTTPS_QNBDP_HOST + "/" + dbuid;
            } else {
                bd_url = HTTP_QNBDP_HOST + "/" + dbuid;
            }
            return bd_url;
        }
        // text字段转化为base64
        String operation = sdkParams.getOperation();
        String[] split = operation.split(",");
        StringBuilder sb = new StringBuilder();
        for (String str : split) {
            // Any item containing "text" anywhere is split on its first "_", so "text_hi" becomes
            // "text_aGk"; such an item without "_" throws ArrayIndexOutOfBoundsException.
            if (str.contains("text")) {
                String[] split2 = str.split("_", 2);
                String base64 = base64(split2[1]);
                split2[1] = base64;
                str = split2[0] + "_" + split2[1];
            }
            sb.append(str).append(",");
        }
        // The rejoined operation is appended straight after the dbkey, so it must carry its own
        // leading separator such as "?".
        operation = sb.substring(0, sb.length() - 1);

        if (Objects.equals(isHttps, "1")) {
            bd_url = HTTPS_QNBDP_HOST + "/" + dbuid + operation;
        } else {
            bd_url = HTTP_QNBDP_HOST + "/" + dbuid + operation;
        }

        return bd_url;
    }


    /**
     * 批量生成百度结果地址
     *
     * @param sdkParams
     * @param dbList
     * @param isHttps
     * @return
     */
    public static Map<String, String> getBdResultList(UploadParamsV2 sdkParams, List<String> dbList, String isHttps) {
        // LinkedHashMap keeps dbList order; a repeated dbkey collapses into one entry.
        Map<String, String> dbListMap = new LinkedHashMap();
        for (String dbkey : dbList) {
            dbListMap.put(dbkey, imageBdDeal(sdkParams, dbkey, isHttps));
        }
        return dbListMap;
    }

    /**
     * 批量生成七牛结果地址
     *
     * @param operation
     * @param dbList
     * @return
     */
    public static Map<String, String> getQnResultList(String operation, List<String> dbList, String isHttps) {
        Map<String, String> dbListMap = new LinkedHashMap();
        for (String dbkey : dbList) {
            dbListMap.put(dbkey, imageQnDeal(operation, dbkey, isHttps));
        }
        return dbListMap;
    }

    public static Map<String, String> getGzResultList(String operation, List<String> dbList, String isHttps) {
        Map<String, String> dbListMap = new LinkedHashMap();
        for (String dbkey : dbList) {
            dbListMap.put(dbkey, imageGzDeal(operation, dbkey, isHttps));
        }
        return dbListMap;
    }

    /**
     * 处理传参中的dbkey
     *
     * @param dbkeys
     * @return
     */
    public static List<String> dealListDbKeys(List<String> dbkeys) {
        // Null or empty input gives a new empty list; otherwise elements map one to one in order.
        List<String> res = new ArrayList<>();
        if (dbkeys == null || dbkeys.isEmpty()) {
            return res;
        }
        for (String dbkey : dbkeys) {
            res.add(dealDbkey(dbkey));
        }
        return res;
    }


    /**
     * 处理dbkey
     *
     * @param dbkey
     * @return
     */
    public static String dealDbkey(String dbkey) {
        if (TextUtils.isEmpty(dbkey)) {
            return dbkey;
        }
        // 带有host的，去掉整个host，只保留dbkey部分
        if (dbkey.contains(CUT_TARGET)) {
            int i = dbkey.indexOf(CUT_TARGET) + CUT_TARGET.length();
            return dbkey.substring(i);
        }
        return dbkey;
    }

    /**
     * 复写百度的base64算法
     *
     * @param param
     * @return
     */
    public static String base64(String param) {
        // URL-safe base64 of the UTF-8 bytes: "+" becomes "-", "/" becomes "_", padding is removed
        // and NO_WRAP adds no line breaks; "hi" gives "aGk".
        return Base64.encodeToString(param.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP)
                .replaceAll("\\+", "-")
                .replaceAll("/", "_")
                .replaceAll("=", "");
    }

    /**
     * 文字水印base64
     *
     * @param operation
     * @return
     */
    public static String waterMarkTextBase64(String operation) {
        StringBuilder builderTwo = new StringBuilder();
        String[] split = operation.split(",");
        // 操作指令加上base64(text)
        if (Objects.isNull(split) || !split[0].contains("watermark")) {
            return operation;
        }
        // text字段转化为base64
        for (String str : split) {
            String[] split2 = str.split("_", 2);
            if (Objects.equals(split2[0], "text")) {
                String base64 = base64(split2[1]);
                split2[1] = base64;
                str = split2[0] + "_" + split2[1];
            }
            builderTwo.append(str).append(",");
        }
        operation = builderTwo.substring(0, builderTwo.length() - 1);
        return operation;
    }


    /**
     * 处理百度其他云厂商的参数
     *
     * @param list
     * @param dbkey
     * @param omitQuestionMark 为true时前缀不带'?'
     * @return
     */
    public static String joinBdOperation(List<Map<String, Object>> list, String dbkey, boolean omitQuestionMark) {
        StringBuilder sb = new StringBuilder();
        StringBuilder operation = new StringBuilder();
        String transType = "";
        // Each element supplies a "type" and an "options" map; type "resize" with options w=100,
        // h=50 becomes "resize,w_100,h_50/". An exception while reading an element is logged and
        // the loop goes on.
        for (Map<String, Object> ele : list) {
            String type = String.valueOf(ele.get("type"));
            if (Objects.equals(type, "snapshot")) {
                transType = "snapshot";
            }
            try {
                Map<String, String> paramsMap = (Map<String, String>) ele.get("options");
                sb.append(type).append(joinPartOfOperation(paramsMap, dbkey)).append("/");
            } catch (Exception e) {
                Log.e(TAG, String.format("joinBdOperation error:%s", Log.getStackTraceString(e)));
            }
        }
        // A single "snapshot" element switches the whole prefix to the video form.
        boolean videoTrans = "snapshot".equals(transType);
        String transVideoKey = omitQuestionMark ? "x-bce-process=video/" : "?x-bce-process=video/";
        String transImageKey = omitQuestionMark ? "x-bce-process=image/" : "?x-bce-process=image/";
        operation.append(videoTrans ? transVideoKey : transImageKey).append(sb);
        // The prefix makes the length always positive; the last character is the trailing "/"
        // after at least one element, but with an empty list it is the prefix's own "/", giving
        // "?x-bce-process=image".
        if (operation.length() > 0) {
            return operation.substring(0, operation.length() - 1);
        }
        return operation.toString();
    }

    /**
     * 指令内转换
     * 百度参数转换成operation
     *
     * @param paramsMap
     * @param dbkey
     * @return 以逗号开头拼接的参数
     */
    private static String joinPartOfOperation(Map<String, String> paramsMap, String dbkey) {
        // Each entry becomes ",key_value". An "image" value is base64-encoded according to the
        // dbkey's class: for qs keys a fixed host prefix is added first, for qnbdp keys the value
        // alone is encoded, and for any other key it is left as given.
        StringBuilder opreationString = new StringBuilder("");
        for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
            // 对字符串前加入逗号
            StringBuilder stringBuilder = new StringBuilder();
            String ele = "";
            if (Objects.equals(entry.getKey(), "image")) {
                String cutDbkey = dealDbkey(dbkey);
                String value = entry.getValue();
                if (isQs(cutDbkey)) {
                    value = DealImageUtils.base64("http://files03.static.example/" + entry.getValue());
                } else if (isQnBdp(cutDbkey)) {
                    value = DealImageUtils.base64(entry.getValue());
                }
                ele = entry.getKey() + "_" + value;
            } else {
                ele = entry.getKey() + "_" + entry.getValue();
            }
            stringBuilder.append(ele);
            opreationString.append(",").append(stringBuilder.toString());
        }
        return opreationString.toString();
    }

}
