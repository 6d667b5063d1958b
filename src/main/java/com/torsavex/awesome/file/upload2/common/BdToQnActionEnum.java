/*
 * Translates a BD-style image command string, such as "/resize,w_100,h_50/quality,q_80", into a
 * QN-style URL on the QN host. Each constant holds the command prefix it matches. handleOperation
 * walks the constants in declaration order and uses dealAction to cut out the parameter text of
 * each matched command. It passes that text to dealBdToQn, which dispatches to one converter per
 * command and ends each piece with an encoded "|" separator. The converters hold no state; they
 * share only the comma, then underscore, split of "key_value" items, and the trailing separator is
 * removed from the finished URL.
 */
package com.torsavex.awesome.file.upload2.common;

import android.text.TextUtils;

import com.torsavex.awesome.file.upload2.common.enumeration.GravityEnum;
import com.torsavex.awesome.file.upload2.common.enumeration.ImageWaterMarkEnum;
import com.torsavex.awesome.file.upload2.common.enumeration.SnapshotEnum;
import com.torsavex.awesome.file.upload2.common.enumeration.TextWaterMarkEnum;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * BdToQnActionEnum
 */
public enum BdToQnActionEnum {
    // 百度云-->七牛云映射
    BD_WATER_TEXT_MARK("/watermark,text"),
    BD_WATER_IMG_MARK("/watermark,image"),
    BD_CORP("/crop,"),
    BD_RESIZE("/resize,"),
    BD_quality("/quality,"),
    BD_FORMAT("/format,"),
    BD_SNAPSHOT("/snapshot,"),
    ;

    /**
     * 打印TAG
     */
    public static final String TAG = "BdToQnActionEnum";
    /**
     * 水印指令前缀
     */
    public static final String WATERMARK_PREFIX = "/watermark,";

    /**
     * value,百度云操作指令前缀
     */
    private final String action;

    BdToQnActionEnum(String action) {
        this.action = action;
    }

    /**
     * 处理图片
     *
     * @param opration opration
     * @param dbkey    dbkey
     * @param isHttps  "1" 表示使用https
     * @return handleOperation
     */
    public static String handleOperation(String opration, String dbkey, String isHttps) {
        // 基本请求url
        String baseUrl = Objects.equals(isHttps, "1") ? DealImageUtils.HTTPS_QN_HOST : DealImageUtils.HTTP_QN_HOST;
        // The dbkey becomes the path and "?" opens the query that the converted commands fill; if
        // no constant matches, the URL is returned ending in "?" with nothing after it.
        baseUrl = baseUrl + "/" + dbkey + "?";
        StringBuilder sb = new StringBuilder(baseUrl);
        String tmpResult = "";
        // 遍历枚举
        BdToQnActionEnum[] values = BdToQnActionEnum.values();
        // 获取七牛云参数
        for (BdToQnActionEnum qnEnum : values) {
            // 判断是否包含指令
            if (opration.contains(qnEnum.action)) {
                // 处理百度云参数
                String dealAction = dealAction(opration, qnEnum.action);
                // Resetting here keeps an empty parameter text from re-appending the previous
                // command's result.
                tmpResult = "";
                // 转化为七牛云参数
                if (!TextUtils.isEmpty(dealAction)) {
                    tmpResult = dealBdToQn(qnEnum.action, dealAction);
                }
                sb.append(tmpResult);
            }
        }
        // Every converter output ends in "%7C", the URL-encoded "|" added by dealBdToQn, so the
        // last one is trimmed; for example "...?imageMogr2/quality/80%7C" becomes
        // "...?imageMogr2/quality/80".
        String tailFlag = dealFinalUrlTwice(sb.toString());
        // 最终的url
        return tailFlag;
    }

