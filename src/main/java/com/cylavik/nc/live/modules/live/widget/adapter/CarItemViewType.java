/*
 * Renders priority 2 list rows as car cards and handles the favourite button on them. convert
 * binds the car and its collection flag, and picks price and tag visibility from showType. It also
 * stores the row position and item as view tags and registers this object as the click listener.
 * onClick reads those tags back and sends the toggle to whichever view model the constructor
 * received; each constructor sets only one of the two. A static AspectJ join point is built once
 * for the class, so every click is first handed to the shared click aspect.
 */
package com.cylavik.nc.live.modules.live.widget.adapter;

import android.view.View;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.live.R;
import com.cylavik.nc.live.databinding.NcLiveItemCarBinding;
import com.cylavik.nc.live.modules.live.pojo.LiveCarListItemModel;
import com.cylavik.nc.live.modules.live.viewmodel.CarListDialogViewModel;
import com.cylavik.nc.live.modules.live.viewmodel3.LiveCollectViewModel;
import com.cylavik.nc.live.track.LiveCarCollectClickTrack;
import com.cylavik.nc.live.track.LiveCarExposureInfoUtils;
import com.cylavik.nc.mti.aspect.OnClickListenerAspect;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import tech.cylavik.component.log.GLog;

public class CarItemViewType implements View.OnClickListener, ItemViewType<LiveCarListItemModel> {
    private RawFragment fragment;

    private CarListDialogViewModel viewModel;

    /** The older car list dialog's collect view model, which a heart tap goes to instead. */
    private LiveCollectViewModel collectViewModel;

    /**
     * This constructor leaves collectViewModel null, so favourite taps end in toggleAttention on
     * the given view model.
     */
    public CarItemViewType(RawFragment fragment, CarListDialogViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    /**
     * This constructor leaves viewModel null, so favourite taps end in toggleCollect.
     */
    public CarItemViewType(RawFragment fragment, LiveCollectViewModel collectViewModel) {
        this.fragment = fragment;
        this.collectViewModel = collectViewModel;
    }

    @Override
    public int getViewType() {
        return R.layout.nc_live_item_car;
    }

    @Override
    public boolean isForViewType(LiveCarListItemModel item, int position) {
        if(item == null){
            return false;
        }
        return 2 == item.priority;
    }

    @Override
    public void convert(ViewHolder holder, LiveCarListItemModel data, int position) {
        if (holder == null || data == null || data.car == null) {
            return;
        }
        // Position and item are kept as view tags rather than in this object because one listener
        // instance serves every row; onClick looks them up under the same ids.
        holder.setTag(data);
        ((NcLiveItemCarBinding) holder.getBinding()).setCar(data.car);
        ((NcLiveItemCarBinding) holder.getBinding()).setHighlighted(data.car.collectionFlag);

        ((NcLiveItemCarBinding) holder.getBinding()).mRoot.setTag(R.id.nc_live_position, position);
        ((NcLiveItemCarBinding) holder.getBinding()).mRoot.setTag(R.id.nc_live_data, data);

        // 添加点击事件
        ((NcLiveItemCarBinding) holder.getBinding()).setClickListener(this);

        if (data.car != null) {
            // showType decides price and tag visibility; see bindFavState for the mapping.
            bindFavState((NcLiveItemCarBinding) holder.getBinding(), data.car.showType);
        }

        holder.getBinding().executePendingBindings();

        // 上报
        LiveCarExposureInfoUtils.reportExposure(holder.getRootView(), "车型", data.car.carType);
    }

    /**
     * Value 1 shows only the tag, 2 hides both, 3 shows both, and any other value falls back to
     * tag only, like 1. For example, showType 3 gives setShowPrice(true) and setShowTag(true).
     */
    private void bindFavState(NcLiveItemCarBinding binding, int isFavourite) {
        if (isFavourite == 1) {
            binding.setShowPrice(false);
            binding.setShowTag(true);

        } else if (isFavourite == 2) {
            binding.setShowPrice(false);
            binding.setShowTag(false);

        } else if (isFavourite == 3) {
            binding.setShowPrice(true);
            binding.setShowTag(true);

        } else {
            binding.setShowPrice(false);
            binding.setShowTag(true);
        }
    }

    /**
     * Static description of onClick, built once in the static initializer; each click combines it
     * with the clicked view to make the JoinPoint handed to the aspect.
     */
    private static JoinPoint.StaticPart clickJoinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("CarItemViewType.java", CarItemViewType.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.cylavik.nc.live.modules.live.widget.adapter.CarItemViewType", "android.view.View", "v", "", "void"), 90);
    }

    @Override
    public void onClick(View v) {
        // The aspect is called before any id check, so taps on views other than the favourite
        // button still reach it.
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
        OnClickListenerAspect.getAspect().beforeClick(joinPoint);
        if (v.getId() == R.id.fl_fav) {
            // With neither view model set there is nowhere to send the toggle, so the tap is
            // dropped before any tracking.
            if (viewModel == null && collectViewModel == null) {
                return;
            }
            // 收藏
            if (v.getTag(R.id.nc_live_position) == null || v.getTag(R.id.nc_live_data) == null) {
                return;
            }
            // A tag of the wrong type, or any exception from tracking or toggling, is logged under
            // this class's name and the tap is otherwise ignored.
            try {
                int position = (int) v.getTag(R.id.nc_live_position);
                LiveCarListItemModel liveCarListItemModel = (LiveCarListItemModel) v.getTag(R.id.nc_live_data);
                // 埋点上报
                if (fragment != null) {
                    // The label is taken from the flag before toggling, so it names what this tap
                    // does. For example, collectionFlag true records "取消收藏".
                    new LiveCarCollectClickTrack(fragment, getCarType(liveCarListItemModel), position, getFavText(liveCarListItemModel)).commit();
                }
                // When both view models could be present, collectViewModel wins.
                if (collectViewModel != null) {
                    collectViewModel.toggleCollect(position, liveCarListItemModel.car);
                } else {
                    viewModel.toggleAttention(position, liveCarListItemModel.car);
                }
            } catch (Exception ex) {
                GLog.e("CarItemViewType", ex.getMessage());
            }
        }
    }

    /**
     * Missing item, car or car type all yield empty text, so the track never receives null.
     */
    private String getCarType(LiveCarListItemModel liveCarListItemModel) {
        if (liveCarListItemModel == null || liveCarListItemModel.car == null) {
            return "";
        }
        String carType = liveCarListItemModel.car.carType;
        if (carType == null || carType.isEmpty()) {
            return "";
        }
        return carType;
    }

    private String getFavText(LiveCarListItemModel liveCarListItemModel) {
        if (liveCarListItemModel == null || liveCarListItemModel.car == null) {
            return "";
        }
        return liveCarListItemModel.car.collectionFlag ? "取消收藏" : "收藏";
    }
}
