/*
 * Mutable holder pairing a cached template's content stream with its BaseTemplateInfo; the cache
 * hands one instance, and its stream, to all readers.
 */
package com.cylavik.gzflexbox.download.cache;

import com.cylavik.gzflexbox.common.BaseTemplateInfo;

import java.io.InputStream;

public class ResultResource {

    private InputStream inputStream;
    private BaseTemplateInfo params;

    public InputStream getInputStream() {
        return inputStream;
    }

    public void setInputStream(InputStream inputStream) {
        this.inputStream = inputStream;
    }

    public BaseTemplateInfo getParams() {
        return params;
    }

    public void putParams(BaseTemplateInfo basePageParams) {
        this.params = basePageParams;
    }
}
