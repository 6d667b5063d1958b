/*
 * Sets a tab image in one of two ways: from a url through Fresco, or, when a skin asset name is
 * given, by registering the view with the hosting RawActivity. In the second case the skin system
 * paints the view's background from a file under the old skin path. The asset name wins over the
 * url, and with neither the view is left untouched. The url that is loaded comes from getImageUrl,
 * which picks a TabModel image field by status.
 */
package com.cylavik.newcar.tab;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.core.g.AutoSizeImageListener;
import com.cylavik.nc.core.network.model.TabModel;
import com.cylavik.nc.core.util.AssetUrlUtils;
import com.cylavik.nc.skin.util.SkinCache;

public class SkinImageLoader {

    /**
     * 设置图片
     *
     * @param imageView     imageView
     * @param normalUrl     图片url
     * @param assetName     皮肤资源asset name
     * @param status        状态select/normal
     * @param tabViewModel  数据源
     */
    public static void setImage(SimpleDraweeView imageView, String normalUrl, String assetName,
                                int status, TabModel tabViewModel) {
        if (TextUtils.isEmpty(normalUrl) && TextUtils.isEmpty(assetName)) {
            return;
        }
        if (TextUtils.isEmpty(assetName)) {
            // setOldController lets Fresco reuse the view's current controller;
            // AutoSizeImageListener receives the same rewritten url that is loaded.
            DraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setControllerListener(new AutoSizeImageListener(getImageUrl(status, tabViewModel)))
                    .setOldController(imageView.getController())
                    .setUri(getImageUrl(status, tabViewModel))
                    .build();
            imageView.setController(controller);
        } else {
            String skinPath = SkinCache.getOldSkinPath() + assetName + "@2x.png";
            Context context = imageView.getContext();
            // The cast requires the view's context to be a RawActivity; any other context type
            // throws ClassCastException.
            if (context != null) {
                ((RawActivity) context).dynamicAddSkinEnableView(imageView, "background", skinPath);
            }
        }
    }

    /**
     * Status 0 and 16 pick imageNormal, 1 picks imageSelected, 17 picks imageBackTop and any other
     * value falls back to imageNormal; the chosen url is then passed through
     * AssetUrlUtils.rewriteUrl.
     */
    private static String getImageUrl(int i, TabModel model) {
        String icon;
        switch (i) {
            case 0:
            case 16:
                icon = model.imageNormal;
                break;
            case 1:
                icon = model.imageSelected;
                break;
            case 17:
                icon = model.imageBackTop;
                break;
            default:
                icon = model.imageNormal;
        }
        return AssetUrlUtils.rewriteUrl(icon);
    }
}
