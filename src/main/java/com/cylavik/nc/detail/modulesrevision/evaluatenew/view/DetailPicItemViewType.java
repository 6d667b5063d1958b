/*
 * Binds each picture of an owner evaluation into a grid cell and opens a picture viewer when a
 * cell is clicked. At construction, the thumbnail and HD URLs of all models are copied into a
 * separate list of another bean type. That list goes to the viewer together with the clicked
 * position, so the viewer can page through every picture. viewType chooses which click track is
 * committed before navigation.
 */
package com.cylavik.nc.detail.modulesrevision.evaluatenew.view;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailNewevaluateItemPicViewtypeBinding;
import com.cylavik.nc.detail.network.model.CarOwnerEvaluateModel;
import com.cylavik.nc.detail.network.model.NewCarOwnerEvaluateModel;
import com.cylavik.nc.detail.statistic.DetailStatisticUtils;
import com.cylavik.nc.detail.statistic.track.evaluatenew.NewEvaluateClickTrack;
import com.cylavik.nc.detail.statistic.track.evaluatenew.NewEvaluateDryListClickTrack;
import com.cylavik.nc.mti.app.Mti;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DetailPicItemViewType implements ItemViewType<NewCarOwnerEvaluateModel.ListBean> {


    private Fragment fragment;
    private List<NewCarOwnerEvaluateModel.ListBean> models;
    /**
     * Holds the same pictures as models, in the same order, so an adapter position is also the
     * index into this list.
     */
    private List<CarOwnerEvaluateModel.ListBean> pictureList;
    // 记录列表类型
    private int viewType;

    public DetailPicItemViewType(Fragment fragment, List<NewCarOwnerEvaluateModel.ListBean> models, int viewType) {
        this.fragment = fragment;
        this.models = models;
        this.viewType = viewType;
        pictureList = new ArrayList<>();
        // The copy happens only here, so later changes to models do not reach the viewer's picture
        // list.
        copyPictureUrls();
    }

    /**
     * 将 NewCarOwnerEvaluateModel.ListBean 中的 图片资源拷贝到列表中
     */
    private void copyPictureUrls() {
        if (Utils.isListEmpty(models)) {
            return;
        }
        // Exactly one picture bean is created per model, even when its URLs are null, so indexes
        // stay aligned with adapter positions.
        for (NewCarOwnerEvaluateModel.ListBean bean : models) {
            CarOwnerEvaluateModel.ListBean pictureBean = new CarOwnerEvaluateModel.ListBean();
            pictureBean.thumbnailUrl = bean.thumbnailUrl;
            pictureBean.hdUrl = bean.hdUrl;
            pictureList.add(pictureBean);
        }
    }

    @Override
    public int getViewType() {
        return R.layout.nc_detail_newevaluate_item_pic_viewtype;
    }

    @Override
    public void convert(ViewHolder holder, NewCarOwnerEvaluateModel.ListBean model, final int position) {
        if (holder == null || model == null) {
            return;
        }
        holder.setTag(model);
        final NcDetailNewevaluateItemPicViewtypeBinding binding = (NcDetailNewevaluateItemPicViewtypeBinding) holder.getBinding();
        DetailStatisticUtils.trackDetail(binding.picContainer, model.mti);
        binding.setListBean(model);

        // 设置条目的点击效果
        binding.picContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured when the row is bound and is later sent to the viewer as
                // the starting index.
                openPicturePage(binding, position);
            }
        });

        binding.executePendingBindings();
    }

    private void openPicturePage(NcDetailNewevaluateItemPicViewtypeBinding binding, int position) {
        // Without a fragment the click does nothing, because the track classes need it.
        if (binding == null || fragment == null) {
            return;
        }
        // 图片点击打点
        if (viewType == 0) {
            new NewEvaluateClickTrack(fragment, Mti.getInstance().buildMtiFromView(binding.picContainer),
                    Mti.getInstance().getExtras(binding.picContainer)).commit();
        } else if (viewType == 1) {
            new NewEvaluateDryListClickTrack(fragment, Mti.getInstance().buildMtiFromView(binding.picContainer),
                    Mti.getInstance().getExtras(binding.picContainer)).commit();
        }
        Bundle bundle = new Bundle();
        bundle.putString("pictureType", "evaluate_pic");
        bundle.putInt("position", position);
        // The cast relies on pictureList being an ArrayList, which implements Serializable.
        bundle.putSerializable("model", (Serializable) pictureList);
        ARouter.getInstance().build("/nc_detail/evaluate/check")
                .withBundle("params", bundle)
                .navigation();
    }

    @Override
    public boolean isForViewType(NewCarOwnerEvaluateModel.ListBean item, int position) {
        // Every non-null item matches, so this single view type renders every item in the adapter.
        return item != null;
    }
}
