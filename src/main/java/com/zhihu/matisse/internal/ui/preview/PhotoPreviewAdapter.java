/*
 * Supplies zoomable image pages to the preview pager. The root of each inflated page is used as an
 * ImageViewTouch set to fit the screen. Binding shows a placeholder, then hands the path to the
 * image engine from the shared selection spec, sized to the screen's pixel dimensions. Every
 * inflated view is also recorded so the activity can reset zoom on all of them at once.
 */
package com.zhihu.matisse.internal.ui.preview;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.zhihu.matisse.R;
import com.torsavex.awesome.choosefile.internal.utils.DeviceUtils;
import com.torsavex.awesome.choosefile.internal.entity.SelectionSpec;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

import java.util.ArrayList;
import java.util.List;

public class PhotoPreviewAdapter extends ListPagerAdapter<PhotoPreviewAdapter.PreviewHolder, String> {

    /**
     * Assigned only in the constructor, so later changes in screen size are not picked up.
     */
    private DisplayMetrics displayMetrics;
    private Activity activity;
    private View currentView;
    private final List<View> inflatedViews = new ArrayList<>();

    public PhotoPreviewAdapter(Activity context, List<String> items) {
        super(context, items);
        displayMetrics = DeviceUtils.getScreenPix(context);
        activity = context;
    }

    @Override
    public void bindViewHolder(PreviewHolder holder, int position) {
        bindPhoto(holder, position);
    }

    @Override
    public PreviewHolder createViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public PreviewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the root's XML layout params are not applied here. The view is added
        // to the pager container afterward by instantiateItem.
        View view = getInflater().inflate(com.torsavex.awesome.choosefile.R.layout.choosefile_item_preview_viewpgaer, null);
        // Every inflated view is kept so resetZoom can act on whichever page was left.
        currentView = view;
        // Nothing removes views from this list. Recycled views are not inflated again, so its size
        // counts the pages ever created, not the photos.
        inflatedViews.add(view);
        return new PreviewHolder(view);
    }

    public void bindPhoto(PreviewHolder holder, int position) {
        String photoItem = getItems().get(position);
        // Setting the placeholder first keeps a reused view from showing the previous page's photo
        // while the new one loads.
        holder.imageView.setImageResource(R.drawable.ic_gf_default_photo);
        Drawable defaultDrawable = activity.getResources().getDrawable(R.drawable.ic_gf_default_photo);
        // The screen's width and height are passed as the target size, along with the same
        // placeholder drawable.
        SelectionSpec.getInstance().imageEngine.loadImage(
                getContext(),
                displayMetrics.widthPixels,
                displayMetrics.heightPixels,
                photoItem,
                holder.imageView,
                defaultDrawable
        );
    }

    public void resetZoom() {
        // Resets every recorded view, not just the one left, so each root must be an
        // ImageViewTouch or the cast fails.
        for (View view : inflatedViews) {
            ((ImageViewTouch) view).resetMatrix();
        }
    }

    static class PreviewHolder extends ItemHolder {

        ImageViewTouch imageView;

        public PreviewHolder(View itemView) {
            super(itemView);
            // The item view itself is the zoomable image, which resetZoom relies on when it casts
            // the stored root views.
            imageView = (ImageViewTouch) itemView;
            imageView.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        }
    }

}