    /**
     * Returns the text after the first occurrence of action, up to but not including the next "/",
     * or to the end of operation; for example "/resize,w_100,h_50/quality,q_80" with "/resize,"
     * gives "w_100,h_50". Null arguments give "".
     */
    public static String dealAction(String operation, String action) {
        if (operation == null || action == null) {
            return "";
        }
        int i = 0;
        if (Objects.equals(action, BD_WATER_IMG_MARK.action) || Objects.equals(action, BD_WATER_TEXT_MARK.action)) {
            // For both watermark prefixes only 11 characters are skipped, the length of
            // "/watermark,", so the text handed on still starts with "text_" or "image_" and that
            // key is mapped by the watermark converters like any other.
            i = operation.indexOf(action) + 11;
        } else {
            i = operation.indexOf(action) + action.length();
        }
        // 返回所有的处理字符串
        String dealResult = "";
        if (i != -1) {
            dealResult = operation.substring(i);
        }
        // 找到处理字符串的结束点
        int j = 0;
        if (i != -1) {
            j = dealResult.indexOf("/");
        }
        return j == -1 ? dealResult : dealResult.substring(0, j);
    }

    /**
     * 去掉url末尾3个字符
     *
     * @param url url
     * @return dealFinalUrlTwice
     */
    private static String dealFinalUrlTwice(String url) {
        int length = url.length();
        return url.endsWith("%7C") ? url.substring(0, length - 3) : url;
    }

    /**
     * 处理百度->七牛
     *
     * @param action action
     * @param param  param
     */
    public static String dealBdToQn(String action, String param) {
        String action_result = "";
        // The cases are the constants' literal action strings and must stay equal to them; an
        // unknown action yields "" with no separator.
        switch (action) {
            case "/watermark,text":
                action_result = textWaterMarkDeal(param) + URLEncoder.encode("|");
                break;
            case "/watermark,image":
                action_result = imageWaterMarkDeal(param) + URLEncoder.encode("|");
                break;
            case "/crop,":
                action_result = cropDeal(param) + URLEncoder.encode("|");
                break;
            case "/resize,":
                action_result = scalingByEqualRatio(param) + URLEncoder.encode("|");
                break;
            case "/quality,":
                action_result = intelligibilityShift(param) + URLEncoder.encode("|");
                break;
            case "/format,":
                action_result = formatTransform(param) + URLEncoder.encode("|");
                break;
            case "/snapshot,":
                action_result = snapshotConversion(param) + URLEncoder.encode("|");
                break;
            default:
                break;
        }
        return action_result;
    }


