/*
 * Builds and binds one banner page: createView inflates the layout and caches the container and
 * image views, and bindView, which relies on those cached views, loads the item's image and wires
 * its click to BannerTracker. Both calls run updateLayout, so the container takes itemHeight and
 * the image fills its bottom imageOffset pixels. When trackingEnabled is set, each bind also
 * reports the item through HomeTrackUtils and clicks use the other event id.
 */
package com.cylavik.nc.home.agent.banner.view;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.widget.banner.BannerViewHolderFactory;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.agent.banner.model.BannerModel.BannerItem;
import com.cylavik.nc.home.agent.banner.tracker.BannerTracker;
import com.cylavik.nc.home.tracking3.HomeTrackUtils;

public class BannerItemHolder implements BannerViewHolderFactory.BannerHolderCreator<BannerItem> {

    private SimpleDraweeView image;
    private boolean trackingEnabled = false;
    private int itemHeight;
    private int imageOffset;
    private BannerTracker tracker;
    private View rootView;
    private FrameLayout container;

    public BannerItemHolder(boolean trackingEnabled, int itemHeight, int imageOffset,
                            BannerTracker tracker, View rootView) {
        this.trackingEnabled = trackingEnabled;
        this.itemHeight = itemHeight;
        this.imageOffset = imageOffset;
        this.tracker = tracker;
        this.rootView = rootView;
    }

    @Override
    public View createView(Context context) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.nc_home_item_home_banner_layout, null);
        container = (FrameLayout) inflate.findViewById(R.id.fl_banner_container);
        image = (SimpleDraweeView) inflate.findViewById(R.id.iv_banner_img);
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        updateLayout();
        return inflate;
    }

    @Override
    public void bindView(Context context, final int position, final BannerItem item) {
        updateLayout();
        // An item with no image URL returns before the image or the click listener is set in this
        // call.
        if (TextUtils.isEmpty(item.getImageUrl())) {
            return;
        }
        Uri uri = Uri.parse(item.getImageUrl());
        image.setImageURI(uri);
        // trackingEnabled selects which of the two event ids the click reports.
        String eventId = trackingEnabled ?
                "95727836" : "110110001000002";
        final String trackEventId = eventId;
        if (trackingEnabled) {
            HomeTrackUtils.trackLinkClick(rootView, item.getItemId(), item.getTitle(), position);
        }
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no tracker the click is ignored.
                if (tracker != null) {
                    tracker.trackEvent(trackEventId, position, item.getTitle(), item.getItemId());
                }
            }
        });
    }

    private void updateLayout() {
        // The container's params must be LinearLayout.LayoutParams and the image's
        // FrameLayout.LayoutParams, or these casts throw; both views must already be set by
        // createView.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) container.getLayoutParams();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) image.getLayoutParams();
        if (layoutParams.height != itemHeight) {
            layoutParams.height = itemHeight;
            container.setLayoutParams(layoutParams);
        }
        // Pushes the image to the bottom of the container, e.g. itemHeight 300 and imageOffset 200
        // give topMargin 100 and an image 200 tall.
        int topMargin = itemHeight - imageOffset;
        // Skipping unchanged params avoids calling setLayoutParams, which requests a new layout,
        // on every bind.
        if (params.height == imageOffset && params.topMargin == topMargin) {
            return;
        }
        params.height = imageOffset;
        params.topMargin = topMargin;
        image.setLayoutParams(params);
    }
}
