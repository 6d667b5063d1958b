/*
 * Pager adapter for an image carousel, built from a copy of an ImageBody list. Each page is
 * inflated on demand, bound to its item, registered for click tracking and exposure, and stored in
 * pages under its position so that trackExposure can find the live view. A click on an item whose
 * link is non-empty reports the click and then opens the link. With more than one image each page
 * takes 97% of the pager's width, so part of the next page shows at the edge.
 */
package com.cylavik.nc.bizcore.widget.onlineservice.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.bizcore.R;
import com.cylavik.nc.bizcore.databinding.NcBizcoreItemMultiImageBinding;
import com.cylavik.nc.bizcore.widget.onlineservice.track.MultiImageClickTrack;
import com.cylavik.nc.core.network.model.multiimage.ImageBody;
import com.cylavik.nc.core.statistic.exposure.ExposureEngine;
import com.cylavik.nc.core.statistic.exposure.ExposureInfo;
import com.cylavik.nc.core.statistic.exposure.ExposureTrack;
import com.cylavik.nc.core.statistic.exposure.ExposureUtils;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.StatisticUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

import java.util.ArrayList;
import java.util.List;

public class MultiImageAdapter extends PagerAdapter {

    private LayoutInflater inflater;
    private String pageCode;
    private StatisticTrack.IPageType pageType;

    /**
     * 列表项实际宽度
     */
    public final float itemWidth;
    /**
     * Field initializers run before the constructor body, so this value is ready when itemWidth is
     * computed.
     */
    private float screenWidth = DisplayUtil.getScreenWidth();

    /**
     * Holds a copy, so later changes to the caller's list are not seen. When the list is empty,
     * getCount stays 0.
     */
    private List<ImageBody> images = new ArrayList<>();

    /**
     * Holds only the pages currently instantiated; destroyItem removes them again.
     */
    private final SparseArray<View> pages = new SparseArray<>();

    public MultiImageAdapter(Context context, List<ImageBody> list, String pageCode, PageType type) {
        inflater = LayoutInflater.from(context);

        this.pageCode = pageCode;
        this.pageType = type;

        if (!Utils.isListEmpty(list)) {
            images.addAll(list);
        }

        // Screen width minus 16dp on each side. For example, 1080px at density 3 gives 1080 - 96 =
        // 984px.
        itemWidth = screenWidth - 2 * DisplayUtil.dpToPx(16f);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public float getPageWidth(int position) {
        // For example, 3 images give 0.97 per page, while a single image fills the whole width.
        return (getCount() > 1) ? 0.97f : 1.0f;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        NcBizcoreItemMultiImageBinding binding = NcBizcoreItemMultiImageBinding.inflate(inflater, container, false);
        binding.image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // ViewPager only asks for positions below getCount, so this index stays within range.
        final ImageBody item = images.get(position);

        binding.setItem(item);
        StatisticUtil.trackClick(binding.image, pageCode, item.mtiInfo);

        // The exposure info is attached to the view for ExposureEngine to report later, not sent
        // here.
        exposeView(binding.image);

        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item != null && !TextUtils.isEmpty(item.link)) {
                    new MultiImageClickTrack(pageType)
                            .bindView(v)
                            .commit();

                    DirectManager.getInstance().openApiCommand("", item.link);
                }
            }
        });

        // ViewPager requires the page to be added to the container here. The same root is stored
        // and returned so that isViewFromObject can match it.
        container.addView(binding.getRoot());
        // Overwrites any view stored earlier for the same position.
        pages.put(position, binding.getRoot());
        return binding.getRoot();
    }

    /**
     * 曝光轮播图pk
     */
    public void trackExposure(ViewPager viewPager, int position) {
        // Looks up the page currently instantiated for that adapter position. When none exists,
        // nothing is reported.
        View child = pages.get(position);
        if (child == null) {
            return;
        }

        // Only pages whose layout contains iv_pk are reported.
        View view = child.findViewById(R.id.iv_pk);
        if (view == null) {
            return;
        }

        ExposureInfo exposureInfo = new ExposureInfo();
        exposureInfo.eventId = "";
        ExposureUtils.fillFromView(exposureInfo, view);
        // Unlike exposeView, this commits the exposure at once for the visible page.
        new ExposureTrack(pageType)
                .applyInfo(exposureInfo)
                .commit();
    }


    private void exposeView(View view) {
        ExposureInfo exposureInfo = new ExposureInfo();
        exposureInfo.eventId = "";
        ExposureUtils.fillFromView(exposureInfo, view);
        ExposureEngine.setExposureInfo(view, exposureInfo);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // A newer page for the same position may already have replaced this entry, so only a
        // matching view is removed.
        if (pages.get(position) == object) {
            pages.remove(position);
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Works because instantiateItem returns the page view itself as its key object.
        return view == object;
    }
}
