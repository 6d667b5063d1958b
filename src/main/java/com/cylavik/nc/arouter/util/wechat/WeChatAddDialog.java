/*
 * Shows the popup-window variant of the add-WeChat dialog for a WeChatDialogModel bean. It binds
 * the bean, adds one tag view per label and, for popupWindowType 1, rescales children to the
 * measured content size. show2 logs a show event before showing. Tapping either add button logs a
 * click, copies the WeChat code and dismisses. Both events go through WeChatStatisticUtils with
 * the host RawActivity's fragment, and setTrackParams must run before show2 for them to carry its
 * values.
 */
package com.cylavik.nc.arouter.util.wechat;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.arouter.R;
import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.databinding.NcArouterDialogAddWechatBinding;
import com.cylavik.nc.arouter.util.wechat.adapter.GuideSalerTagAdapter;
import com.cylavik.nc.core.network.model.TextLabel;
import com.cylavik.nc.core.network.wechat.model.WeChatDialogModel;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.util.WeChatUtils;
import com.cylavik.nc.core.widget.dialog.BaseDialogHelper;

import java.util.List;

public class WeChatAddDialog extends BaseDialogHelper {
    private NcArouterDialogAddWechatBinding binding;
    private WeChatDialogModel.WeChatDialogPopupWindowBean bean;
    //加微信弹窗的mti参数，用于埋点
    private String pageKey;
    private String couponId;
    private String mtiPageKey;
    private String mtiExtra;

    /**
     * initViews runs in the constructor, so labels and layout ratios are set up before
     * setTrackParams is called.
     */
    public WeChatAddDialog(Activity activity, WeChatDialogModel.WeChatDialogPopupWindowBean popupWindow) {
        super(activity, Gravity.CENTER, true);
        this.bean = popupWindow;
        initViews();
    }

    /**
     * Returns this so callers can chain show2 directly.
     */
    public WeChatAddDialog setTrackParams(String mtiPageKey, String couponId, String pageKey, String mtiExtra) {
        this.mtiPageKey = mtiPageKey;
        this.mtiExtra = mtiExtra;
        this.couponId = couponId;
        this.pageKey = pageKey;
        return this;
    }

    @Override
    public View createView(LayoutInflater inflater) {
        binding = NcArouterDialogAddWechatBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        if (bean != null) {
            binding.setPopupWindowBean(bean);
            binding.setClickListener(this::handleClick);
            if (!Utils.isListEmpty(bean.labels)) {
                List<TextLabel> labels = bean.labels;
                GuideSalerTagAdapter adapter = new GuideSalerTagAdapter(getActivity());
                adapter.setLabels(labels);
                for (int i = 0; i < labels.size(); i++) {
                    final View view = adapter.getView(i, null, binding.labelLayout);
                    binding.labelLayout.addView(view);
                }
            }
            // Reached only with a non-null bean, which initPointcuts dereferences.
            initPointcuts();
        }
    }

    public void initPointcuts() {
        // Sizes are read in a pre-draw listener because the content's height and width are known
        // only after layout.
        if (bean.popupWindowType == 1) {
            //如果是新的弹窗UI,则需要设置宽高等
            binding.contentLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    binding.contentLayout.getViewTreeObserver().removeOnPreDrawListener(this);//这一行防止多次回调
                    // Every ratio below is out of a 790-high, 590-wide design. With totalHeight
                    // 395 the title's top margin is 395*115/790 = 57 after integer division.
                    int totalHeight = binding.contentLayout.getHeight();
                    int totalWidth = binding.contentLayout.getWidth();
                    setMarginByRatio(binding.titleView, totalHeight, 115);
                    setMarginByRatio(binding.hintView, totalHeight, 536);

                    setMarginByRatio(binding.avatarView, totalHeight, 215);
                    setSquareSizeByRatio(binding.avatarView, totalHeight, 140);
                    setMarginByRatio(binding.nameView, totalHeight, 365);
                    setMarginByRatio(binding.addButtonView, totalHeight, 405);
                    setRectSizeByRatio(binding.addButtonView, totalHeight, 134, totalWidth, 568);

                    // Returning true lets the pending draw proceed; setLayoutParams requests the
                    // further layout that applies the new sizes.
                    return true;
                }
            });
        }
    }

    /**
     * Sets the top margin to base/790 of totalHeight and the left and right margins to 15 dp,
     * resetting the bottom margin to 0. The parent must give RelativeLayout params, or the cast
     * throws ClassCastException.
     */
    private void setMarginByRatio(View target, int totalHeight, int base) {
        int currentHeight = totalHeight * base / 790;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) target.getLayoutParams();
        layoutParams.setMargins(DisplayUtil.dpToPx(15.0F), currentHeight, DisplayUtil.dpToPx(15.0F), 0);
        target.setLayoutParams(layoutParams);
    }

    /**
     * Makes a square whose side is base/790 of the height. At a height of 790, base 140 gives 140
     * px.
     */
    private void setSquareSizeByRatio(View target, int totalHeight, int base) {
        int tempInt = totalHeight * base / 790;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) target.getLayoutParams();
        layoutParams.height = tempInt;
        layoutParams.width = tempInt;
        target.setLayoutParams(layoutParams);
    }

    /**
     * Height and width scale independently. At 395×295 the add button gets 395*134/790 = 67 px
     * high and 295*568/590 = 284 px wide.
     */
    private void setRectSizeByRatio(View target, int totalHeight, int baseHeight, int totalWidth, int baseWidth) {
        int tempHeight = totalHeight * baseHeight / 790;
        int tempWidth = totalWidth * baseWidth / 590;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) target.getLayoutParams();
        layoutParams.height = tempHeight;
        layoutParams.width = tempWidth;
        target.setLayoutParams(layoutParams);
    }

    @Override
    public void handleClick(View v) {
        final int id = v.getId();
        // Close only dismisses and logs nothing.
        if (id == R.id.iv_close) {
            dismiss();
        } else if ((id == R.id.tv_add || id == R.id.iv_newAdd) && bean != null) {
            //老弹窗按钮点击
            WeChatStatisticUtils.trackClick(getHostFragment(), mtiPageKey, couponId, pageKey, mtiExtra);

            WeChatUtils.copyAndShowHint(bean.wechatCode);
            dismiss();
        }
    }

    @Override
    public void show2() {
        // Without a bean the dialog is neither logged nor shown.
        if (bean != null) {
            //先埋点，再显示
            WeChatStatisticUtils.trackShow(getHostFragment(), mtiPageKey, couponId, pageKey, mtiExtra);
            super.show2();
        }
    }

    /**
     * Returns null unless the activity is a RawActivity, and WeChatStatisticUtils.track then skips
     * the event.
     */
    private Fragment getHostFragment() {
        Activity topActivity = getActivity();
        if (topActivity instanceof RawActivity) {
            return ((RawActivity) topActivity).getFragment();
        }
        return null;
    }

}
