/*
 * Loads a tab icon into a Fresco view, choosing the image URL from the TabModel by a state code.
 * The chosen URL goes to both the controller listener and the URI, and the view's old controller
 * is passed for reuse.
 */
package com.cylavik.newcar.tab;

import android.text.TextUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.fresco.FrescoControllerListener;
import com.cylavik.nc.core.network.model.TabModel;

/**
 * DraweeView皮肤属性自动匹配修改
 */
public class TabDraweeViewSkinBindingAdapter {
    public static void bindTabImage(SimpleDraweeView draweeView, String urlPart, int pos, TabModel tabModel) {
        // urlPart only gates loading: when it is empty the view keeps its current image, and its
        // text is never used in the URL.
        if (!TextUtils.isEmpty(urlPart)) {
            DraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setControllerListener(new FrescoControllerListener(getTabImageUrl(pos, tabModel)))
                    .setOldController(draweeView.getController())
                    .setUri(getTabImageUrl(pos, tabModel))
                    .setAutoPlayAnimations(true)
                    .build();
            draweeView.setController(controller);
        }
    }

    private static String getTabImageUrl(int pos, TabModel tabModel) {
        // Codes 1 and 17 pick the selected and back-top images; 0, 16 and any other code fall back
        // to imageNormal.
        switch (pos) {
            case 0:
            default:
                return tabModel.imageNormal;
            case 1:
                return tabModel.imageSelected;
            case 16:
                return tabModel.imageNormal;
            case 17:
                return tabModel.imageBackTop;
        }
    }
}
