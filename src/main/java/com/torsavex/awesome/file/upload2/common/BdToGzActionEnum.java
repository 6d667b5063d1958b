/*
 * Rewrites a CDN image-processing URL into a request on a fixed image host. handleOperation finds
 * which of the five action markers the source URL contains and orders them by position. dealAction
 * then cuts out the parameter text between each marker and the next, and dealBdToGz passes each
 * piece to one converter per action. Each converter turns comma-separated key_value items into
 * tag=...&key=value text. The rules are joined with an encoded "|" separator, and
 * dealFinalUrlTwice removes the separator after the last rule. All methods are static and share no
 * mutable state.
 */
package com.torsavex.awesome.file.upload2.common;

import android.text.TextUtils;

import com.torsavex.awesome.file.upload2.common.enumeration.GravityEnum;
import com.torsavex.awesome.file.upload2.common.enumeration.ImageWaterMarkEnum;
import com.torsavex.awesome.file.upload2.common.enumeration.ImageWaterMarkGzEnum;
import com.torsavex.awesome.file.upload2.model.ActionLocationModel;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 百度cdn到瓜子格式转换
 */

public enum BdToGzActionEnum {
    /**
     * 百度cdn 水印动作
     */
    BD_WATER_IMG_MARK("/watermark,"),
    /**
     * 百度cdn 图片裁剪
     */
    BD_CORP("/crop,"),
    /**
     * 百度cdn 图片缩放
     */
    BD_RESIZE("/resize,"),

    /**
     * 百度cdn 图片质量控制
     */
    BD_quality("/quality,"),
    /**
     * 百度cdn 格式转换
     */
    BD_FORMAT("/format,");

    /**
     * The marker text searched for in the source URL; dealBdToGz switches on the same literals.
     */
    private final String action;

    BdToGzActionEnum(String action) {
        this.action = action;
    }

    /**
     * Marks where the path of a watermark image URL begins; the code skips past it using its
     * length of 5.
     */
    public static final String CUT_TARGET = ".com/";

    public static String handleOperation(String url, String businessId, String protocol) {
        String BASE = "http://image.guazistatic.com";
        // Only protocol "1" selects https; any other value, including null, keeps http.
        if (Objects.equals(protocol, "1")) {
            BASE = "https://image.guazistatic.com";
        }
        // The business id follows the host and every converted rule is appended after @base@, so a
        // url with no markers yields a result that ends at @base@.
        String imageUrl = BASE + "/" + businessId + "@base@";
        List<ActionLocationModel> indexList = new ArrayList<>();

        StringBuilder urlStringBuild = new StringBuilder(imageUrl);
        // The list is collected in enum declaration order (watermark, crop, resize, quality, format)
        // and then sorted by where the markers appear in the URL. Only the first occurrence of
        // each marker is recorded.
        for (BdToGzActionEnum bdActionEnum : values()) {
            if (url.contains(bdActionEnum.action)) {
                ActionLocationModel indexInfo = new ActionLocationModel();
                indexInfo.setAction(bdActionEnum.action);
                indexInfo.setIndexLocation(url.indexOf(bdActionEnum.action));
                indexList.add(indexInfo);
            }
        }
        // Sorting by position lets each marker's text end where the next marker begins, whatever
        // order the enum declares them in.
        Collections.sort(indexList, new Comparator<ActionLocationModel>() {
            @Override
            public int compare(ActionLocationModel a, ActionLocationModel b) {
                return Integer.compare(a.getIndexLocation(), b.getIndexLocation());
            }
        });
        String dealString = "";
        for (int i = 0; i < indexList.size(); i++) {
            // -1 marks the last action, and dealAction then keeps everything to the end of url.
            int nextIndex = -1;
            if (i != indexList.size() - 1) {
                nextIndex = indexList.get(i + 1).getIndexLocation();
            }
            dealString = "";
            String actionUrl = dealAction(url, indexList.get(i).getAction(), nextIndex);
            // An empty slice, such as a marker at the very end of url, adds neither a rule nor a
            // separator.
            if (!TextUtils.isEmpty(actionUrl)) {
                dealString = dealBdToGz(indexList.get(i).getAction(), actionUrl);
            }

            urlStringBuild.append(dealString);
        }
        return dealFinalUrlTwice(urlStringBuild.toString());
    }

    /**
     * @param url        原来的url
     * @param action     需要分割的字符
     * @param parseIndex 需要分割的位置
     * @return 分割后的字符
     */
    private static String dealAction(String url, String action, int parseIndex) {
        String strUrl = "";
        if (url != null && action != null) {
            // Worked example: in a/resize,w_200/quality,q_80, /resize, starts at 1, so startIndex
            // is 9; the next marker sits at 14, parseIndex becomes 5 and the slice is w_200. For
            // /quality, startIndex is 23 and parseIndex -1 becomes -24, so the remainder q_80 is
            // kept.
            int index = url.indexOf(action);
            int startIndex = index + action.length();
            if (startIndex != -1) {
                strUrl = url.substring(startIndex);
                parseIndex = parseIndex - startIndex;
            }
        }
        // Only a positive length truncates; zero or a negative value leaves the slice running to
        // the end of url.
        if (parseIndex > 0) {
            strUrl = strUrl.substring(0, parseIndex);
        }
        return strUrl;
    }

