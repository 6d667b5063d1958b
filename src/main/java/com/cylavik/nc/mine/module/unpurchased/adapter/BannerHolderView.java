/*
 * Renders one page of the unpurchased-car banner carousel for CBPageAdapter. createView inflates a
 * binding kept in a field; updateUI then tags the image with mti data, sets the image URL and a
 * click listener that tracks the click and forwards the item link to the view model. As the
 * binding is a single field, updateUI targets the view from this holder's most recent createView.
 */
package com.cylavik.nc.mine.module.unpurchased.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.core.widget.banner.CBPageAdapter;
import com.cylavik.nc.mine.databinding.NcMineHolderBannerBinding;
import com.cylavik.nc.mine.module.unpurchased.viewmodel.UnpurchasedCarBannerViewModel;
import com.cylavik.nc.mine.network.model.UnpurchasedCarModel;
import com.cylavik.nc.mine.track.unpurchase.UnpurchasedBannerClickTrack;
import com.cylavik.nc.mti.app.Mti;

public class BannerHolderView implements CBPageAdapter.Holder<UnpurchasedCarModel.VoData.BannerItemBean> {

    private UnpurchasedCarBannerViewModel viewModel;
    private NcMineHolderBannerBinding binding;
    private Fragment fragment;

    public BannerHolderView(Fragment fragment, UnpurchasedCarBannerViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public View createView(Context context) {

        binding = NcMineHolderBannerBinding.inflate(LayoutInflater.from(context));

        return binding == null ? null : binding.getRoot();
    }

    @Override
    public void updateUI(Context context, final int position, final UnpurchasedCarModel.VoData.BannerItemBean itemBean) {
        // Does nothing when createView produced no binding or the item is null.
        if (binding == null || itemBean == null) {
            return;
        }
        attachMti(binding.bannerImage, itemBean);

        String bannerUrl = getImageUrl(itemBean);
        binding.setBannerUrl(bannerUrl);
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel != null) {

                    if (fragment != null) {
                        // Tracking needs the fragment; position is zero-based, so the track gets
                        // position + 1, e.g. the first page reports 1.
                        String mti = Mti.getInstance().buildMti(viewModel.getPageKey(), viewModel.getModuleId(), viewModel.getComponentPosition(position));
                        new UnpurchasedBannerClickTrack(fragment, (position + 1), mti).commit();
                    }
                    // The link is forwarded even without a fragment; only tracking depends on it.
                    viewModel.handleLinkClick(itemBean == null ? null : itemBean.link);

                }
            }
        });

        // Applies the new URL and listener now rather than at the next frame.
        binding.executePendingBindings();
    }

    public String getImageUrl(UnpurchasedCarModel.VoData.BannerItemBean bean) {
        if (bean == null) {
            return null;
        }
        // An empty URL string is returned as null, the same as a missing bean.
        if (!TextUtils.isEmpty(bean.imageUrl)) {
            return bean.imageUrl;
        }
        return null;
    }

    // 给banner的image view加mti
    private void attachMti(View view, UnpurchasedCarModel.VoData.BannerItemBean itemBean) {
        // Empty strings are used when there is no view model or item.
        String pageKey = "";
        String moduleId = "";
        String componentPosition = "";
        if (viewModel != null) {
            pageKey = viewModel.getPageKey();
            moduleId = viewModel.getModuleId();
        }
        if (itemBean != null) {
            componentPosition = itemBean.componentPosition;
        }
        Mti.getInstance().setViewTags(view, pageKey, moduleId, componentPosition);
    }
}
