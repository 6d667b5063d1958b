/*
 * Adapts the byte callback of JianYanBaseProcessor to a text one. Response bytes are decoded with
 * the charset given at construction (UTF-8 by default) and passed to onSuccess(String).
 */
package com.ralvevan.jianyansdk.https;

import java.io.UnsupportedEncodingException;

public abstract class JianYanHttpProcessor extends JianYanBaseProcessor {

    private String mCharsetName = null;

    public JianYanHttpProcessor() {
        this("utf-8");
    }

    public JianYanHttpProcessor(String charset) {
        mCharsetName = charset;
    }

    @Override
    public void onSuccess(byte[] bytes) {
        try {
            String str = new String(bytes, mCharsetName);
            onSuccess(str);
        } catch (UnsupportedEncodingException e) {
            // An unknown charset name turns the success into onFailure with the exception text.
            onFailure(e.toString());
        }
    }

    public abstract void onSuccess(String string);
}
