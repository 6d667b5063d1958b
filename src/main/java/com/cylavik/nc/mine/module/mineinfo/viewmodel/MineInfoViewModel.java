/*
 * Drives the user-info header of the personal center by filling the observable fields of a
 * MineInfoViewHolder: nickname, avatar drawable, name gradient colours, red-point, after-sale and
 * modify-enabled flags. initMineInfo runs first: it sets name and avatar from login state, then
 * either builds car-number labels into a supplied LinearLayout or picks the subtitle tip that
 * getTip returns. showInfoByStatus later overrides the avatar and colours by the model's user
 * status. Clicks go through intentModifyInfo, which opens login or the profile editor (a Flutter
 * page or the model's URL) and records tracking. A shared-preference flag, set on the first
 * logged-in click, turns the profile red point off.
 */
package com.cylavik.nc.mine.module.mineinfo.viewmodel;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.arouter.util.ArouterUtil;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.ExperimentUtils;
import com.cylavik.nc.core.util.NickManager;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.mine.R;
import com.cylavik.nc.mine.module.base.PersonalCenterModuleViewModel;
import com.cylavik.nc.mine.module.mineinfo.pojo.MineInfoViewHolder;
import com.cylavik.nc.mine.network.model.MineInfoModel;
import com.cylavik.nc.mine.network.model.UserStatus;
import com.cylavik.nc.mine.track.mineinfo.MineInfoClickTrack;
import com.cylavik.nc.mine.track.mineinfo.MineInfoLoginClickTrack;

import common.core.utils.TextUtil;
import common.core.utils.preference.SharePreferenceManager;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import tech.cylavik.component.common.utils.DensityUtils;
import tech.cylavik.component.log.GLog;
import tech.cylavik.component.techconfig.TechConfigHelper;

public class MineInfoViewModel extends PersonalCenterModuleViewModel<MineInfoModel> {
    /**
     * Holder whose fields are written here; callers read it for display.
     */
    public MineInfoViewHolder mViewHolder = new MineInfoViewHolder();
    private static final String TAG = "MineInfoViewModel";
    // 标签的内边距
    private static final float LABEL_PADDING_L_R = 4;
    private static final float LABEL_PADDING_T_B = 0;
    /**
     * TextView.setTextSize(float) treats this as sp.
     */
    private static final int LABEL_TEXT_SIZE = 11;

    /**
     * Corner radius and border width are in dp and converted with DensityUtils.dip2px when the
     * car-number container background is built.
     */
    private static final int CORNER_RADIUS = 2;
    private static final float BORDER_WIDTH = 0.5f;
    private static final int DEFAULT_TEXT_COLOR = 0xFF333333;
    private static final int AFTERSALE_TEXT_STARTCOLOR = 0xFFFFF5CB;
    private static final int AFTERSALE_TEXT_ENDCOLOR = 0xFFFFD587;
    /**
     * String colours are read with Color.parseColor, while the int constants above are already
     * ARGB with full alpha.
     */
    private static final String TIP_DEFAULT_COLOR = "#999999";
    private static final String NAME_DEFAULT_COLOR = "#333333";
    private static final String NAME_AFTERSALE_COLOR = "#FFD587";
    private static final String SEPARATOR_DATE = "-";
    private Context mContext;
    private Fragment mFragment;
    /**
     * True only when the last initMineInfo call found no model; a null mVoData sets it false.
     */
    private boolean isLoading;
    private MineInfoModel.SubTitle mTip;

    /**
     * Leaves mContext and mFragment null, so initNameAndHead and addCarNoView return at once,
     * showInfoByStatus throws and logs, and intentModifyInfo skips tracking.
     */
    public MineInfoViewModel() {
    }

    public MineInfoViewModel(Fragment fragment, Context context) {
        mFragment = fragment;
        mContext = context;
    }

    /**
     * Checks run in order: no model gives a blank loading tip, no mVoData gives a blank
     * non-loading tip, car numbers draw labels, and otherwise the first subtitle or a blank tip is
     * used.
     */
    public void initMineInfo(LinearLayout llCarYear) {
        initNameAndHead();

        if (getModel() == null) {
            showDefaultTip(true);
            return;
        }
        if (getModel().mVoData == null) {
            showDefaultTip(false);
            return;
        }
        if (!Utils.isListEmpty(getModel().mVoData.mCarNoList)) {
            addCarNoView(llCarYear, getModel().mVoData.mCarNoList);
            // Returning here leaves mTip and isLoading as an earlier call left them.
            return;
        }

        if (!Utils.isListEmpty(getModel().mVoData.mSubTitle)) {
            mTip = getModel().mVoData.mSubTitle.get(0);
        } else {
            showDefaultTip(false);
        }
    }