    /**
     * 最后多一个|符合,返回时候删除三个字符 URLEncoder.encode("|"
     *
     * @param url cdn图片连接
     * @return cdn图片连接
     */
    private static String dealFinalUrlTwice(String url) {
        // URLEncoder turns "|" into %7C, so only the separator after the last rule is removed; a
        // URL with no converted rules comes back unchanged.
        if (!url.endsWith("%7C")) {
            return url;
        }
        return url.substring(0, url.length() - 3);
    }

    /**
     * @param action   动作常熟
     * @param bdBase64 需要处理的参数
     * @return 返回需要转换成瓜子的参数
     */
    private static String dealBdToGz(String action, String bdBase64) {
        // The cases mirror the five markers declared above, and every branch appends the encoded
        // "|", so rules chain as rule%7Crule.
        switch (action) {
            case "/watermark,":
                return imageWaterMarketGzDeal(bdBase64) + URLEncoder.encode("|");
            case "/quality,":
                return intelligibilityGzShift(bdBase64) + URLEncoder.encode("|");
            case "/resize,":
                return scalingByEqualGzRatio(bdBase64) + URLEncoder.encode("|");
            case "/crop,":
                return cropGzDeal(bdBase64) + URLEncoder.encode("|");
            case "/format,":
                return formatGzTransform(bdBase64) + URLEncoder.encode("|");
            default:
                return "";
        }
    }

    /**
     * 转换水印动作
     *
     * @param bdBase64 百度cdn规则
     * @return 瓜子Cdn规则
     */
    @SuppressWarnings("unchecked")
    private static String imageWaterMarketGzDeal(String bdBase64) {
        ArrayList<String> arrayList = new ArrayList<>();
        if (!Objects.isNull(bdBase64)) {
            String[] arr = bdBase64.split(",");
            Collections.addAll(arrayList, arr);
        }
        StringBuilder stringBuilder = new StringBuilder();
        //固定参数
        stringBuilder.append("tag=imgWaterMark&");
        // tag and type are always written, so the builder is never empty and ends with '&' even
        // when no item maps, which keeps the final trim in range.
        stringBuilder.append("type=1&");
        for (String item : arrayList) {
            String[] waterMarkItem = item.split("_");
            String gzItemKey;
            gzItemKey = ImageWaterMarkGzEnum.getGzKeyFromBd(waterMarkItem[0]);
            // Each item is split on '_', and a key that ImageWaterMarkGzEnum.getGzKeyFromBd maps
            // to null is dropped entirely.
            if (!Objects.isNull(gzItemKey)) {
                stringBuilder.append(gzItemKey);
                stringBuilder.append("=");
                if (waterMarkItem.length > 1) {
                    // The gravity key converts its numeric value through GravityEnum, the image
                    // key gets the URL handling below, and any other key copies its value
                    // verbatim.
                    if (Objects.equals(gzItemKey, ImageWaterMarkEnum.G.getQnKey())) {
                        String orientation = GravityEnum.getNumberToOrientation(waterMarkItem[1]);
                        stringBuilder.append(orientation);
                        stringBuilder.append("&");
                    } else if (Objects.equals(gzItemKey, ImageWaterMarkEnum.IMAGE.getQnKey())) {
                        String imageUrlByBase64 = waterMarkItem[1];
                        //cdn图片
                        if (imageUrlByBase64.contains(CUT_TARGET)) {
                            // +5 is the length of CUT_TARGET, so the kept path starts right after
                            // ".com/" and anything from '?' on is dropped; for example,
                            // x.com/a/b.png?v=1 becomes a/b.png.
                            int startIndex = imageUrlByBase64.indexOf(CUT_TARGET) + 5;
                            if (imageUrlByBase64.contains("?")) {
                                imageUrlByBase64 = imageUrlByBase64.substring(startIndex, imageUrlByBase64.indexOf("?"));
                            } else {
                                imageUrlByBase64 = imageUrlByBase64.substring(startIndex);
                            }
                        }

                        // The path is re-rooted on the fixed image host and base64-encoded through
                        // DealImageUtils before it is used as the value.
                        String imageUrlNew = "http://image.guazistatic.com/" + imageUrlByBase64;
                        String encodeImageUrl = DealImageUtils.base64(imageUrlNew);
                        stringBuilder.append(encodeImageUrl);
                        stringBuilder.append("&");
                    } else {
                        stringBuilder.append(waterMarkItem[1]);
                        stringBuilder.append("&");
                    }

                }
            }
        }

        // Drops the trailing '&' left by the last appended pair.
        return stringBuilder.substring(0, stringBuilder.length() - 1);

    }

