/*
 * Shows one full-screen popup, described by a HomePopupModel passed as JSON in its arguments. When
 * the view is created, init parses the model and updates per-type show counters and times in
 * preferences. It then binds the model, tags the views with mti data and sends a show track, using
 * the bottom layout for topic popups and the center one for all others. Clicks send a track chosen
 * by view and model type, then may open a link through DirectManager and dismiss. The back key is
 * swallowed. On dismiss the fragment tagged homePackagePopup and the android.R.id.custom container
 * are removed from the host, unless a coupon click enlarged that container first.
 */
package com.cylavik.nc.pop.popup.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.arouter.util.wechat.WeChatStatisticUtils;
import com.cylavik.nc.core.network.model.HomePopupModel;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.pop.R;
import com.cylavik.nc.pop.databinding.NcPopPopupWindowActivityBinding;
import com.cylavik.nc.pop.track.HomePopupActivityClickTrack;
import com.cylavik.nc.pop.track.HomePopupActivityShowTrack;
import com.cylavik.nc.pop.track.HomeTopicPopupClickTrack;
import com.cylavik.nc.pop.track.HomeWechatPopupClickTrack;
import com.cylavik.nc.pop.track.HomeWechatPopupShowTrack;
import com.cylavik.nc.pop.track.ListPopupActivityClickTrack;
import com.cylavik.nc.pop.track.SearchTitleStatisticUtils;
import com.cylavik.nc.track.PageKey;
import com.cylavik.nc.track.PageType;

import common.core.utils.GsonUtil;
import common.core.utils.preference.SharePreferenceManager;

import org.json.JSONObject;

import tech.cylavik.component.log.GLog;

/**
 * 首页弹窗
 */
public class PopupDialogFragment extends DialogFragment implements View.OnClickListener {

    private static final String TAG = "PopupDialogFragment";
    public static final String POPUP_DIALOG = "popup_dialog";
    /**
     * Argument key under which the caller stores the model as a JSON string.
     */
    public static final String KEY_MODEL = "model";
    private NcPopPopupWindowActivityBinding mBinding;