    public void initNameAndHead() {
        if (mContext == null) {
            return;
        }
        // Only the start colour is reset here; the end colour keeps its last value until
        // showInfoByStatus sets both.
        mViewHolder.textStartColor.set(DEFAULT_TEXT_COLOR);

        // 登录
        if (UserHelper.getInstance().isLoggedIn()) {
            mViewHolder.nickName.set(NickManager.getInstance().getNickName());
            mViewHolder.headDrawable.set(mContext.getResources().getDrawable(R.drawable.nc_mine_head_login));

        } else {
            mViewHolder.nickName.set(TextUtil.getString4(R.string.nc_mine_mine_new_name));
            mViewHolder.headDrawable.set(mContext.getResources().getDrawable(R.drawable.nc_mine_head_unlogin));
        }
    }

    /**
     * The placeholder tip has an empty title in the grey tip colour.
     */
    private void showDefaultTip(boolean isLoading) {
        this.isLoading = isLoading;
        MineInfoModel.SubTitle tip = new MineInfoModel.SubTitle();
        tip.mTitle = "";
        tip.mTextColor = TIP_DEFAULT_COLOR;
        mTip = tip;
    }

    public boolean isLoading() {
        return isLoading;
    }

    /**
     * Each SubTitle becomes one bold label. For a list of two, label 0 gets nc_mine_car_no_bg and
     * the container's rounded background takes border and fill from item 1; with one item both
     * come from the same entry.
     */
    private void addCarNoView(LinearLayout llCarYear, List<MineInfoModel.SubTitle> mCarNoList) {
        if (llCarYear == null || mContext == null) {
            return;
        }
        // This single LayoutParams instance is shared by every label.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        int padding4 = DisplayUtil.dpToPx(mContext, LABEL_PADDING_L_R);
        int padding0 = DisplayUtil.dpToPx(mContext, LABEL_PADDING_T_B);

        llCarYear.setVisibility(View.VISIBLE);
        // Clearing first keeps repeated calls from stacking labels.
        llCarYear.removeAllViews();

        // An empty value here means no stroke or fill is applied.
        String borderColor = "";
        String bgColor = "";
        try {
            for (int i = 0; i < mCarNoList.size(); i++) {
                MineInfoModel.SubTitle subTitle = mCarNoList.get(i);
                TextView textView = new TextView(mContext);
                textView.setLayoutParams(lp);
                textView.setPadding(padding4, padding0, padding4, padding0);
                textView.setIncludeFontPadding(false);
                textView.setGravity(Gravity.CENTER_VERTICAL);
                // Color.parseColor throws on an unparsable colour. Labels added before it stay in
                // the container, and the container background is not set.
                textView.setTextColor(Color.parseColor(subTitle.mTextColor));
                textView.setTextSize(LABEL_TEXT_SIZE);
                textView.setText(subTitle.mTitle);
                textView.getPaint().setFakeBoldText(true);
                if (i == 0) {
                    textView.setBackgroundResource(R.drawable.nc_mine_car_no_bg);
                }
                if (i == mCarNoList.size() - 1) {
                    borderColor = subTitle.mBorderColor;
                    bgColor = subTitle.mBgColor;
                }

                llCarYear.addView(textView);
            }
            GradientDrawable shapeDrawable = new GradientDrawable();
            shapeDrawable.setShape(GradientDrawable.RECTANGLE);
            shapeDrawable.setCornerRadius(DensityUtils.dip2px(mContext, CORNER_RADIUS));
            if (!TextUtils.isEmpty(borderColor)) {
                shapeDrawable.setStroke(DensityUtils.dip2px(mContext, BORDER_WIDTH), Color.parseColor(borderColor));
            }
            if (!TextUtils.isEmpty(bgColor)) {
                shapeDrawable.setColor(Color.parseColor(bgColor));
            }

            llCarYear.setBackground(shapeDrawable);
        } catch (Exception e) {
            // Any failure in building the labels or the background is logged instead of thrown.
            GLog.fatal(TAG, "addCarNoView:%s", e.getMessage());

        }
    }

    /**
     * Does nothing without a model. Logged-out users get the login page and a login-click track.
     * Logged-in users get a click track, and then the profile page opens.
     */
    public void intentModifyInfo(String mti) {
        if (getModel() == null) {
            return;
        }
        if (!UserHelper.getInstance().isLoggedIn()) {
            ArouterUtil.openLoginPage(true);
            if (mFragment != null) {
                String currentMti = createMtiString(mti);
                MineInfoLoginClickTrack trace = new MineInfoLoginClickTrack(mFragment, currentMti);
                trace.commit();
            }
        } else {
            if (mFragment != null) {
                String currentMti = createMtiString(mti);
                // The track reads the red-point state before saveRedPointShow below, so it records
                // whether the point was visible at the time of the click.
                MineInfoClickTrack trace = new MineInfoClickTrack(mFragment, isRedPointShown(), currentMti);
                trace.commit();
            }
            // After this, isRedPointShown returns false for good, because the flag is never
            // cleared.
            saveRedPointShow();

            if (getIsFlutter()) {
                ArouterUtil.openFlutterPage("mine/personInfo");
            } else {
                DirectManager.getInstance().openUri(getModel().mModifyUrl);
            }
        }
    }

