package com.cylavik.nc.detail.widegt.bottombarnew.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.core.event.HasUnreadMsgEvent;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailFooterBarBinding;
import com.cylavik.nc.detail.network.model.Misc;
import com.cylavik.nc.track.PageType;

import common.core.event.LoginEvent;
import common.core.mvvm.components.BaseView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Footer bar that lays out buttons by their relative screen_scale. It forwards login and unread
 * events to the matching button view models.
 */
public class BottomBarView extends BaseView<BottomBarViewModel> {
    private List<Misc.BtnListBean> data; // 按钮数据

    private NcDetailFooterBarBinding binding;
    private List<BottomBarButton> buttons; // 按钮provider list
    private String pageType;
    private int parentWidth = 0;
    private int parentHeight = 0;
    private Bundle extraInfo;
    private RawFragment fragment;
    private int trackFrom;
    private BottomBarButtonFactory buttonFactory;
    public boolean enabled;
    public boolean isCircle;
    private boolean pendingAction = false;

    public BottomBarView(Context context, RawFragment fragment, String pageType, int trackFrom, boolean enabled, Map<String, Object> args) {
        super(context);

        // Inflated without a parent; the caller attaches getView().
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.nc_detail_footer_bar, null, false);

        // Without a fragment, extraInfo stays null. Button view models then skip tracking, and a
        // downpayment login is ignored.
        if (fragment != null) {
            this.fragment = fragment;
            extraInfo = new Bundle();
            if (fragment.getArguments() != null) {
                extraInfo.putAll(fragment.getArguments());
            }
            if (extraInfo != null) {
                // Fragment arguments are copied first, so these keys override arguments of the
                // same name. page_id is the fragment's hashCode.
                extraInfo.putInt("page_id", fragment.hashCode());
                extraInfo.putString("page_name", fragment.getClass().getSimpleName());
                extraInfo.putString("page_type", pageType);
                extraInfo.putString("pagekey", this.fragment.getPageKey());
            }
        }
        this.buttonFactory = new BottomBarButtonFactory(extraInfo, trackFrom, fragment);
        this.trackFrom = trackFrom;
        this.pageType = pageType;
        buttons = new ArrayList<>();
        data = new ArrayList<>();
        parentWidth = DisplayUtil.getScreenWidth();
        if (args != null) {
            // 底bar的高度
            parentHeight = args.get("bottomBarHeight") != null ? (int) args.get("bottomBarHeight") : 0;
        }
        this.enabled = enabled;

