/*
 * Guesses a file extension by scanning a URL against a fixed list of common image, archive, text
 * and package suffixes.
 */
package com.cylavik.nc.downloader;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class FileExtensions {
    private static final List<String> extensions = new ArrayList<>();

    static {
        // 后缀名扩展
        // 图片
        extensions.add(".jpg");
        extensions.add(".png");
        extensions.add(".jpeg");
        extensions.add(".gif");
        extensions.add(".webp");
        extensions.add(".svg");
        extensions.add(".bmp");

        // 压缩包
        extensions.add(".zip");
        extensions.add(".rar");
        extensions.add(".7z");

        // 文本圈
        extensions.add(".html");
        extensions.add(".js");
        extensions.add(".css");
        extensions.add(".txt");
        extensions.add(".doc");
        extensions.add(".docx");
        extensions.add(".pdf");

        // 项目附属
        extensions.add(".patch");
        extensions.add(".apk");
    }

    /**
     * Matches the first listed extension found anywhere in the URL, in lowercase or all-uppercase
     * form, and returns the lowercase entry. Order matters: "a.docx" returns ".doc" and "a.json"
     * returns ".js". Mixed case such as ".Jpg" and a null or empty URL both give null.
     */
    public static String findFileExtension(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        for (String extension : extensions) {
            if (url.contains(extension) || url.contains(extension.toUpperCase())) {
                return extension;
            }
        }
        return null;
    }
}
