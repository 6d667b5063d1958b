package com.torsavex.awesome.choosefile.filter;

import android.content.Context;

/**
 * Leaves media out of the gallery: a file passes when filter() returns true.
 */
public interface Filter {

    boolean filter(Context context, String path, String mimeType);
}
