/*
 * Shows a live room's promotions, coupons and cars as one list inside a dialog. buildItems turns
 * the LiveModel into a flat items list, with the section order taken from BubblePriorityUtils.
 * submitItems hands that list to a MultiTypeAdapter. Clicks dispatch on each item's priority code:
 * 0 promotion, 1 coupon, 2 car, 3 coupon header, 4 trailing car filler. Updates arrive from
 * CarListDialogViewModel and onViewUpdate as CarListUpdateParams; handleUpdate either patches one
 * car's favorite flag or rebuilds the whole list from a new model. show2 and dismiss register and
 * unregister the view model and start and stop exposure tracking, so the two calls are meant to be
 * paired.
 */
package com.cylavik.nc.live.modules.live.view;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.contract.ViewUpdater;
import com.cylavik.nc.core.event.LiveFloatWindowEvent;
import com.cylavik.nc.core.network.model.Car;
import com.cylavik.nc.core.network.model.Coupon;
import com.cylavik.nc.core.util.SentryHelper;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.widget.RecyclerViewDivider;
import com.cylavik.nc.core.widget.dialog.BaseDialogHelper;
import com.cylavik.nc.live.R;
import com.cylavik.nc.live.databinding.NcLiveCarListDialogBinding;
import com.cylavik.nc.live.modules.live.bean.CarListUpdateParams;
import com.cylavik.nc.live.modules.live.getticket.viewmodel.LiveTicketViewModel;
import com.cylavik.nc.live.modules.live.pojo.LiveCarListItemModel;
import com.cylavik.nc.live.modules.live.utils.BubblePriorityUtils;
import com.cylavik.nc.live.modules.live.viewmodel.CarListDialogViewModel;
import com.cylavik.nc.live.modules.live.widget.adapter.AdItemViewType;
import com.cylavik.nc.live.modules.live.widget.adapter.CarItemViewType;
import com.cylavik.nc.live.modules.live.widget.adapter.DividerItemViewType;
import com.cylavik.nc.live.modules.live.widget.adapter.EmptyItemViewType;
import com.cylavik.nc.live.modules.live.widget.adapter.TicketItemViewType;
import com.cylavik.nc.live.network.model.LiveModel;
import com.cylavik.nc.live.track.CarListItemClickTrack;
import com.cylavik.nc.live.track.LiveCarExposureEngineHelper;
import com.cylavik.nc.live.utils.LiveUtils;
import com.cylavik.nc.track.PageType;

import common.core.adapter.recyclerview.MultiTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import tech.cylavik.component.log.GLog;

/**
 * 车型列表页面
 * 包含车型，广告,优惠券
 */
public class LiveCarListViewDialog extends BaseDialogHelper implements ViewUpdater {

    private NcLiveCarListDialogBinding binding;
    private MultiTypeAdapter<LiveCarListItemModel> adapter;
    /**
     * A single list owned by the dialog and given to the adapter by setItems. buildItems only
     * appends to it, so it must be cleared before a rebuild, as updateLiveModel does.
     */
    private final List<LiveCarListItemModel> items = new ArrayList<>();
    private LiveCarExposureEngineHelper exposureHelper;
    private LiveModel liveModel;
    private CarListDialogViewModel carListViewModel;
    private RawFragment fragment;
    private LiveTicketViewModel ticketViewModel;
    private Activity activity;

    @Override
    public void onViewUpdate(Object data) {
        // The cast is unchecked, so any data other than CarListUpdateParams throws
        // ClassCastException. A null reaches handleUpdate, which ignores it.
        handleUpdate((CarListUpdateParams) data);
    }

    public LiveCarListViewDialog(Activity activity, RawFragment fragment, LiveModel liveModel, LiveTicketViewModel ticketViewModel) {
        super(activity);
        this.activity = activity;
        this.fragment = fragment;
        this.liveModel = liveModel;
        this.ticketViewModel = ticketViewModel;
        exposureHelper = new LiveCarExposureEngineHelper();
        // The view model reports changes back through handleUpdate, the same entry point that
        // onViewUpdate uses.
        carListViewModel = new CarListDialogViewModel(this::handleUpdate, fragment);
        // The order matters. initViews creates the adapter that submitItems uses, and buildItems
        // fills items before the first submit, which also runs an immediate exposure check.
        initViews();
        buildItems();
        submitItems(true);
    }