    /**
     * （文字水印）百度参数---》七牛参数
     *
     * @param commaParam 多个指令所以逗号处理
     */
    public static String textWaterMarkDeal(String commaParam) {
        //逗号分隔
        ArrayList<String> arrayList = new ArrayList<>();
        if (!Objects.isNull(commaParam)) {
            // Items are split on "," into "key_value" pairs; a null parameter leaves the list
            // empty and yields only the mode prefix.
            Collections.addAll(arrayList, commaParam.split(","));
        }
        StringBuilder withoutKeyBuilder = new StringBuilder();
        StringBuilder waterMarkBuilder = new StringBuilder();
        boolean layout = false;
        for (String paramString : arrayList) {
            // The limit of 2 keeps further underscores inside the value, so a text value "a_b"
            // survives whole; an item without "_" has only a key.
            String[] splitString = paramString.split("_", 2);
            // 映射，key的映射
            String qnKeyFromBd = TextWaterMarkEnum.getQnKeyFromBd(splitString[0]);
            if (Objects.equals(qnKeyFromBd, TextWaterMarkEnum.LAYOUT.getQnKey())) {
                layout = true;
            }
            // 为null的，不用管
            if (Objects.isNull(qnKeyFromBd)) {
                continue;
            }
            // 拼接第一步
            withoutKeyBuilder.append(qnKeyFromBd).append("/");
            // 有值，拼接值
            if (splitString.length <= 1) {
                continue;
            }
            // 文本需要base64拼接
            if (Objects.equals(qnKeyFromBd, TextWaterMarkEnum.TEXT.getQnKey())) {
                // The text value is encoded with the URL-safe base64 from DealImageUtils.
                withoutKeyBuilder.append(DealImageUtils.base64(splitString[1])).append("/");
                continue;
            }
            // 百度是 000000 这种样式，所以前面要加上#，七牛的需要#的base64
            if (Objects.equals(qnKeyFromBd, TextWaterMarkEnum.COLOR.getQnKey())) {
                withoutKeyBuilder.append(DealImageUtils.base64("#" + splitString[1])).append("/");
                continue;
            }
            // 位置枚举 中心。。。。。。一堆，这里的map的key是数字，需要额外做映射
            if (Objects.equals(qnKeyFromBd, TextWaterMarkEnum.G.getQnKey())) {
                withoutKeyBuilder.append(GravityEnum.getNumberToOrientation(splitString[1])).append("/");
                continue;
            }
            // 字号限制在1~1024之间（小于1取30），再乘以20
            if (Objects.equals(qnKeyFromBd, TextWaterMarkEnum.SIZE.getQnKey())) {
                int rate = 20;
                // For example 12 becomes 240, 0 becomes 30 and then 600, and 5000 is capped to
                // 1024 and becomes 20480; a non-numeric value makes parseInt throw
                // NumberFormatException.
                int size = Integer.parseInt(splitString[1]);
                if (size < 1) {
                    size = 30;
                }
                if (size > 1024) {
                    size = 1024;
                }
                withoutKeyBuilder.append(size * rate).append("/");
                continue;
            }
            // 无需处理，拼接
            withoutKeyBuilder.append(splitString[1]).append("/");
        }
        // 有layout指令用watermark/4，没有layout，就默认watermark/2
        if (layout) {
            waterMarkBuilder.append("watermark/4/");
        } else {
            waterMarkBuilder.append("watermark/2/");
        }
        waterMarkBuilder.append(withoutKeyBuilder);
        // 去掉末尾的'/'
        return waterMarkBuilder.substring(0, waterMarkBuilder.length() - 1);
    }


    /**
     * （图片水印）百度参数---》七牛参数
     *
     * @param commaParam 多个指令所以逗号处理
     */
    public static String imageWaterMarkDeal(String commaParam) {
        //逗号分隔
        ArrayList<String> arrayList = new ArrayList<>();
        if (!Objects.isNull(commaParam)) {
            Collections.addAll(arrayList, commaParam.split(","));
        }
        StringBuilder waterMarkBuilder = new StringBuilder();
        // Image watermarks always use mode 1, whatever the parameters contain.
        waterMarkBuilder.append("watermark/1/");
        for (String params : arrayList) {
            // There is no split limit here, so only the part between the first and second "_" is
            // used as the value; "image_a_b" keeps only "a".
            String[] splitString = params.split("_");
            // 映射，key的映射
            String qnKeyFromBd = ImageWaterMarkEnum.getQnKeyFromBd(splitString[0]);
            if (Objects.isNull(qnKeyFromBd)) {
                continue;
            }
            waterMarkBuilder.append(qnKeyFromBd).append("/");
            // 有值，拼接值
            if (splitString.length <= 1) {
                continue;
            }
            // ws按百分比换算成小数
            if (Objects.equals(qnKeyFromBd, "ws")) {
                // The percentage becomes a fraction, for example "ws_25" gives 0.25 and "ws_5"
                // gives 0.05; a non-numeric value throws NumberFormatException.
                waterMarkBuilder.append(Double.parseDouble(splitString[1]) / 100).append("/");
                continue;
            }
            // 位置枚举 中心。。。。。。一堆，这里的map的key是数字，需要额外做映射
            if (Objects.equals(qnKeyFromBd, ImageWaterMarkEnum.G.getQnKey())) {
                waterMarkBuilder.append(GravityEnum.getNumberToOrientation(splitString[1])).append("/");
                continue;
            }
            // 若是图片需要base64处理，图片标记url
            if (Objects.equals(qnKeyFromBd, ImageWaterMarkEnum.IMAGE.getQnKey())) {
                // The watermark image is referenced by its path on the HTTPS QN host, and that
                // full URL is base64-encoded.
                waterMarkBuilder.append(DealImageUtils.base64(DealImageUtils.HTTPS_QN_HOST + "/" + splitString[1])).append("/");
                continue;
            }
            // 无需处理，拼接
            waterMarkBuilder.append(splitString[1]).append("/");
        }
        // 去掉末尾的'/'
        return waterMarkBuilder.substring(0, waterMarkBuilder.length() - 1);
    }


