/*
 * Turns pixel widths into text: strings are measured with a TextView's paint, and a run of spaces
 * is built wide enough to stand in for left plus right padding.
 */
package com.cylavik.nc.detail.modules.video.util;

import android.text.TextUtils;
import android.widget.TextView;

public class LabelTextFormatter {

	public static int measureText(TextView textView, String text) {
		// The float width is truncated to int, so a very narrow string can measure 0.
		return (textView == null || TextUtils.isEmpty(text)) ?  0 : (int) textView.getPaint().measureText(text);
	}

	public static String buildPadding(TextView textView, int paddingLeft, int paddingRight) {
		if (textView == null || (paddingLeft == 0 && paddingRight == 0)) {
			return "";
		}
		// The result has ceil(padding / spaceWidth) spaces, at least one; e.g. space width 5 and
		// padding 12 give w = 5, 10, 15, so three spaces.
		int padding = paddingLeft + paddingRight;
		StringBuilder sb = new StringBuilder(" ");              // start with " "
		int spaceWidth = measureText(textView, " ");
		// a zero width would never end the loop
		for (int w = spaceWidth; spaceWidth > 0 && w < padding; w += spaceWidth) {
			sb.append(" ");
		}
		return sb.toString();
	}
}