    @Override
    public View createView(LayoutInflater inflater) {
        binding = NcLiveCarListDialogBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        if (binding == null) {
            return;
        }
        // Bound here before the layout setup; tracking itself starts in show2 and stops in
        // dismiss.
        exposureHelper.bindRecyclerView(binding.recyclerView, fragment);

        //RecyclerView 相关设置
        binding.recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        RecyclerViewDivider divider = new RecyclerViewDivider(activity, 0, 0, ContextCompat.getColor(activity, R.color.nc_core_color_divider));
        binding.recyclerView.addItemDecoration(divider);

        //adapter 相关
        adapter = new MultiTypeAdapter<>(activity);
        adapter.registerItemViewType(new AdItemViewType(fragment));
        adapter.registerItemViewType(new TicketItemViewType(fragment));
        adapter.registerItemViewType(new CarItemViewType(fragment, carListViewModel));
        adapter.registerItemViewType(new EmptyItemViewType(fragment));
        adapter.registerItemViewType(new DividerItemViewType());
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, ViewHolder holder, int itemPosition) {
                try {
                    // The holder tag must hold the item model. A missing tag, or a null promotion,
                    // coupon or car, fails inside this try and is only logged, so the click does
                    // nothing.
                    LiveCarListItemModel model = (LiveCarListItemModel) holder.getTag();
                    // Priorities 3 and 4 (the coupon header and the car filler) match none of
                    // these branches and ignore clicks.
                    if (model.priority == 0) {
                        //推广
                        DirectManager.getInstance().openUri(model.promotion.activityPageUrl);
                        trackItemClick("活动", model.promotion.activityTitle);
                        // Posts a LiveFloatWindowEvent after opening a promotion or car page; the
                        // coupon branch does not post it.
                        initPointcuts();
                    } else if (model.priority == 1) {
                        //优惠券
                        ticketViewModel.onCouponClick(model.coupon);
                        // The track's item type depends on need_buy: the value 1 gives the
                        // purchase label, any other value the claim label. The coupon id is used
                        // as the item name.
                        trackItemClick(model.coupon.need_buy == 1 ? "购券" : "领券", model.coupon.coupon_id);
                    } else if (model.priority == 2) {
                        //车型
                        DirectManager.getInstance().openUri(model.car.toUri);
                        trackItemClick("车型", model.car.chekuanId);
                        initPointcuts();
                    }
                } catch (Exception e) {
                    GLog.d("LiveCarListViewDialog", e.getMessage());
                }
            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder holder, int itemPosition) {
                return false;
            }
        });
    }

    private void initPointcuts() {
        EventBus.getDefault().post(new LiveFloatWindowEvent(1));
    }

    @Override
    public void handleClick(View v) {

    }

    private void trackItemClick(String itemType, String itemName) {
        // Tracking needs the fragment as its page context; without one the click simply goes
        // untracked.
        if (fragment == null) {
            return;
        }
        new CarListItemClickTrack(fragment, LiveUtils.getGroupId(), LiveUtils.getSceneId(), LiveUtils.getStartTime(), itemType, itemName).commit();
    }

    private void buildItems() {

        if (liveModel == null) {
            return;
        }
        try {
            List<LiveCarListItemModel.PriorityInfo> list = BubblePriorityUtils.sortPriorities(liveModel);
            // Sorts by ascending priority, so lower values come first. For example, type 0 at
            // priority 2, type 1 at 3 and type 2 at 1 give cars, then promotions, then the coupon
            // header and coupons. Types other than 0 to 2 add nothing.
            Collections.sort(list, (o1, o2) -> o1.priority - o2.priority);
            for (LiveCarListItemModel.PriorityInfo info : list) {
                if (info.type == 0) {
                    addPromotionItems();
                } else if (info.type == 1) {
                    addCouponItems();
                } else if (info.type == 2) {
                    addCarItems();
                }
            }
        } catch (Exception e) {
            // An exception stops the build midway, and any items already added stay in the list.
            GLog.d("LiveCarListViewDialog", e.getMessage());
        }

    }

    private void addPromotionItems() {
        // An empty section adds nothing at all, not even its header or its filler row.
        if (liveModel == null || liveModel.promitions == null || Utils.isListEmpty(liveModel.promitions.list)) {
            return;
        }
        for (LiveModel.Promotion promotion : liveModel.promitions.list) {
            LiveCarListItemModel promItem = new LiveCarListItemModel();
            promItem.priority = 0;
            promItem.promotion = promotion;
            items.add(promItem);
        }
    }

    private void addCouponItems() {
        if (liveModel == null || liveModel.coupons == null || Utils.isListEmpty(liveModel.coupons.list)) {
            return;
        }

        // 券的header
        LiveCarListItemModel couponHeader = new LiveCarListItemModel();
        // The header has no coupon attached, only priority 3. It renders as its own row before the
        // coupons and does nothing on click.
        couponHeader.priority = 3;
        items.add(couponHeader);

        for (Coupon coupon : liveModel.coupons.list) {
            LiveCarListItemModel coupontItem = new LiveCarListItemModel();
            coupontItem.priority = 1;
            coupontItem.coupon = coupon;
            items.add(coupontItem);
        }
    }

    private void addCarItems() {
        if (liveModel == null || liveModel.cars == null || Utils.isListEmpty(liveModel.cars.list)) {
            return;
        }

        for (Car car : liveModel.cars.list) {
            LiveCarListItemModel carItem = new LiveCarListItemModel();
            carItem.priority = 2;
            // Changes the title on the model's own Car object, prefixing padding built by
            // Utils.buildBlankPadding from titleLabel with the arguments 11 and 14.
            car.title = Utils.buildBlankPadding(car.titleLabel, 11, 14) + car.title;
            carItem.car = car;
            items.add(carItem);
            // When Utils.isAmountZero flags the car's financing fields, only a Sentry event naming
            // the car id is reported; the car is still listed.
            if (Utils.isAmountZero(car.supportFullpriceLoan, car.monthPay, car.fullpriceDesc)) {
                SentryHelper.trackEventWithParam(PageType.LIVE.getPageType(), "金融方案异常" + car.chekuanId, "car_id", car.chekuanId);
            }
        }

        // 车型的空白item填充。
        LiveCarListItemModel carEmpty = new LiveCarListItemModel();
        // A filler row with priority 4 always ends a non-empty car section.
        carEmpty.priority = 4;
        items.add(carEmpty);
    }

    public void submitItems(boolean needReExposure) {
        // Hands over the same items list and redraws every row. Passing false for needReExposure
        // skips the immediate exposure check that the first build runs.
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
        if (exposureHelper != null && needReExposure) {
            exposureHelper.checkNow();
        }
    }

    @Override
    public void show2() {
        super.show2();
        if (carListViewModel != null) {
            // Registration and the exposure start happen only after super.show2, and dismiss
            // undoes both.
            carListViewModel.register();
        }
        if (exposureHelper != null) {
            exposureHelper.start();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (carListViewModel != null) {
            carListViewModel.unregister();
        }
        if (exposureHelper != null) {
            exposureHelper.stop();
        }
    }

    public void handleUpdate(CarListUpdateParams params) {
        if (params == null) {
            return;
        }

        // Types 1 and 2 carry a car plus its list position. Type 4 carries only a car id in text,
        // so its position of -1 forces a search. Type 3 replaces the whole model. Any other type
        // is ignored.
        if (params.type == 1 || params.type == 2) {
            //车型收藏状态变化
            if (params.car == null) {
                return;
            }
            updateCarFlag(params.position, params.car.chekuanId, params.car.collectionFlag);
        } else if (params.type == 3) {
            // 页面刷新
            updateLiveModel(params.liveModel);
        } else if (params.type == 4) {
            if (TextUtils.isEmpty(params.text)) {
                return;
            }
            updateCarFlag(-1, params.text, params.flag); // 根据carId去更新收藏状态
        }
    }

    private void updateCarFlag(int position, String carId, boolean flag) {
        // A position from the caller is used when it is in range; otherwise the adapter is
        // searched by car id.
        int itemPosition = resolvePosition(carId, position);
        if (itemPosition <= -1) {
            return;
        }

        // 更新收藏状态
        LiveCarListItemModel model = adapter.getItem(itemPosition);
        if (model == null || model.car == null || TextUtils.isEmpty(model.car.chekuanId)) {
            return;
        }
        // Guards against a stale position. If the row now holds another car, nothing changes and
        // no search follows; for example, position 5 holding car "B" with carId "A" leaves the
        // list as it was.
        if (model.car.chekuanId.equals(carId)) {
            model.car.collectionFlag = flag;
            // Redraws just that row instead of the whole list.
            adapter.notifyItemChanged(itemPosition);
        }
    }

    private void updateLiveModel(LiveModel model) {
        if (items != null) {
            // buildItems only appends, so without this clear the old rows would stay ahead of the
            // new ones.
            items.clear();
        }
        liveModel = model;
        // A null model leaves the list empty, because buildItems returns at once.
        buildItems();
        //不再次触发曝光
        submitItems(false);
    }

    private int findCarPosition(String carId) {
        if (TextUtils.isEmpty(carId) || adapter == null || adapter.getItemCount() <= 0) {
            return -1;
        }

        // 根据carId查找位置
        int total = adapter.getItemCount();
        // A linear scan that returns the first row whose car id matches. Promotion, coupon, header
        // and filler rows have a null car and are skipped.
        for (int i = 0; i < total; i++) {
            LiveCarListItemModel item = adapter.getItem(i);
            if (item != null && item.car != null && carId.equals(item.car.chekuanId)) {
                return i;
            }
        }
        return -1;
    }

    private int resolvePosition(String carId, int position) {
        if (adapter == null || adapter.getItemCount() == 0 || TextUtils.isEmpty(carId)) {
            return -1;
        }

        // The valid range is 0 to itemCount - 1. For example, with 6 rows a position of 6 or -1
        // falls back to findCarPosition.
        if (position > -1 && position < adapter.getItemCount()) {
            return position;
        }

        return findCarPosition(carId);
    }
}
