/*
 * Builds one list of LiveSelection rows from a LiveModel and shows it through a MultiTypeAdapter
 * inside a dialog. Sections are appended in the order that SectionBuilder's sorted priorities
 * give. Clicking a row opens a URL or claims a coupon and commits a tracking event. Updates come
 * back as LiveAction values, either from LiveCollectViewModel or through onViewUpdate, and
 * handleUpdate uses them to patch one car's collection flag or to rebuild the whole list. show2
 * and dismiss pair up registering the view model and starting the RecyclerViewTracker with
 * unregistering and stopping them.
 */
package com.cylavik.nc.live.modules.live.view;

import android.app.Activity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.arouter.entry.OpenApiDispatcher;
import com.cylavik.nc.core.contract.ViewUpdater;
import com.cylavik.nc.core.e.IndexHolder;
import com.cylavik.nc.core.network.model.Car;
import com.cylavik.nc.core.network.model.Coupon;
import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.core.util.TrackingUtils;
import com.cylavik.nc.core.widget.ListDividerDecoration;
import com.cylavik.nc.core.widget.dialog.BaseDialogHelper;
import com.cylavik.nc.live.R;
import com.cylavik.nc.live.binding.LiveCarListBinding;
import com.cylavik.nc.live.helper.LiveHelper;
import com.cylavik.nc.live.modules.live.state.LiveSelection;
import com.cylavik.nc.live.modules.live.model.LiveAction;
import com.cylavik.nc.live.modules.live.presenter.CouponPresenter;
import com.cylavik.nc.live.modules.live.utils.SectionBuilder;
import com.cylavik.nc.live.modules.live.viewmodel3.LiveCollectViewModel;
import com.cylavik.nc.live.modules.live.widget.adapter.AdItemViewType;
import com.cylavik.nc.live.modules.live.widget.adapter.CarItemViewType;
import com.cylavik.nc.live.modules.live.widget.adapter.EmptyViewType;
import com.cylavik.nc.live.modules.live.widget.adapter.ListDividerViewType;
import com.cylavik.nc.live.modules.live.widget.adapter.TicketViewType;
import com.cylavik.nc.live.network.model.LiveModel;
import com.cylavik.nc.live.track.LiveTypeIdClickEvent;
import com.cylavik.nc.live.track.RecyclerViewTracker;
import com.cylavik.nc.track.PageType;

import common.core.adapter.recyclerview.ItemViewHolder;
import common.core.adapter.recyclerview.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import tech.cylavik.component.log.GLog;

/**
 * Dialog listing promotions, coupons and cars. Each LiveSelection.priority picks the row kind: 0
 * promotion, 1 coupon, 2 car, 3 the header placed before coupons, 4 the footer placed after cars.
 */
public class LiveCarListView extends BaseDialogHelper implements ViewUpdater {

    private Activity activity;
    private RawFragment fragment;
    private LiveModel liveModel;
    private MultiTypeAdapter<LiveSelection> adapter;
    private LiveCarListBinding binding;
    /**
     * This is the same list that refreshAdapter hands to the adapter, and reload clears and
     * refills this instance.
     */
    private final List<LiveSelection> items = new ArrayList<>();
    /**
     * Bound to the RecyclerView in initViews, started in show2, stopped in dismiss, and asked to
     * check immediately on the first refresh.
     */
    private RecyclerViewTracker helper;
    private CouponPresenter couponPresenter;
    /**
     * 列表元素事件计算ViewModel
     */
    private LiveCollectViewModel viewModel;

    public LiveCarListView(Activity activity, RawFragment fragment, LiveModel model,
                           CouponPresenter couponPresenter) {
        super(activity);
        this.activity = activity;
        this.fragment = fragment;
        this.liveModel = model;
        this.couponPresenter = couponPresenter;
        // Has to exist before initViews, which binds the RecyclerView to it.
        helper = new RecyclerViewTracker();
        // Must be created before initViews, which hands it to CarItemViewType.
        viewModel = new LiveCollectViewModel(this::handleUpdate, fragment);
        // initViews creates the adapter that refreshAdapter uses, so this order is required.
        initViews();
        buildItems();
        // Passing true makes the tracker check right away for the first fill.
        refreshAdapter(true);
    }

