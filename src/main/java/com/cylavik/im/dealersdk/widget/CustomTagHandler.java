package com.cylavik.im.dealersdk.widget;

import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import org.xml.sax.Attributes;
import org.xml.sax.XMLReader;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Draws the rich-text messages' <gfont color="#RRGGBB" size="14"> tags (the chat renames <font>
 * to gfont so that they come here): the colour and the size in dp of their text.
 */
public class CustomTagHandler implements Html.TagHandler {
    private final Deque<Object[]> mOpen = new ArrayDeque<>();

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (!"gfont".equalsIgnoreCase(tag)) {
            return;
        }
        if (opening) {
            Attributes attributes = currentAttributes(xmlReader);
            String color = attributes == null ? null : attributes.getValue("color");
            String size = attributes == null ? null : attributes.getValue("size");
            mOpen.push(new Object[]{output.length(), color, size});
            return;
        }
        Object[] open = mOpen.poll();
        if (open == null) {
            return;
        }
        int start = (Integer) open[0];
        int end = output.length();
        if (start >= end) {
            return;
        }
        try {
            if (open[1] != null) {
                output.setSpan(new ForegroundColorSpan(Color.parseColor((String) open[1])), start, end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (open[2] != null) {
                output.setSpan(new AbsoluteSizeSpan(Integer.parseInt(((String) open[2]).replace("px", "").trim()), true),
                        start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } catch (IllegalArgumentException e) {
            // a colour or size that doesn't parse leaves the text as it is
        }
    }

    /** The attributes of the tag being opened; the parser hands them to its content handler. */
    private static Attributes currentAttributes(XMLReader reader) {
        try {
            java.lang.reflect.Field element = reader.getClass().getDeclaredField("theNewElement");
            element.setAccessible(true);
            Object newElement = element.get(reader);
            java.lang.reflect.Field atts = newElement.getClass().getDeclaredField("theAtts");
            atts.setAccessible(true);
            return (Attributes) atts.get(newElement);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
