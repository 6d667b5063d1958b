/*
 * Falls back from a Weex page to an H5 page by showing an Html5Fragment that receives the same
 * Bundle on the hosting RawActivity. It throws when the bundle has no url. For a null or
 * non-RawActivity context it returns without doing anything.
 */
package com.cylavik.newcar.weex;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.html.Html5Fragment;
import com.cylavik.nc.weex.WeexDegradationProcessor;

/**
 * 这里做weex到h5的降级
 */
public class WeexToH5DegradationProcesser implements WeexDegradationProcessor {

    @Override
    public void process(Bundle data, Context context) throws Exception {
        // A context that is not a RawActivity is silently ignored.
        if (context != null && context instanceof RawActivity) {
            // A missing bundle or an empty "url" throws, so the caller learns that the fallback
            // failed instead of getting an empty H5 page.
            if (data == null || TextUtils.isEmpty(data.getString("url"))) {
                throw new Exception("");
            } else {
                //push到H5页面
                ((RawActivity) context).showFragment(RawFragment.newFragment(context, Html5Fragment.class, data));
            }
        }
    }
}