        // Unregistered in onDestroyPage, which must run to release this view from the bus.
        EventBus.getDefault().register(this);
    }

    @Override
    public void setViewModel(BottomBarViewModel viewModel) {
        super.setViewModel(viewModel);

        viewModel.observeButtons(fragment, buttons -> renderButtons(viewModel, buttons));
    }

    /**
     * 根据每个button的占比例进行绘制，将buttonViewModel的数据传递给绘制出来的底bar button
     *
     * @param buttons 底bar 按钮的数据
     */
    private void renderButtons(BottomBarViewModel viewModel, List<Misc.BtnListBean> buttons) {
        // An empty list keeps the current buttons instead of clearing the bar.
        if (Utils.isListEmpty(buttons)) {
            return;
        }

        // Each emission rebuilds the bar from scratch: button objects, data and child views.
        this.buttons.clear();
        data.clear();
        binding.bottomFooterLayout.removeAllViews();
        data.addAll(buttons);

        // 初始化数据，计算占比
        String leftType = "";
        double totalScale = 0.0;
        // First pass stores raw scales. A missing or unparsable screen_scale counts as 0, and so
        // do empty margins.
        for (int i = 0; i < buttons.size(); i++) {
            Misc.BtnListBean data = buttons.get(i);

            // 当前位置对应的底bar button的占比
            double scale = 0.0;
            try {
                scale = Double.parseDouble(data.screen_scale);
            } catch (Exception e) {
                e.printStackTrace();
            }

            double leftMarginScale = 0.0;
            try {
                leftMarginScale = !TextUtils.isEmpty(data.leftMarginScale) ? Double.parseDouble(data.leftMarginScale) : 0.0;
            } catch (Exception e) {
                e.printStackTrace();
            }

            double rightMarginScale = 0.0;
            try {
                rightMarginScale = !TextUtils.isEmpty(data.rightMarginScale) ? Double.parseDouble(data.rightMarginScale) : 0.0;
            } catch (Exception e) {
                e.printStackTrace();
            }

            // 累加按钮的总占比
            totalScale += scale + leftMarginScale + rightMarginScale;

            // leftType is the previous button's type, "" for the first. Only the last button gets
            // alignRight.
            data.leftType = leftType;
            data.scale = scale;
            data.leftMarginScaleValue = leftMarginScale;
            data.rightMarginScaleValue = rightMarginScale;
            leftType = data.type;

            if (i == buttons.size() - 1) {
                data.alignRight = true;
            } else {
                data.alignRight = false;
            }
        }

        List<BottomBarButtonViewModel> buttonViewModels = new ArrayList<>();
        // 累加按钮占比
        double leftScale = 0.0;
        for (int i = 0; i < buttons.size(); i++) {
            Misc.BtnListBean data = buttons.get(i);
            // totalScale keeps the raw sum of all entries, even those whose button fails to build.
            // leftScale is the normalised width of the buttons added before this one.
            data.totalScale = totalScale;
            data.leftScale = leftScale;
            // 重新计算当前位置按钮的占比
            data.scale = data.scale / totalScale;
            data.leftMarginScaleValue = data.leftMarginScaleValue / totalScale;
            data.rightMarginScaleValue = data.rightMarginScaleValue / totalScale;
            // 开始绘制底bar按钮
            BottomBarButton button = buttonFactory.createButton(context, data);
            if (button != null) {
                // The parent is set before drawing so drawButton can read the bar's size.
                button.setParent(this);
                button.drawButtonForParent();
                // A button with no view is dropped. It gets no popup calls, and its view model is
                // never dispatched to.
                if (button.getView() == null) {
                    continue;
                }
                this.buttons.add(button);

                if (button.mViewModel != null) {
                    button.mViewModel.setParent(this);
                    buttonViewModels.add(button.mViewModel);
                }

                // 将按钮的view添加到布局
                binding.bottomFooterLayout.addView(button.getView());
                leftScale += data.scale + data.leftMarginScaleValue + data.rightMarginScaleValue;
            }
        }
        // An empty list is ignored there, so the previous view models keep receiving actions.
        viewModel.setButtonModels(buttonViewModels);
    }

    public String getPageType() {
        return pageType;
    }

    public int getParentWidth() {
        return parentWidth;
    }

    public int getParentHeight() {
        return parentHeight;
    }

    public void setParentWidth(int width) {
        parentWidth = width;
    }

    public List<BottomBarButton> getBtnData() {
        return buttons;
    }

    public List<Misc.BtnListBean> getData() {
        return data;
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    @Override
    public View getView() {
        return binding.getRoot();
    }

    public LinearLayout getParentContainer() {
        return binding.bottomFooterLayout;
    }

    public void showPopupForAction(String action) {
        for (int i = 0; i < buttons.size(); i++) {
            BottomBarButton button = buttons.get(i);
            // Only the first button matching the action shows its popup.
            if (button.isMatchAction(action)) {
                button.showPopupWindow();
                break;
            }
        }
    }

    public void hideAllPopups() {
        for (int i = 0; i < buttons.size(); i++) {
            BottomBarButton button = buttons.get(i);
            button.hidePopupWindow();
        }
    }

    @Override
    public void onDestroyPage() {
        super.onDestroyPage();
        EventBus.getDefault().unregister(this);
        hideAllPopups();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HasUnreadMsgEvent event) {
        if (event == null) {
            return;
        }
        Bundle info = new Bundle();
        info.putBoolean("red_point_is_change", event.hasUnread);
        // Unread-message changes go only to the first "online-enquiry" button.
        viewModel.dispatchNextAction("online-enquiry", "redPointChange", info);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEvent event) {
        if (event == null) {
            return;
        }
        // A bottom-enquiry login is handled only when its mTitle equals this bar's trackFrom. This
        // keeps bars with another trackFrom from reacting.
        if ("login_from_bottom_enquiry".equals(event.mFromPage) && String.valueOf(trackFrom).equals(event.mTitle)) {
            Bundle info = new Bundle();
            info.putString("doCluePlatform", event.mUrl);
            info.putBoolean("is_full_screen", false);
            viewModel.dispatchNextAction("enquiry", "doCluePlatform", info);
        } else if ("login_from_downpayment".equals(event.mFromPage)) {
            if (extraInfo != null) {
                submitCarInfo();
            }
        } else if ("login_from_jump_from_platform".equals(event.mFromPage)) {
            viewModel.dispatchNextAction("jumpOpenApiWithPlatform", "jumpAndcluePlatform", new Bundle());
        }

    }

    public void runPendingAction() {
        if (pendingAction) {
            submitCarInfo();
        }
        // Cleared in either case, so one mark submits at most once.
        pendingAction = false;
    }

    private void submitCarInfo() {
        // Missing argument values are sent as "".
        int srcType = PageType.get(getPageType()).getSource();
        String carId = extraInfo.getString("carId", "");
        String productIdSecret = extraInfo.getString("productIdSecret", "");
        String skuIdSecret = extraInfo.getString("skuIdSecret", "");
        String carColorId = extraInfo.getString("carColorId", "");
        viewModel.submitCarInfo(srcType, carId, productIdSecret, skuIdSecret, carColorId);
    }

    public void markPendingAction() {
        pendingAction = true;
    }

    public void hideFooter() {
        // Hides only the divider line; the buttons stay visible.
        binding.line.setVisibility(View.GONE);
    }

}
