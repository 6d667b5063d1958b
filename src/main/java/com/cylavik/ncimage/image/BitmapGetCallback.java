package com.cylavik.ncimage.image;

import android.os.Bundle;

/**
 * 获取 Bitmap Callback，且已实现将 Bitmap 绘制进对应的 texture
 *
 * 下层实现应该使用此回调
 */
public interface BitmapGetCallback {
    /**
     * 通知结果
     * @param code 错误码 0 为成功
     * @param msg  错误信息
     * @param bundle 构成如下：
     *  int     code         错误码 - 非必须
     *  Long    textureId    绑定的图像占位 texture id
     *  double  imageWidth   图像宽度
     *  double  imageHeight  图像高度
     */
    void onResult(int code, String msg, Bundle bundle);
}
