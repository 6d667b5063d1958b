/*
 * A texture view whose frame snapshot is taken into an RGB_565 bitmap sized to the video. A static
 * factory empties the given container, builds one of these views, wires its surface and size
 * listeners, sets its rotation and adds it to the container.
 */
package com.cylavik.nc.video.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.render.GSYRenderView;
import com.shuyu.gsyvideoplayer.render.view.GSYTextureView;
import com.shuyu.gsyvideoplayer.render.view.listener.IGSYSurfaceListener;
import com.shuyu.gsyvideoplayer.utils.MeasureHelper;

public class GSYCompatTextureView extends GSYTextureView {
    public GSYCompatTextureView(Context context) {
        super(context);
    }

    public GSYCompatTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 获取当前帧视图
     */
    @Override
    public Bitmap initCover() {
        Bitmap bitmap = null;
        // Example: a 1280x720 video gives a 1280x720 RGB_565 bitmap at 2 bytes per pixel,
        // 1,843,200 bytes. If either size is zero, null is passed on instead.
        if (getSizeW() > 0 && getSizeH() > 0) {
            bitmap = Bitmap.createBitmap(getSizeW(), getSizeH(), Bitmap.Config.RGB_565);
        }
        return getBitmap(bitmap);
    }

    /**
     * 创建GSYCompatTextureView并添加到容器中，如果容器中已有子View，则先移除该容器下的子View；
     */
    public static GSYTextureView createTextureView(Context context, ViewGroup mTextureViewContainer, int rotate, IGSYSurfaceListener renderView, MeasureHelper.MeasureFormVideoParamsListener widthRatioListener) {
        // Any earlier child is removed, so the container holds only the new texture view.
        if (mTextureViewContainer.getChildCount() > 0) {
            mTextureViewContainer.removeAllViews();
        }
        GSYCompatTextureView gsyTextureView = new GSYCompatTextureView(context);
        gsyTextureView.setIGSYSurfaceListener(renderView);
        gsyTextureView.setVideoParamsListener(widthRatioListener);
        // The rotation value is applied as given, in degrees.
        gsyTextureView.setRotation(rotate);
        GSYRenderView.addToParent(mTextureViewContainer, gsyTextureView);
        return gsyTextureView;
    }
}