    /**
     * 裁剪处理 /crop,x_0,y_0,w_100,h_100
     *
     * @param params
     */
    public static String cropDeal(String params) {
        // Width and height collect in sizeBuilder and offsets in paramsAll, so size always
        // precedes offsets whatever the input order; "x_10,y_20,w_100,h_50" gives
        // "imageMogr2/crop/!100x50a10a20".
        StringBuilder paramsAll = new StringBuilder();
        StringBuilder sizeBuilder = new StringBuilder();
        //逗号分隔
        ArrayList<String> arrayList = new ArrayList<>();
        if (!Objects.isNull(params)) {
            Collections.addAll(arrayList, params.split(","));
        }
        for (String param : arrayList) {
            String[] split = param.split("_");
            if (split.length > 1) {
                switch (split[0]) {
                    case "x":
                    case "y":
                        paramsAll.append("a").append(split[1]);
                        break;
                    case "w":
                        sizeBuilder.append("!").append(split[1]);
                        break;
                    case "h":
                        sizeBuilder.append("x").append(split[1]);
                        break;
                    // Keys other than x, y, w and h are ignored.
                    default:
                        break;
                }
            } else {
                // A bare key with no "_" appends the key letter itself, so "w" alone gives "!w".
                switch (split[0]) {
                    case "x":
                    case "y":
                        paramsAll.append("a").append(split[0]);
                        break;
                    case "w":
                        sizeBuilder.append("!").append(split[0]);
                        break;
                    case "h":
                        sizeBuilder.append("x").append(split[0]);
                        break;
                    default:
                        break;
                }
            }
        }
        StringBuilder mogr2Builder = new StringBuilder();
        mogr2Builder.append("imageMogr2/crop/").append(sizeBuilder).append(paramsAll);
        return mogr2Builder.toString();
    }


    /**
     * 等比缩放
     *
     * @param params
     */
    public static String scalingByEqualRatio(String params) {
        //逗号分隔
        ArrayList<String> arrayList = new ArrayList<>();
        if (!Objects.isNull(params)) {
            Collections.addAll(arrayList, params.split(","));
        }
        Map<String, String> map = new LinkedHashMap<>();
        for (String param : arrayList) {
            // Each item must contain "_" or split[1] throws ArrayIndexOutOfBoundsException; a
            // repeated key keeps its last value but its first position.
            String[] split = param.split("_");
            map.put(split[0], split[1]);
        }
        // 按比例缩放
        if (map.containsKey("p")) {
            StringBuilder imageMogrBuilder = new StringBuilder();
            imageMogrBuilder.append("imageMogr2/thumbnail/");
            // 去掉m和w
            map.remove("m");
            map.remove("w");
            for (Map.Entry<String, String> entrySet : map.entrySet()) {
                imageMogrBuilder.append("!").append(entrySet.getValue()).append(entrySet.getKey());
            }
            return imageMogrBuilder.toString();
        }
        // 需要中间裁剪
        if (arrayList.contains("m_fill")) {
            StringBuilder imageMogrBuilder = new StringBuilder();
            imageMogrBuilder.append("imageView2/1");
            map.remove("m");
            for (Map.Entry<String, String> entrySet : map.entrySet()) {
                imageMogrBuilder.append("/").append(entrySet.getKey()).append("/").append(entrySet.getValue());
            }
            return imageMogrBuilder.toString();
        }
        StringBuilder imageMogrBuilder = new StringBuilder();
        imageMogrBuilder.append("imageMogr2/thumbnail/");
        // For example "w_200,h_100" gives "200x100", "w_200" gives "200x" and "h_100" gives
        // "x100".
        if (map.containsKey("w") & map.containsKey("h")) {
            imageMogrBuilder.append(map.get("w")).append("x").append(map.get("h"));
        } else if (map.containsKey("w") & !map.containsKey("h")) {
            imageMogrBuilder.append(map.get("w")).append("x");
        } else if (!map.containsKey("w") & map.containsKey("h")) {
            imageMogrBuilder.append("x").append(map.get("h"));
        } else {
            // With neither w nor h, each remaining entry is written as "value/key" with no
            // separator between entries, so "m_lfit" gives "imageMogr2/thumbnail/lfit/m".
            for (Map.Entry<String, String> entrySet : map.entrySet()) {
                imageMogrBuilder.append(entrySet.getValue()).append("/").append(entrySet.getKey());
            }
        }
        return imageMogrBuilder.toString();
    }