    /**
     * Expects the beacon value for the host experiment id to be JSON whose "flutterTask" is the
     * string "1". An empty value, a missing key (optString gives ""), any other value or bad JSON
     * all return false.
     */
    private boolean getIsFlutter() {
        String hostExperimentId = ExperimentUtils.getHostExperimentId(getApplication());
        String value = TechConfigHelper.getInstance().getBeaconValue(hostExperimentId);
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        try {
            JSONObject jsonObject = new JSONObject(value);
            String isFlutter = jsonObject.optString("flutterTask");
            if ("1".equals(isFlutter)) {
                return true;
            }
        } catch (JSONException e) {
            GLog.error("flutterAB", e.toString());
        }

        return false;
    }

    /**
     * Maps the model status to name colour, avatar and gradient colours. Call it after
     * initNameAndHead, since it overrides both. A null status from UserStatus.create makes the
     * switch throw, and a null mContext does too; either is logged.
     */
    public void showInfoByStatus(TextView tvName) {
        if (getModel() == null || tvName == null) {
            return;
        }
        try {
            UserStatus status = UserStatus.create(getModel().mStatus);
            switch (status) {
                case NOLOGIN:
                    tvName.setTextColor(Color.parseColor(NAME_DEFAULT_COLOR));
                    mViewHolder.headDrawable.set(mContext.getResources().getDrawable(R.drawable.nc_mine_head_unlogin));
                    mViewHolder.textStartColor.set(DEFAULT_TEXT_COLOR);
                    mViewHolder.textEndColor.set(DEFAULT_TEXT_COLOR);
                    break;
                case INSALE:
                case PRESALE:
                    tvName.setTextColor(Color.parseColor(NAME_DEFAULT_COLOR));
                    mViewHolder.headDrawable.set(mContext.getResources().getDrawable(R.drawable.nc_mine_head_login));
                    mViewHolder.textStartColor.set(DEFAULT_TEXT_COLOR);
                    mViewHolder.textEndColor.set(DEFAULT_TEXT_COLOR);
                    break;
                case AFTERSALE:
                    tvName.setTextColor(Color.parseColor(NAME_AFTERSALE_COLOR));
                    mViewHolder.headDrawable.set(mContext.getResources().getDrawable(R.drawable.nc_mine_head_buycar));

                    mViewHolder.textStartColor.set(AFTERSALE_TEXT_STARTCOLOR);
                    mViewHolder.textEndColor.set(AFTERSALE_TEXT_ENDCOLOR);
                    break;
                // Unknown statuses leave the current views unchanged.
                default:
            }
        } catch (Exception e) {
            GLog.fatal(TAG, e.getMessage());
        }
    }

    public MineInfoModel.SubTitle getTip() {
        return mTip;
    }

    /**
     * The red point is refreshed even without a model, and is then false. afterSale and
     * modifyEnabled are updated only when a model exists.
     */
    public void updateRedPointShown() {
        if (mViewHolder == null || mViewHolder.showRedPoint == null) {
            return;
        }

        boolean isShow = isRedPointShown();
        mViewHolder.showRedPoint.set(isShow);

        MineInfoModel model = getModel();
        if (model == null) {
            return;
        }

        mViewHolder.afterSale.set(UserStatus.create(model.mStatus) == UserStatus.AFTERSALE);
        mViewHolder.modifyEnabled.set(!TextUtils.isEmpty(model.mModifyUrl));
    }

    /**
     * True only when a modify URL exists, isUserInfoComplete parses to 2 and the preference flag
     * is unset. For example, "2" gives true, while "1" or unparsable text (fallback -1) gives
     * false.
     */
    private boolean isRedPointShown() {
        MineInfoModel model = getModel();
        boolean shouldShow = model != null && !TextUtils.isEmpty(model.mModifyUrl)
                && Utils.parseIntOrDefault(model.isUserInfoComplete, -1) == 2;
        return shouldShow && !isShowed();
    }

    /**
     * The same key is written by saveRedPointShow; it defaults to false until the first logged-in
     * click.
     */
    private boolean isShowed() {
        return SharePreferenceManager.getInstance().getBooleanOrDefault("key_userInfo_redPoint_showed", false);
    }

    private void saveRedPointShow() {
        SharePreferenceManager.getInstance().putBoolean2("key_userInfo_redPoint_showed", true);
    }

    @Override
    public String getTag() {
        return TAG;
    }
}