    /**
     * 裁剪规则转换
     *
     * @param bdBase64 百度的裁剪规则base64
     * @return 瓜子裁剪规则
     */
    @SuppressWarnings("unchecked")
    private static String cropGzDeal(String bdBase64) {
        StringBuilder stringBuilder = new StringBuilder();
        ArrayList<String> arrayList = new ArrayList<>();
        if (!Objects.isNull(bdBase64)) {
            String[] arr = bdBase64.split(",");
            Collections.addAll(arrayList, arr);
        }
        // Keys x and y become cox and coy, w and h pass through, and other keys are ignored; each
        // item needs a '_' so that index 1 exists.
        for (String item : arrayList) {
            String[] cropItem = item.split("_");
            switch (cropItem[0]) {
                case "x":
                    stringBuilder.append("cox=");
                    stringBuilder.append(cropItem[1]).append("&");
                    break;
                case "y":
                    stringBuilder.append("coy=");
                    stringBuilder.append(cropItem[1]).append("&");
                    break;
                case "w":
                    stringBuilder.append("w=");
                    stringBuilder.append(cropItem[1]).append("&");
                    break;
                case "h":
                    stringBuilder.append("h=");
                    stringBuilder.append(cropItem[1]).append("&");
                    break;
                default:

            }

        }
        // c=1 and f=1 are always appended, so x_10,y_20,w_100,h_50 gives
        // tag=imgScale&cox=10&coy=20&w=100&h=50&c=1&f=1.
        stringBuilder.append("c=1&");
        stringBuilder.append("f=1");
        return "tag=imgScale&" + stringBuilder;
    }

    /**
     * 按比例缩放
     *
     * @param bdBase64 百度cdn规则
     * @return 瓜子缩放规则
     */
    @SuppressWarnings("unchecked")
    private static String scalingByEqualGzRatio(String bdBase64) {
        ArrayList<String> arrayList = new ArrayList<>();
        if (!Objects.isNull(bdBase64)) {
            String[] arr = bdBase64.split(",");
            Collections.addAll(arrayList, arr);
        }

        // LinkedHashMap keeps the order in which keys are first seen; a repeated key keeps its
        // first position but takes the last value.
        Map<String, String> scaleMap = new LinkedHashMap<>();
        for (String item : arrayList) {
            String[] scaleItem = item.split("_");
            scaleMap.put(scaleItem[0], scaleItem[1]);
        }
        // A p item wins outright, and every other item, such as w or h, is discarded.
        if (scaleMap.containsKey("p")) {
            String percentage = scaleMap.get("p");
            return "tag=imgScale&p=" + percentage;
        }
        StringBuilder result = new StringBuilder();
        result.append("tag=imgScale&");
        // Only the exact item m_fill triggers this, and m=0&c=1 replaces the m entry; any other m
        // value is copied as is. For example, m_fill,w_300,h_200 gives
        // tag=imgScale&m=0&c=1&w=300&h=200.
        if (arrayList.contains("m_fill")) {
            result.append("m=0&c=1&");
            scaleMap.remove("m");
        }
        for (Map.Entry entry : scaleMap.entrySet()) {
            result.append(entry.getKey());
            result.append("=");
            result.append(entry.getValue());
            result.append("&");
        }

        String resultStr = result.toString();
        // 检查字符串最后一个字符是否为 "&"
        if (Objects.equals(resultStr.charAt(resultStr.length() - 1), '&')) {
            return resultStr.substring(0, resultStr.length() - 1);
        } else {
            return resultStr;
        }

    }

    /**
     * @param bdBase64 百度cdn规则
     * @return 瓜子cdn规则
     */
    @SuppressWarnings("unchecked")
    private static String intelligibilityGzShift(String bdBase64) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("tag=imgScale&");
        ArrayList<String> arrayList = new ArrayList<>();
        if (!Objects.isNull(bdBase64)) {
            String[] arr = bdBase64.split(",");
            Collections.addAll(arrayList, arr);
        }
        // Only q items are kept, so q_80 gives tag=imgScale&q=80; with no q item the result ends
        // in a bare '&'.
        for (String item : arrayList) {
            String[] cropItem = item.split("_");
            if (cropItem[0].equals("q")) {
                stringBuilder.append("q=");
                stringBuilder.append(cropItem[1]);
            }
        }

        return stringBuilder.toString();
    }

    /**
     * Maps f items to an upper-case F key and ignores other keys, so f_webp gives
     * tag=imgScale&F=webp.
     */
    @SuppressWarnings("unchecked")
    private static String formatGzTransform(String bdBase64) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("tag=imgScale&");
        ArrayList<String> arrayList = new ArrayList<>();
        if (!Objects.isNull(bdBase64)) {
            String[] arr = bdBase64.split(",");
            Collections.addAll(arrayList, arr);
        }
        for (String item : arrayList) {
            String[] cropItem = item.split("_");
            if (cropItem[0].equals("f")) {
                stringBuilder.append("F=");
                stringBuilder.append(cropItem[1]);
            }
        }

        return stringBuilder.toString();
    }

}
