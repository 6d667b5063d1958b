/*
 * Backs a promotion row on the detail page from a PromotionModel. The row text comes from the
 * first promotion. An arrow is shown when there is more than one promotion, or a single one with a
 * link. A tap either opens that single link directly or opens a bottom dialog listing every
 * promotion. The Fragment given to the constructor is needed for click tracking and for the
 * dialog, so with the no-argument constructor taps on several promotions show nothing and no click
 * is tracked.
 */
package com.cylavik.nc.detail.modules.promotion.viewmodel;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.widget.dialog.BaseDialogHelper;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.modules.getticket.view.DialogListView;
import com.cylavik.nc.detail.modules.promotion.view.PromotionAdapter;
import com.cylavik.nc.detail.network.model.PromotionModel;
import com.cylavik.nc.detail.statistic.track.promotion.PromotionAreaClickTrack;
import com.cylavik.nc.dynamicmodule.base.BaseModuleViewModel;

import common.core.adapter.recyclerview.MultiTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;
import common.core.base.ThreadManager;
import common.core.utils.TextUtil;

import java.util.List;

public class PromotionViewModel extends BaseModuleViewModel<PromotionModel> {

    private static final String TAG = "PromotionViewModel";
    /**
     * Index of the promotion that supplies the row text and, when it is the only one, the link
     * opened on tap.
     */
    private static final int FIRST_POSITION = 0;
    private Fragment mFragment;
    /**
     * Recreated each time the dialog opens, so every dialog gets a new adapter filled from the
     * current model.
     */
    private PromotionAdapter mPromotionAdapter;

    public PromotionViewModel(Fragment fragment) {
        mFragment = fragment;
    }

    public PromotionViewModel() {

    }

    /**
     * Returns the first promotion's styled text, or a new empty builder when the model is null or
     * its list is empty.
     */
    public SpannableStringBuilder getTextStyle() {
        SpannableStringBuilder span = new SpannableStringBuilder();
        if (getModel() != null && !Utils.isListEmpty(getModel().promotion_list)) {
            return getModel().promotion_list.get(FIRST_POSITION).getTextStyle();
        } else {
            return span;
        }
    }

    /**
     * Example: two promotions give true whatever their links; one promotion gives true only if its
     * link is non-empty; a null model, an empty list or a null single bean give false.
     */
    public boolean isShowArrow() {
        PromotionModel model = getModel();
        if (model != null && !Utils.isListEmpty(model.promotion_list)) {
            List<PromotionModel.PromotionListBean> promotionList = model.promotion_list;
            if (promotionList.size() > 1) {
                return true;
            } else {
                PromotionModel.PromotionListBean bean = promotionList.get(FIRST_POSITION);
                if (bean != null && !TextUtils.isEmpty(bean.link)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The activity and list checks come before tracking, so no click track is sent when there is
     * nothing to open.
     */
    public void promotionClick(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        if (getModel() == null || Utils.isListEmpty(getModel().promotion_list)) {
            return;
        }

        if (mFragment != null) {
            new PromotionAreaClickTrack(mFragment).commit();
        }
        // 判断请求返回数据的个数，如果是1个则跳转无弹窗，大于1个则显示底部弹窗
        if (getModel().promotion_list.size() == 1) {
            // The single promotion's link is opened as it is, with no dialog.
            DirectManager.getInstance().openUri(getModel().promotion_list.get(FIRST_POSITION).link);
        } else {
            showPromotionDialog(activity);
        }
    }

    /**
     * The adapter is created first because the dialog takes it, the dialog is shown, and items are
     * added only after the click listener is attached.
     */
    private void showPromotionDialog(final Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        if (mFragment == null) {
            return;
        }

        mPromotionAdapter = new PromotionAdapter(activity);

        BaseDialogHelper dialogHelper = new DialogListView(activity, mFragment,
                TextUtil.getString4(R.string.nc_detail_dialog_bottom_promotion_title), mPromotionAdapter, "from_promotion");
        dialogHelper.show2();
        mPromotionAdapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, ViewHolder holder, int position) {
                // The item view's tag carries the bean; tapping a bean with an empty link does
                // nothing and leaves the dialog open.
                if (view.getTag() instanceof PromotionModel.PromotionListBean) {
                    PromotionModel.PromotionListBean bean = (PromotionModel.PromotionListBean) view.getTag();
                    if (bean != null && !TextUtils.isEmpty(bean.link)) {
                        dialogHelper.dismiss();
                        // The dialog is dismissed first and the link is opened 250 ms later
                        // through the thread manager.
                        ThreadManager.postDelayed(() -> openPromotionLink(bean), 250);
                    }
                }
            }

            private void openPromotionLink(PromotionModel.PromotionListBean bean) {
                if (bean != null) {
                    DirectManager.getInstance().openUri(bean.link);
                }
            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder holder, int position) {
                // Long presses are not consumed.
                return false;
            }
        });

        // Items are added only when the model still has promotions; otherwise the dialog is shown
        // with an empty list.
        if (getModel() != null && !Utils.isListEmpty(getModel().promotion_list)) {
            mPromotionAdapter.addAll(getModel().promotion_list);
        }
    }


    @Override
    public String getTag() {
        return TAG;
    }
}
