/*
 * Stand-in for Weex's image component (org.apache.weex, not served): its host view is an ImageView
 * that may tell its natural size.
 */
package org.apache.weex.ui.component;

import android.content.Context;
import android.widget.ImageView;

import org.apache.weex.WXSDKInstance;
import org.apache.weex.ui.action.BasicComponentData;

public class WXImage extends WXComponent<ImageView> {

    public interface Measurable {
        int getNaturalWidth();

        int getNaturalHeight();
    }

    public WXImage(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        super(instance, parent, basicComponentData);
    }

    @Override
    protected ImageView initComponentHostView(Context context) {
        return new ImageView(context);
    }
}
