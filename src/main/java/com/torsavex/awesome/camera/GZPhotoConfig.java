/*
 * Immutable set of photo-picker options copied from a Builder when build() runs, so later Builder
 * changes do not affect configs already built. CameraManager.initPhotoSelectConfig reads the
 * count, camera, original and album flags from it.
 */
package com.torsavex.awesome.camera;

public class GZPhotoConfig {

    private boolean isShowOrigin;
    private int count;
    private boolean isShowCamera;
    private boolean isShowAlbum;

    /**
     * Fields are copied one by one, so the config keeps the Builder's values as they were at this
     * call.
     */
    public GZPhotoConfig(Builder builder) {
        this.isShowOrigin = builder.isShowOrigin;
        this.count = builder.count;
        this.isShowCamera = builder.isShowCamera;
        this.isShowAlbum = builder.isShowAlbum;
    }

    public boolean isShowOrigin() {
        return isShowOrigin;
    }

    public int getCount() {
        return count;
    }

    public boolean isShowCamera() {
        return isShowCamera;
    }

    public boolean isShowAlbum() {
        return isShowAlbum;
    }

    /**
     * Fluent builder whose setters return the same instance, so calls can be chained before
     * build(). Its fields are public and can also be set directly.
     */
    public static class Builder {

        // 默认不使用原图
        public boolean isShowOrigin;
        // 默认选择1张
        public int count;
        // 默认不显示相机
        public boolean isShowCamera;
        // 默认显示相册按钮
        public boolean isShowAlbum;

        public Builder() {
            isShowOrigin = false;
            count = 1;
            isShowCamera = false;
            isShowAlbum = true;
        }

        public Builder setShowOrigin(boolean showOrigin) {
            isShowOrigin = showOrigin;
            return this;
        }

        /**
         * Stores any value as given; no range check is made here.
         */
        public Builder setCount(int count) {
            this.count = count;
            return this;
        }

        public Builder setShowCamera(boolean showCamera) {
            this.isShowCamera = showCamera;
            return this;
        }

        public Builder setShowAlbum(boolean showCamera) {
            this.isShowAlbum = showCamera;
            return this;
        }

        public GZPhotoConfig build() {
            return new GZPhotoConfig(this);
        }
    }
}
