/*
 * Callback receiving the selection as a list of URIs and a list of paths; NONE is a no-op instance
 * that can be used in place of null.
 */
package com.torsavex.awesome.choosefile.listener;

import android.net.Uri;

import java.util.List;

public interface OnSelectedListener {

  OnSelectedListener NONE = new OnSelectedListener() {
    @Override
    public void onSelected(List<Uri> uriList, List<String> pathList) {

    }
  };

  void onSelected(List<Uri> uriList, List<String> pathList);
}
