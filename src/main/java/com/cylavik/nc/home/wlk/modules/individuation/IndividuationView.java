/*
 * Shows an IndividuationModel as a clickable image card in the home feed. Every constructor
 * inflates the data-binding layout and registers this view as its click listener. setItemData
 * stores the model, hands it to the binding, applies padding and reports statistics and exposure.
 * onClick later reads that stored model to open its link and send a click track, so clicks before
 * the first accepted setItemData do nothing because model is still null.
 */
package com.cylavik.nc.home.wlk.modules.individuation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.home.agent.base.view.BaseFrameLayout;
import com.cylavik.nc.home.databinding.NcHomeLayoutIndividualActivityBinding;
import com.cylavik.nc.home.wlk.statistic.IndexExposureInfoUtils;
import com.cylavik.nc.home.wlk.statistic.IndexStatisticUtils;
import com.cylavik.nc.home.wlk.statistic.IndividuationClickTrack;
import com.cylavik.nc.mti.app.Mti;

public class IndividuationView extends BaseFrameLayout<IndividuationModel> implements View.OnClickListener {

    private NcHomeLayoutIndividualActivityBinding binding;

    // 最后一次图片的地址
    private String lastImageUrl = "";
    private IndividuationModel model;

    public IndividuationView(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public IndividuationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public IndividuationView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = NcHomeLayoutIndividualActivityBinding.inflate(inflater, this, true);
        binding.setClickListener(this);

    }


    @Override
    public void setItemData(IndividuationModel item) {
        if (item == null || binding == null) {
            return;
        }

        // A model whose image URL equals the last accepted one returns here, so binding the same
        // card again neither rebinds nor repeats padding, statistics or exposure reporting; only a
        // changed image gets through.
        if(lastImageUrl == null || lastImageUrl.equals(item.getImageUrl())){
            return;
        }
        lastImageUrl = item.getImageUrl();
        this.model = item;
        binding.setModel(item);

        // Padding arrives in dp and is converted side by side; without padding in the model the
        // container keeps whatever it already had.
        if(item.getPadding() != null) {
           IndividuationModel.Padding padding = item.getPadding();
            binding.container.setPadding(DisplayUtil.dpToPx(padding.left), DisplayUtil.dpToPx(padding.top),
                    DisplayUtil.dpToPx(padding.right), DisplayUtil.dpToPx(padding.bottom));
        }

        // Statistics are tied to the image view and exposure to the container, and both run only
        // for a newly accepted image.
        IndexStatisticUtils.statisticIndex(binding.imageView, item.getMtiInfo());
        IndexExposureInfoUtils.exposeFeedItem(binding.container);

    }


    @Override
    public void onClick(View v) {
        if (model == null || binding == null) {
            return;
        }

        // The router receives the link as its second argument, with an empty first argument.
        DirectManager.getInstance().openApiCommand("", model.getLinkUrl());
        // 主页上报
        AppCompatActivity activity = (AppCompatActivity) v.getContext();
        // The click track needs a fragment, so it is sent only when the activity has at least one
        // support fragment; it uses the first one, with MTI data and extras taken from the image
        // view.
        if (activity != null && activity.getSupportFragmentManager() != null &&
                !Utils.isListEmpty(activity.getSupportFragmentManager().getFragments())) {
            new IndividuationClickTrack(activity.getSupportFragmentManager().getFragments().get(0),
                    Mti.getInstance().buildMtiFromView(binding.imageView),
                    Mti.getInstance().getExtras(binding.imageView)).commit();
        }

    }


}
