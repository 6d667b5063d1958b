/*
 * Reports which listed file suffix occurs in a url string, returning the suffix in lower case, or
 * null when none matches or the url is empty.
 */
package com.cylavik.nc.downloader;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class SupportFormat {

	private static final List<String> supportedSuffixes;

	static {
		supportedSuffixes = new ArrayList<>();
		supportedSuffixes.add(".jpg");
		supportedSuffixes.add(".png");
		supportedSuffixes.add(".jpeg");
		supportedSuffixes.add(".gif");
		supportedSuffixes.add(".webp");
		supportedSuffixes.add(".svg");
		supportedSuffixes.add(".bmp");
		supportedSuffixes.add(".zip");
		supportedSuffixes.add(".rar");
		supportedSuffixes.add(".7z");
		supportedSuffixes.add(".html");
		supportedSuffixes.add(".js");
		supportedSuffixes.add(".css");
		supportedSuffixes.add(".txt");
		supportedSuffixes.add(".doc");
		supportedSuffixes.add(".docx");
		supportedSuffixes.add(".pdf");
		supportedSuffixes.add(".patch");
		supportedSuffixes.add(".apk");
	}

	public static String findSuffix(String url) {
		if (TextUtils.isEmpty(url)) {
			return null;
		}
		for (String suffix : supportedSuffixes) {
			// Matching is a substring test in list order, so the first hit wins; for example,
			// "a.docx" returns ".doc". Only the all-lower or all-upper form matches, so ".Png" is
			// missed.
			if (url.contains(suffix) || url.contains(suffix.toUpperCase())) {
				return suffix;
			}
		}
		return null;
	}

}
