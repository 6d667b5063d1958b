package com.cylavik.im.ui.base.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import com.cylavik.im.ui.R;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The chat's expressions: a text token such as "[微笑]" and the picture it stands for (a, in the
 * panel's order). getExpressionString shows the tokens of a text as their pictures.
 */
public class ExpressionUtils {
    /** The expressions by token, in the panel's order. */
    public static final Map<String, Integer> a = new LinkedHashMap<>();
    private static final Pattern TOKEN = Pattern.compile("\\[[^\\[\\]]{1,8}\\]");

    static {
        a.put("[微笑]", R.drawable.im_exp_smile);
        a.put("[大笑]", R.drawable.im_exp_laugh);
        a.put("[难过]", R.drawable.im_exp_sad);
        a.put("[惊讶]", R.drawable.im_exp_surprise);
        a.put("[点赞]", R.drawable.im_exp_like);
        a.put("[握手]", R.drawable.im_exp_handshake);
        a.put("[汽车]", R.drawable.im_exp_car);
        a.put("[玫瑰]", R.drawable.im_exp_rose);
    }

    /** The pictures, loaded once by init for the screens that show many texts. */
    private static final Map<String, Drawable> DRAWABLES = new LinkedHashMap<>();

    public static synchronized void init(Context context) {
        if (!DRAWABLES.isEmpty()) {
            return;
        }
        for (Map.Entry<String, Integer> entry : a.entrySet()) {
            DRAWABLES.put(entry.getKey(), context.getResources().getDrawable(entry.getValue()));
        }
    }

    public static synchronized void release() {
        DRAWABLES.clear();
    }

    /**
     * The text with each known token drawn as its picture, sized to the text (size in px, 0 for
     * the default 20dp).
     */
    public static SpannableString getExpressionString(Context context, SpannableString text, int size) {
        return convert(context, text, size, 0);
    }

    /**
     * The text with each known token from index start on drawn as its picture, at the default
     * size; what stands before start (a sender's name) stays as it is.
     */
    public static SpannableString convertExpressions(Context context, SpannableString text, int start) {
        return convert(context, text, 0, start);
    }

    private static SpannableString convert(Context context, SpannableString text, int size, int start) {
        int px = size > 0 ? size : (int) (20 * context.getResources().getDisplayMetrics().density);
        Matcher matcher = TOKEN.matcher(text);
        matcher.region(start, text.length());
        while (matcher.find()) {
            Integer res = a.get(matcher.group());
            if (res == null) {
                continue;
            }
            Drawable cached = DRAWABLES.get(matcher.group());
            Drawable drawable = cached != null ? cached.getConstantState().newDrawable() : context.getResources().getDrawable(res);
            drawable.setBounds(0, 0, px, px);
            text.setSpan(new ImageSpan(drawable), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }
}
