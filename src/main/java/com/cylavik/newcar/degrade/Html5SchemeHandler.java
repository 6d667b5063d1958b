/*
 * Opens a degraded page as a web page: when the context is a RawActivity, the bundle is wrapped
 * into an Html5Fragment and shown there. Any other context is ignored, and a bundle without a
 * non-empty "url" string causes an exception.
 */
package com.cylavik.newcar.degrade;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.html.Html5Fragment;
import com.cylavik.nc.weex.WeexDegradationProcessor;

/**
 * Shows the bundle's url in an Html5Fragment.
 */
public class Html5SchemeHandler implements WeexDegradationProcessor {
    @Override
    public void process(Bundle bundle, final Context context) throws Exception {
        // instanceof is already false for null, so both cases return quietly without throwing or
        // showing anything.
        if (context == null || !(context instanceof RawActivity)) {
            return;
        }
        // A missing url is reported by throwing an Exception with an empty message instead of
        // opening an empty page.
        if (bundle == null || TextUtils.isEmpty(bundle.getString("url"))) {
            throw new Exception("");
        }
        ((RawActivity) context).showFragment(RawFragment.newFragment(context, Html5Fragment.class, bundle));
    }
}