    @Override
    public View createView(LayoutInflater inflater) {
        binding = LiveCarListBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        // When createView has not run, no layout, adapter or listener is set up.
        if (binding == null) {
            return;
        }
        helper.bindRecyclerView(binding.recyclerView, fragment);
        binding.recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        ListDividerDecoration decoration = new ListDividerDecoration(activity, 0, 0,
                ContextCompat.getColor(activity, R.color.nc_core_color_divider));
        binding.recyclerView.addItemDecoration(decoration);
        adapter = new MultiTypeAdapter<>(activity);
        // Five row types are registered, one for each kind of LiveSelection the list builds.
        adapter.registerItemType(new AdItemViewType(fragment));
        adapter.registerItemType(new TicketViewType(fragment));
        adapter.registerItemType(new CarItemViewType(fragment, viewModel));
        adapter.registerItemType(new EmptyViewType(fragment));
        adapter.registerItemType(new ListDividerViewType());
        binding.recyclerView.setAdapter(adapter);
        adapter.setListener(new MultiTypeAdapter.ItemEventListener() {
            @Override
            public void onItemClick(View v, ItemViewHolder holder, int position) {
                // A missing field on the clicked item, such as a null promotion or coupon, is
                // logged and the click is dropped. Header and footer rows (priority 3 and 4) have no
                // action.
                try {
                    // The holder's tag is the LiveSelection behind the row; a tag of any other
                    // type throws and is caught below.
                    LiveSelection item = (LiveSelection) holder.getTag();
                    if (item.priority == 0) {
                        OpenApiDispatcher.getInstance().open(item.promotion.activityPageUrl);
                        commitEvent("活动", item.promotion.activityTitle);
                        postRefreshEvent();
                    } else if (item.priority == 1) {
                        // A coupon click does not post the refresh event, unlike promotion and car
                        // clicks.
                        couponPresenter.claimCoupon(item.coupon);
                        // For example, need_buy 1 reports "购券" and any other value reports "领券",
                        // with the coupon_id as the second argument.
                        commitEvent((item.coupon.need_buy == 1)? "购券" : "领券", item.coupon.coupon_id);
                    } else if (item.priority == 2) {
                        OpenApiDispatcher.getInstance().open(item.car.toUri);
                        commitEvent("车型", item.car.chekuanId);
                        postRefreshEvent();
                    }
                } catch (Exception e) {
                    // getMessage can be null for some exceptions.
                    GLog.d("LiveCarListViewDialog", e.getMessage());
                }
            }

            @Override
            public boolean onItemLongClick(View view, ItemViewHolder itemViewHolder, int i) {
                // Long clicks are never consumed.
                return false;
            }
        });
    }

    private void postRefreshEvent() {
        EventBus.getDefault().post(new IndexHolder(1));
    }

    /**
     * 购券、领券、活动、车型点击埋点上报
     * @param typeId   领券 购券 活动 车型
     * @param couponId 券ID 活动ID 车型ID
     */
    private void commitEvent(String typeId, String couponId) {
        // Without a fragment no event is built at all.
        if (fragment == null) {
            return;
        }
        new LiveTypeIdClickEvent(fragment, LiveHelper.getGroupId(), LiveHelper.getSceneId(),
                LiveHelper.getStartTime(), typeId, couponId).asyncCommit();
    }

    private void buildItems() {
        if (liveModel == null) {
            return;
        }
        try {
            List<LiveSelection.SortItem> sortItemList = SectionBuilder.buildSortedSections(liveModel);
            // Sorted ascending, and Collections.sort is stable, so sections with equal priority
            // keep SectionBuilder's order. For example, coupons at 1, cars at 2 and promotions at
            // 3 give the header and coupons first, then the cars and footer, then the promotions.
            Collections.sort(sortItemList, (o1, o2) -> (o1.priority - o2.priority));
            for (LiveSelection.SortItem sortItem : sortItemList) {
                // A kind other than 0, 1 or 2 adds nothing.
                if (sortItem.kind == 0) {
                    addPromotions();
                } else if (sortItem.kind == 1) {
                    addCoupons();
                } else if (sortItem.kind == 2) {
                    addCars();
                }
            }
        } catch (Exception e) {
            // If a section throws, the rows added before it stay in items and are still shown by
            // the next refresh.
            GLog.d("LiveCarListViewDialog", e.getMessage());
        }
    }

    private void addPromotions() {
        if (liveModel == null || liveModel.promitions == null
                || CommonUtils.isEmpty(liveModel.promitions.list)) {
            return;
        }
        for (LiveModel.Promotion promotion : liveModel.promitions.list) {
            LiveSelection selection = new LiveSelection();
            selection.priority = 0;
            selection.promotion = promotion;
            items.add(selection);
        }
    }

    private void addCoupons() {
        if (liveModel == null || liveModel.coupons == null
                || CommonUtils.isEmpty(liveModel.coupons.list)) {
            return;
        }
        // The header is added only when at least one coupon exists, and always ahead of them.
        LiveSelection couponBottom = new LiveSelection();
        couponBottom.priority = 3;
        items.add(couponBottom);

        for (Coupon ticket : liveModel.coupons.list) {
            LiveSelection selection = new LiveSelection();
            selection.priority = 1;
            selection.coupon = ticket;
            items.add(selection);
        }
    }