    /**
     * 百度qn的清晰度对照
     *
     * @param params
     */
    public static String intelligibilityShift(String params) {
        StringBuilder imageMogrBuilder = new StringBuilder();
        imageMogrBuilder.append("imageMogr2/quality/");
        //逗号分隔
        ArrayList<String> arrayList = new ArrayList<>();
        if (!Objects.isNull(params)) {
            Collections.addAll(arrayList, params.split(","));
        }
        for (String param : arrayList) {
            String[] split = param.split("_");
            // Only "q" items count; "q_80" gives "imageMogr2/quality/80", several q values are run
            // together, and none leaves "imageMogr2/quality/".
            if (split[0].equals("q")) {
                imageMogrBuilder.append(split[1]);
            }
        }
        return imageMogrBuilder.toString();
    }

    /**
     * 格式转换
     *
     * @param params
     */
    public static String formatTransform(String params) {
        StringBuilder imageMogrBuilder = new StringBuilder();
        imageMogrBuilder.append("imageMogr2/format/");
        //逗号分隔
        ArrayList<String> arrayList = new ArrayList<>();
        if (!Objects.isNull(params)) {
            Collections.addAll(arrayList, params.split(","));
        }
        for (String param : arrayList) {
            String[] split = param.split("_");
            // Only "f" items count; "f_webp" gives "imageMogr2/format/webp".
            if (split[0].equals("f")) {
                imageMogrBuilder.append(split[1]);
            }
        }
        return imageMogrBuilder.toString();
    }

    /**
     * 截帧转图片
     *
     * @param commaParam
     */
    public static String snapshotConversion(String commaParam) {
        StringBuilder snapshotBuilder = new StringBuilder();
        //逗号分隔
        ArrayList<String> arrayList = new ArrayList<>();
        if (!Objects.isNull(commaParam)) {
            Collections.addAll(arrayList, commaParam.split(","));
        }
        for (String param : arrayList) {
            String[] split = param.split("_");
            // A "/" goes between items and none before the first.
            if (snapshotBuilder.length() > 0) {
                snapshotBuilder.append("/");
            }
            // map
            String qnKeyFromBd = SnapshotEnum.getQnKeyFromBd(split[0]);
            // Items are matched on the mapped QN key, but every branch needs a value after "_" or
            // split[1] throws.
            if (Objects.equals(qnKeyFromBd, SnapshotEnum.F.getQnKey())) {
                snapshotBuilder.append("vframe").append("/").append(split[1]);
                continue;
            }
            if (Objects.equals(qnKeyFromBd, SnapshotEnum.T.getQnKey())) {
                // Integer division by 1000, so 1500 becomes 1 and 999 becomes 0; the original BD
                // key in split[0] is written, not the mapped key.
                split[1] = (Integer.parseInt(split[1]) / 1000) + "";
                snapshotBuilder.append(split[0]).append("/").append(split[1]);
                continue;
            }
            // Any other item is passed through as "key/value" using its original key.
            snapshotBuilder.append(split[0]).append("/").append(split[1]);
        }
        return snapshotBuilder.toString();
    }


}
