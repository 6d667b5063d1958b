/*
 * Holds a page whose root view must itself be an ImageViewTouch, set to fit the screen so each
 * image first appears fully visible.
 */
package com.torsavex.awesome.choosefile.internal.ui.preview;

import android.view.View;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

public class PreviewViewHolder extends ViewHolderRecyclingPagerAdapter.ViewHolder {

  ImageViewTouch mImageView;

  public PreviewViewHolder(View view) {
    super(view);
    mImageView = (ImageViewTouch) view;
    mImageView.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
  }

}