    private HomePopupModel model;
    /**
     * Holds the coupon show counter as it was before init incremented it, and stays 0 for other
     * types; it is sent as a string in the show and click tracks.
     */
    private int couponCount = 0;
    /**
     * Stays true unless openPreHotPage runs; onDismiss cleans up the host activity only while it
     * is true.
     */
    private boolean hidePage = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.nc_pop_dialog_fullscreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        GLog.fatal(TAG, "Home popup show!");
        Window window = getDialog().getWindow();
        //设置窗口类型
        if (window != null) {
            window.setType(1999);
        }
        // The binding must exist before init runs, because init binds the model and sets
        // visibility on its views, even when it ends up dismissing.
        mBinding = NcPopPopupWindowActivityBinding.inflate(inflater);
        mBinding.setClickListener(this);
        init();
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This is installed again on each resume. Returning true for KEYCODE_BACK consumes both
        // the press and the release, so the back key never closes the dialog; all other keys pass
        // through.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * Each guard dismisses the dialog and leaves model null: no arguments, an empty string, or a
     * parse that yields null. Every click branch in onClick checks for a null model, so such a
     * dialog ignores clicks.
     */
    private void init() {
        Bundle data = getArguments();
        if (data == null) {
            dismissState();
            return;
        }
        String modelStr = data.getString(KEY_MODEL);
        if (TextUtils.isEmpty(modelStr)) {
            dismissState();
            return;
        }
        model = GsonUtil.getInstance().fromJson(modelStr, HomePopupModel.class);

        if (model == null) {
            dismissState();
            return;
        }
        // Coupon: the show time is recorded, and the counter is read with a default of 0 and
        // stored plus one. For example, a stored 2 gives couponCount 2 and leaves 3 stored. Wechat
        // follows the same pattern with its own keys, but keeps the count only locally.
        if ("coupon".equals(model.type)) {
            SharePreferenceManager.getInstance().putLong2("index_coupon_show_time", System.currentTimeMillis());
            couponCount = SharePreferenceManager.getInstance().getIntOrDefault("index_coupon_show_count", 0);
            SharePreferenceManager.getInstance().putInt2("index_coupon_show_count", couponCount + 1);
        } else if ("wechat".equals(model.type)) {

            SharePreferenceManager.getInstance().putLong2("index_wechat_show_time", System.currentTimeMillis());
            int popCount = SharePreferenceManager.getInstance().getIntOrDefault("index_wechat_show_count", 0);
            SharePreferenceManager.getInstance().putInt2("index_wechat_show_count", ++popCount);

        }

        if ("coupon".equals(model.type) && "https://image1.popup-cdn.example/qn190702142248fe61ef3d48c536bee47d57ac8a5af7f8.png".equals(model.imageUrl)) {
            model.imageUrl = "res://drawable/" + R.drawable.nc_pop_coupon_default_img;
            GLog.debug(TAG, "加载本地图片" + model.imageUrl);
        }
        // Binding happens after the imageUrl rewrite, so the view loads the local drawable instead
        // of the remote image.
        mBinding.setModel(model);
        // The mti tags go on the views before the show track is sent, because the track reads its
        // mti and extras from simpleDraweeView. Wechat and topic use the index page key, and
        // communityGuidance uses the detail page key.
        if ("wechat".equals(model.type) || "topic".equals(model.type)) {
            SearchTitleStatisticUtils.reportMti(mBinding.simpleDraweeView, PageKey.INDEX.getPageKeyCode(), model.mti);
            SearchTitleStatisticUtils.reportMti(mBinding.simpleDraweeViewBottom, PageKey.INDEX.getPageKeyCode(), model.mti);
            SearchTitleStatisticUtils.reportMti(mBinding.btnClose, PageKey.INDEX.getPageKeyCode(), model.mti);
            new HomeWechatPopupShowTrack(this , Mti.getInstance().buildMtiFromView(mBinding.simpleDraweeView) , Mti.getInstance().getExtras(mBinding.simpleDraweeView)).submit();
        } else if ("communityGuidance".equals(model.type)) {
            SearchTitleStatisticUtils.reportMti(mBinding.simpleDraweeView, PageKey.DETAIL.getPageKeyCode(), model.mti);
            SearchTitleStatisticUtils.reportMti(mBinding.simpleDraweeViewBottom, PageKey.DETAIL.getPageKeyCode(), model.mti);
            SearchTitleStatisticUtils.reportMti(mBinding.btnClose, PageKey.DETAIL.getPageKeyCode(), model.mti);
            new HomeWechatPopupShowTrack(PageType.DETAIL, this).putViewMti(mBinding.simpleDraweeView).submit();
        } else {
            // Every other type, such as coupon or guidancePacket, sends the generic show track
            // with id, type and couponCount.
            new HomePopupActivityShowTrack(this, model.id, model.type, String.valueOf(couponCount)).submit();
        }
        // Only one of the two layouts is visible. Topic uses the bottom layout, which holds
        // simpleDraweeViewBottom and bottom_iv_close, and all other types use the center one.
        if ("topic".equals(model.type)) {
            mBinding.rlBottomLayout.setVisibility(View.VISIBLE);
            mBinding.rlCenter.setVisibility(View.GONE);
        } else {
            mBinding.rlBottomLayout.setVisibility(View.GONE);
            mBinding.rlCenter.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // R.id values are not constants in this module, so an if chain is used instead of a switch
        int id = v.getId();
        if (id == R.id.sdv_bg_img || id == R.id.sdv_bottom_bg_img) {
            if (model != null) {
                // An empty type returns before any tracking, which also keeps openPage from
                // switching on a null string; that would throw.
                if (TextUtils.isEmpty(model.type)) {
                    return;
                }
                if ("guidancePacket".equals(model.type)) {
                    new ListPopupActivityClickTrack(this, model.id, "imageButton", model.type).submit();
                } else if ("topic".equals(model.type)) {
                    new HomeTopicPopupClickTrack(this , Mti.getInstance().buildMtiFromView(mBinding.simpleDraweeViewBottom) , Mti.getInstance().getExtras(mBinding.simpleDraweeViewBottom)).submit();
                } else if ("communityGuidance".equals(model.type)) {
                    new HomeWechatPopupClickTrack(PageType.DETAIL , this).isMtiEmpty("imageButton").putViewMti(mBinding.simpleDraweeViewBottom).submit();
                } else {
                    // Wechat falls here too, so an image click on a wechat popup sends this
                    // generic track and also the picClick track inside openPage.
                    submitHomePopupClickTrack("imageButton");
                }
                openPage();
            }
        } else if (id == R.id.btn_main) {
            if (model != null) {
                if ("guidancePacket".equals(model.type)) {
                    new ListPopupActivityClickTrack(this, model.id, "mainButton", model.type).submit();
                } else {
                    submitHomePopupClickTrack("mainButton");
                }
                // With an empty link the click is only tracked and the dialog stays open.
                if (!TextUtils.isEmpty(model.mainButtonLink)) {
                    dismissState();
                    DirectManager.getInstance().openApiCommand("", model.mainButtonLink);
                }
            }
        } else if (id == R.id.btn_secondary) {
            if (model != null) {
                if ("guidancePacket".equals(model.type)) {
                    new ListPopupActivityClickTrack(this, model.id, "secondaryButton", model.type).submit();
                } else {
                    submitHomePopupClickTrack("secondaryButton");
                }
                if (!TextUtils.isEmpty(model.secondaryButtonLink)) {
                    dismissState();
                    DirectManager.getInstance().openApiCommand("", model.secondaryButtonLink);
                }
            }
        } else if (id == R.id.iv_close || id == R.id.bottom_iv_close) {
            if (model != null) {
                if ("guidancePacket".equals(model.type)) {
                    new ListPopupActivityClickTrack(this, model.id, "cancel", model.type).submit();
                } else if ("wechat".equals(model.type)){
                    new HomeWechatPopupClickTrack(this ,Mti.getInstance().buildMtiFromView(mBinding.btnClose) ,Mti.getInstance().getExtras(mBinding.btnClose) , "close").submit();
                } else if ("communityGuidance".equals(model.type)) {
                    new HomeWechatPopupClickTrack(PageType.DETAIL, this).isMtiEmpty("cancel").putViewMti(mBinding.btnClose).submit();
                } else {
                    submitHomePopupClickTrack("cancel");
                }
                // A close click always dismisses once a model exists, whatever the type.
                dismissState();
            }
        } else if (id == R.id.content_container) {
            // A tap on the blank area is tracked as "blank" and never dismisses.
            if (model != null) {
                if ("guidancePacket".equals(model.type)) {
                    new ListPopupActivityClickTrack(this, model.id, "blank", model.type).submit();
                } else {
                    submitHomePopupClickTrack("blank");
                }
            }
        }
    }

    /**
     * Maps the type string to an index from 0 to 5, then acts on that index. An unknown type
     * leaves -1, so nothing opens and the dialog stays.
     */
    private void openPage() {
        int type = -1;
        switch (model.type) {
            case "authorization": {
                type = 0;
                break;
            }
            case "coupon": {
                type = 1;
                break;
            }
            case "topic": {
                type = 2;
                break;
            }
            case "guidancePacket": {
                type = 3;
                break;
            }
            case "communityGuidance": {
                type = 4;
                break;
            }
            case "wechat": {
                type = 5;
                break;
            }
            default:
                break;
        }

        switch (type) {
            case 0: {// "authorization"
                try {
                    // The finally block dismisses even if opening the settings throws.
                    Utils.openNotificationSettings();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    dismissState();
                }
                break;
            }
            case 1: {// "coupon"
                // With an empty imageLink the coupon popup just dismisses. If the host activity is
                // alive and has an android.R.id.custom view, that container is enlarged instead of
                // opening the link. Because openPreHotPage clears hidePage, the dismiss that
                // follows keeps the container.
                if (!TextUtils.isEmpty(model.imageLink)) {
                    if (getActivity() != null && !getActivity().isFinishing() && getActivity().findViewById(android.R.id.custom) != null) {
                        openPreHotPage();
                    } else {
                        DirectManager.getInstance().openApiCommand("", model.imageLink);
                    }
                }
                dismissState();
                break;
            }
            case 2: { // "topic"
                // The topic, guidancePacket and communityGuidance cases dismiss and navigate only
                // when imageLink is non-empty; otherwise the dialog stays open.
                if (!TextUtils.isEmpty(model.imageLink)) {
                    dismissState();
                    DirectManager.getInstance().openApiCommand("", model.imageLink);
                }
                break;
            }

            case 3: { // "guidancePacket"
                if (!TextUtils.isEmpty(model.imageLink)) {
                    dismissState();
                    DirectManager.getInstance().openApiCommand("", model.imageLink);
                }
                break;
            }

            case 4: { // "communityGuidance"
                if (!TextUtils.isEmpty(model.imageLink)) {
                    dismissState();
                    DirectManager.getInstance().openApiCommand("", model.imageLink);
                }
                break;
            }
            case 5: { // "wechat"
                try {
                    // addWechat catches its own exceptions, so a failed open still lets the
                    // picClick track run; the finally block always dismisses.
                    addWechat();
                    new HomeWechatPopupClickTrack(this , Mti.getInstance().buildMtiFromView(mBinding.simpleDraweeView), Mti.getInstance().getExtras(mBinding.simpleDraweeView) , "picClick").submit();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    dismissState();
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Callers check that the custom view exists. Its layout params are cast to
     * FrameLayout.LayoutParams, so its parent must be a FrameLayout.
     */
    private void openPreHotPage() {
        View frameLayout = getActivity().findViewById(android.R.id.custom);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) frameLayout.getLayoutParams();
        params.width = FrameLayout.LayoutParams.MATCH_PARENT;
        params.height = FrameLayout.LayoutParams.MATCH_PARENT;
        frameLayout.setLayoutParams(params);
        hidePage = false;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The fragment removal uses commitAllowingStateLoss, so it does not throw if the host
        // activity has already saved its state.
        if (hidePage && getActivity() != null && !getActivity().isFinishing()) {
            FragmentManager manager = getActivity().getSupportFragmentManager();
            RawFragment prevFragment = (RawFragment) manager.findFragmentByTag("homePackagePopup");
            if (prevFragment != null && prevFragment.isAdded()) {
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.remove(prevFragment);
                transaction.commitAllowingStateLoss();
            }
            View frameLayout = getActivity().findViewById(android.R.id.custom);
            // The view is taken out of its parent only when it is still attached.
            if (frameLayout != null && frameLayout.getParent() != null) {
                ((ViewGroup) frameLayout.getParent()).removeView(frameLayout);
            }
        }
    }

    private void dismissState() {
        // Allowing state loss lets dismissal go ahead after the host has saved its state, where a
        // plain dismiss would throw IllegalStateException.
        dismissAllowingStateLoss();
    }

    private void addWechat() {
        try {
            // The stored counter was already incremented in init, so the first wechat show sends
            // count "1", wrapped as the JSON string {"count":"1"}.
            int popCount = SharePreferenceManager.getInstance().getIntOrDefault("index_wechat_show_count", 0);
            JSONObject extra = new JSONObject();
            extra.put("count", String.valueOf(popCount));
            // This overwrites model.imageLink with the mti-tagged link, using the index page key,
            // and that link is opened next.
            model.imageLink = WeChatStatisticUtils.appendMtiParams(model.imageLink, PageKey.INDEX.getPageKeyCode(),
                    "zxh_index", "", extra.toString());
            DirectManager.getInstance().openApiCommand("", model.imageLink);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads model.id and model.type without a null check; every caller has already checked that
     * model is non-null.
     */
    private void submitHomePopupClickTrack(String click_id) {
        new HomePopupActivityClickTrack(this, model.id, click_id, model.type, String.valueOf(couponCount)).submit();
    }
}