    private void addCars() {
        if (liveModel == null || liveModel.cars == null
                || CommonUtils.isEmpty(liveModel.cars.list)) {
            return;
        }
        for (Car car : liveModel.cars.list) {
            LiveSelection selection = new LiveSelection();
            selection.priority = 2;
            // This writes the padded title back onto the model's Car, so anything else
            // reading car.title sees the prefix.
            String pad = CommonUtils.createPaddingText(car.titleLabel, 11, 14);
            car.title = pad + car.title;
            selection.car = car;
            items.add(selection);
            // 打车型异常log
            if (CommonUtils.hasZeroValue(car.supportFullpriceLoan, car.monthPay, car.fullpriceDesc)) {
                // The car stays in the list either way; a zero value only triggers this tracking
                // call.
                TrackingUtils.trackWithPair(PageType.LIVE.getPageType(), "金融方案异常" + car.chekuanId,
                        "car_id", car.chekuanId);
            }
        }
        // The footer follows the cars and is added only when there is at least one car.
        LiveSelection footer = new LiveSelection();
        footer.priority = 4;
        items.add(footer);
    }

    /**
     * The constructor passes true; reload passes false, so a reload does not call checkNow.
     */
    public void refreshAdapter(boolean needTracker) {
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
        if (helper != null && needTracker) {
            helper.checkNow();
        }
    }

    @Override
    public void show2() {
        super.show2();
        if (viewModel != null) {
            viewModel.register();
        }
        if (helper != null) {
            helper.start();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (viewModel != null) {
            viewModel.unregister();
        }
        if (helper != null) {
            helper.stop();
        }
    }

    @Override
    public void onViewUpdate(final Object obj) {
        // obj has to be a LiveAction; a null obj reaches handleUpdate as null and is ignored.
        handleUpdate((LiveAction) obj);
    }

    public void handleUpdate(LiveAction action) {
        if (action == null) {
            return;
        }
        // Types 1 and 2 take the position and car from action.item. Type 4 passes -1, so its row
        // is always found by searching for action.text as a chekuanId. Any other type is ignored.
        if (action.type == 1 || action.type == 2) {
            // 刷新某一个子item
            if (action.item != null) {
                updateItemState(action.position, action.item.chekuanId, action.item.collectionFlag);
            }
        } else if (action.type == 3) {
            //热更
            reload(action.liveModel);
        } else if (action.type == 4) {
            if (!TextUtils.isEmpty(action.text)) {
                updateItemState(-1, action.text, action.flag);
            }
        }
    }

    private void updateItemState(int position, String actionChekuan, boolean flag) {
        // For example, position 3 in a list of 5 is used as it is, while -1 or 5 falls back to
        // searching by chekuanId.
        int updatePosition = resolvePosition(actionChekuan, position);
        if (updatePosition <= -1) {
            return;
        }
        LiveSelection item = adapter.getItem(updatePosition);
        // An in-range position is trusted without a search. If the row there holds a different
        // car, the update is dropped instead of looked up again.
        if (item != null && item.car != null && !TextUtils.isEmpty(item.car.chekuanId)
                && item.car.chekuanId.equals(actionChekuan)) {
            item.car.collectionFlag = flag;
            adapter.notifyItemChanged(updatePosition);
        }
    }

    /*
    热更数据
     */
    private void reload(LiveModel newModel) {
        if (items != null) {
            items.clear();
        }
        // A null newModel leaves items empty, so the refresh shows an empty list.
        this.liveModel = newModel;
        buildItems();
        refreshAdapter(false);
    }

    /**
     * adapter中根据车型id匹配当前adapter中item的position
     *
     * @return item position -1: 未找到
     */
    private int findPosition(String chekuanId) {
        // The scan is linear and returns the first car row with a matching id.
        if (TextUtils.isEmpty(chekuanId) || adapter == null || adapter.getItemCount() <= 0) {
            return -1;
        }

        int size = adapter.getItemCount();
        for (int i = 0; i < size; i++) {
            LiveSelection selection = adapter.getItem(i);
            if (selection != null
                    && selection.car != null
                    && chekuanId.equals(selection.car.chekuanId)) {
                return i;
            }
        }
        return -1;
    }

    private int resolvePosition(String actionChekuan, int position) {
        if (adapter == null || adapter.getItemCount() == 0 || TextUtils.isEmpty(actionChekuan)) {
            return -1;
        }
        // 如果不为空且没越界，直接取position的值
        boolean validate = (position > -1) && (position < adapter.getItemCount());
        // 否则，取adpater中根据车型id匹配的item的position
        return (validate)? position : findPosition(actionChekuan);
    }

    /**
     * Row clicks are handled by the adapter's listener, so this does nothing.
     */
    @Override
    public void handleClick(View view) {
    }
}
