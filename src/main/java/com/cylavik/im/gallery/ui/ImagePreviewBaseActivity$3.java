/*
 * Passes a tap on a pager photo to the activity's abstract onImageSingleTap and ignores the view
 * and the tap coordinates.
 */
package com.cylavik.im.gallery.ui;

import android.view.View;

import com.cylavik.im.gallery.adapter.ImagePageAdapter;

class ImagePreviewBaseActivity$3 implements ImagePageAdapter.PhotoViewClickListener {
    final ImagePreviewBaseActivity activity;

    ImagePreviewBaseActivity$3(ImagePreviewBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPhotoClick(View v, float x, float y) {
        activity.onImageSingleTap();
    }

}
