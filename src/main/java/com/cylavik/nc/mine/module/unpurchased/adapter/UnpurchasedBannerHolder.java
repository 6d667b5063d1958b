/*
 * Creates and fills one banner page for the unpurchased-car screen. createView inflates the
 * binding and stores it, and bindView reuses that stored binding to tag the banner for tracking,
 * set the image URL and attach a click handler. A click records a numbered click track and passes
 * the item's link to the view model. createView must run before bindView, or bindView returns
 * without doing anything.
 */
package com.cylavik.nc.mine.module.unpurchased.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.cylavik.nc.core.widget.banner.BannerViewHolderFactory;
import com.cylavik.nc.mine.binding.BannerBinding;
import com.cylavik.nc.mine.module.unpurchased.viewmodel.UnpurchasedCarBannerViewModel;
import com.cylavik.nc.mine.network.model.UnpurchasedCarModel;
import com.cylavik.nc.mine.tracking.common.NumberClickTrack;
import com.cylavik.nc.mti.app.Mti;

public class UnpurchasedBannerHolder implements BannerViewHolderFactory.BannerHolderCreator<UnpurchasedCarModel.VoData.BannerItemBean> {

    private  BannerBinding binding;

    private  Fragment fragment;

    private  UnpurchasedCarBannerViewModel viewModel;

    public UnpurchasedBannerHolder(Fragment fragment, UnpurchasedCarBannerViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }
    @Override
    public View createView(Context context) {
        // A second createView call replaces the stored binding, so later bindView calls fill only
        // the newest view.
        this.binding = BannerBinding.inflate(LayoutInflater.from(context));
        if (binding == null) {
            return null;
        }
        return binding.getRoot();
    }

    @Override
    public void bindView(Context context, final int position, final UnpurchasedCarModel.VoData.BannerItemBean data) {
        if (binding == null || data == null) {
            return;
        }
        //为了绑定MTI数据，需要在这里单独调用
        trackBannerView(binding.banner, data);
        String url = getImageUrl(data);
        binding.setImageUrl(url);
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (viewModel == null) {
                    return;
                }

                String mti = "";
                if (fragment != null) {
                    // The position goes zero-based to getComponentPosition but one-based to the
                    // click track, so the first banner is tracked as 1.
                    mti = Mti.getInstance().buildMti(viewModel.getPageKey(), viewModel.getModuleId(), viewModel.getComponentPosition(position));
                    new NumberClickTrack(fragment, position + 1, mti).asyncCommit();
                }

                // Link handling still runs when there is no fragment; only the click track is
                // skipped.
                viewModel.handleLinkClick(data == null ? null : data.link);
            }
        });
        binding.executePendingBindings();

    }

    public String  getImageUrl(UnpurchasedCarModel.VoData.BannerItemBean data) {
        if (data == null) {
            return null;
        }
        // A null and an empty imageUrl both give null, so the binding never receives an empty
        // string.
        if (!TextUtils.isEmpty(data.imageUrl)) {
            return data.imageUrl;
        }
        return null;
    }

    private void trackBannerView(View view, UnpurchasedCarModel.VoData.BannerItemBean data) {
        //track
        String pageType = "";
        String moduleId = "";
        if (viewModel != null) {
            pageType = viewModel.getPageKey();
            moduleId = viewModel.getModuleId();
        }

        String position = "";
        if (data != null) {
            position = data.componentPosition;
        }
        // A missing view model or item falls back to empty strings, so the tags are still set.
        Mti.getInstance().setViewTags(view, pageType, moduleId, position);
    }
}
