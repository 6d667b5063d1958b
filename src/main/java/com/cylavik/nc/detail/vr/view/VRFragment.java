/*
 * Shows a car in two viewers: a rotatable exterior image view and a panorama interior view,
 * switched by a two-option radio group with a sliding indicator. When the view is created, it
 * reads ids and image lists from the arguments into the view model's car model. It then posts an
 * info request on the EventBus and handles the reply in onEvent(VRInfoRspEvent), starts the image
 * download, and asks for bottom-bar data. That data comes back through LiveData and builds the
 * bottom bar once. Taps on the exterior view fade the header and footer out and in. EventBus
 * registration in onCreatePage is undone in onDestroyPage.
 */
package com.cylavik.nc.detail.vr.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.RadioGroup;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.gson.reflect.TypeToken;
import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.core.event.AttentionResultEvent;
import com.cylavik.nc.core.event.DialogActivityDismissEvent;
import com.cylavik.nc.core.event.ShowConsultionEvent;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.NetWorkUtil;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.util.SentryHelper;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailVrFragmentVrBinding;
import com.cylavik.nc.detail.event.FinanceBottomClickEvent;
import com.cylavik.nc.detail.event.VRInfoReqEvent;
import com.cylavik.nc.detail.event.VRInfoRspEvent;
import com.cylavik.nc.detail.event.VRPanoViewEvent;
import com.cylavik.nc.detail.network.model.Misc;
import com.cylavik.nc.detail.statistic.track.header.VrMotionTrack;
import com.cylavik.nc.detail.statistic.track.vr.VRDialogBarClickTrack;
import com.cylavik.nc.detail.statistic.track.vr.VRDialogInsideClickTrack;
import com.cylavik.nc.detail.statistic.track.vr.VRTabClickTrack;
import com.cylavik.nc.detail.vr.VRActivity;
import com.cylavik.nc.detail.vr.model.VRCarModel;
import com.cylavik.nc.detail.vr.pojo.VRViewHolder;
import com.cylavik.nc.detail.vr.viewmodel.BaseVRViewModel;
import com.cylavik.nc.detail.vr.viewmodel.VRViewModel;
import com.cylavik.nc.detail.widegt.bottombarnew.base.BottomBarView;
import com.cylavik.nc.detail.widegt.bottombarnew.base.BottomBarViewModel;
import com.cylavik.nc.detail.widegt.bottombarnew.pojo.BottomBarViewHolder;
import com.cylavik.nc.downloader.bean.DownloadFile;
import com.cylavik.nc.track.PageKey;
import com.cylavik.nc.track.PageType;

import common.core.base.ThreadManager;
import common.core.event.LoginEvent;
import common.core.mvvm.view.activity.BaseActivity;
import common.core.utils.GsonUtil;
import common.core.utils.ToastUtil;
import common.core.utils.UiUtils;
import common.core.utils.preference.SharePreferenceManager;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tech.cylavik.component.log.GLog;

/**
 * Clicks are handled by onClickImpl and tab changes by onCheckedChanged. Both use the shared view
 * model's car model for the car id sent with each track.
 */
public class VRFragment extends RawFragment<VRViewModel> implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    private static final String TAG = "VRFragment";

    private static final String TYPE_KEY = "type";
    /**
     * Splits the indicator animation in half: the scale grows until fraction 0.5, peaking at 1 + 6
     * * 0.5 = 4, then shrinks back to 1.
     */
    private static final float SCALE_PARTITION = 0.5f;
    private static final int SCALE_FACTOR = 6;
    /**
     * Width in dp given to the radio group holding both tabs; each tab slot is half of it.
     */
    private static final int DOUBLE_TAB_WIDTH = 105;
    private static final int ANIM_DURATION = 300;
    private static final int BG_ANIM_DURATION = 400;
    /**
     * Gates auto-rotate and the panorama viewer; while false, canPanoViewShow refuses the interior
     * tab.
     */
    private boolean mIsMemoryEnough = false;
    private NcDetailVrFragmentVrBinding mBinding;

    private BottomBarView bottomBarView;
    private BottomBarViewModel bottomBarViewModel;
    /**
     * True while the header and footer are shown; displayFunc flips it after each fade.
     */
    private boolean isVisible = true;
    /**
     * Captured by startTabAnim when an animation starts and read on every frame by setScaleAndPos.
     */
    private float totalDistance = 0;
    private int tmpStart = 0;

    /**
     * Value of the "type" argument; "center", compared ignoring case, makes the interior tab the
     * initial one.
     */
    private String mShowType;
    private static final String TRANSPARENT_COLOR_STR = "#00ffffff";
    /**
     * Key used both for the page-load params and for the parameter attached to Sentry events.
     */
    final String CAR_ID = "carid";
    final String REGEX_STRING_APPEND = "%s%s";

    @Override
    protected VRViewModel onCreateTopViewModel() {
        return new VRViewModel();
    }

    @Override
    public String getPageType() {
        return PageType.VR.getPageType();
    }

    @Override
    public Map<String, String> getPageLoadParams() {
        // The car id comes from shared preferences rather than the fragment arguments, and is an
        // empty string when absent.
        String carId = SharePreferenceManager.getInstance().getStringOrDefault("detail_car_id", "");
        Map<String, String> params = new HashMap<>();
        params.put(CAR_ID, carId);
        return params;
    }

    @Override
    public void onCreatePage(Bundle savedInstanceState) {
        super.onCreatePage(savedInstanceState);
        GLog.fatal(TAG, "onCreateImpl");
        // Subscriber methods below get events only between this call and the unregister in
        // onDestroyPage.
        EventBus.getDefault().register(this);
    }

    /**
     * Builds the bottom bar on the first call only and adds it to the footer frame. Later calls
     * just update the buttons or hide the frame. The bar height is passed as 0 when the container
     * has no layout params yet.
     */
    private void createBottomBar(List<Misc.BtnListBean> btn_list) {
        if (bottomBarView == null) {
            Map<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("bottomBarHeight", mBinding.footerBinding.bottomContainer.getLayoutParams() == null ? 0 : mBinding.footerBinding.bottomContainer.getLayoutParams().height);
            bottomBarView = new BottomBarView(getActivity(), this, getPageType(), 9, false, paramsMap);
            bottomBarView.hideFooter();
            bottomBarView.setParentWidth(DisplayUtil.dpToPx(340.0F));
            bottomBarViewModel = new BottomBarViewModel();
            bottomBarView.setViewModel(bottomBarViewModel);
            addChild(bottomBarView);
            mBinding.footerBinding.radioInnerFrame.addView(bottomBarView.getView());
            UiUtils.setCornerBackground(bottomBarView.getView(), TRANSPARENT_COLOR_STR, 4);
        }
        // A null or empty list hides the frame but keeps the built bar, so a later non-empty list
        // shows it again.
        if (Utils.isListEmpty(btn_list)) {
            mBinding.footerBinding.radioInnerFrame.setVisibility(View.GONE);
        } else {
            mBinding.footerBinding.radioInnerFrame.setVisibility(View.VISIBLE);
            bottomBarViewModel.setButtons(btn_list);
        }

    }

    /**
     * Uses the ids filled by initModel, so it must run after it. The result arrives through the
     * LiveData observed in initBinding.
     */
    private void getBottomBarInfo() {
        int source = PageType.get(getPageType()).getSource();
        viewModel.loadMisc(source, carId, productIdSecret, skuId, colorId);
    }

    private String carId;
    private String productIdSecret;
    private String skuId;
    private String colorId;

    @Override
    public View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GLog.fatal(TAG, "onCreateViewIpl");
        mBinding = NcDetailVrFragmentVrBinding.inflate(inflater);
        mBinding.setClickListener(this);
        mBinding.setBottomBarHolder(BottomBarViewHolder.getInstance());
        mBinding.setVrViewHolder(viewModel.viewHolder);
        // initModel fills the car model read by loadPicRes and the fullscreen flag, and posts the
        // info request. initBinding then observes the LiveData before getBottomBarInfo triggers
        // loadMisc.
        initModel();
        initBinding();
        // Status 1 is the same value loadPicRes sets before a download; 0 follows success and 2
        // failure.
        viewModel.viewHolder.mStatusModel.mStatus.set(1);
        // Must be set before initView, initRotateView and loadPicRes, since auto-rotate and
        // canPanoViewShow read it. isLowMemory is true when more than 50 MB remain.
        mIsMemoryEnough = Utils.isLowMemory(getActivity());
        initView();
        initRotateView();
        initPanoramaView();
        if (!NetWorkUtil.isNetworkAvailable()) {
            // Without network, the failure status is shown at once and no download starts; the
            // retry button later calls loadPicRes.
            viewModel.viewHolder.mStatusModel.mStatus.set(2);
        } else {
            loadPicRes();
        }
        getBottomBarInfo();
        // The indicator position is computed from moveTab's width as read when this posted task
        // runs, 50 ms later.
        ThreadManager.postDelayed(() -> {
            startTabAnimation(getShowIndex());
        }, 50);
        return mBinding.getRoot();
    }

    private void initBinding() {
        viewModel.getMiscLiveData().observe(this, resource -> {
            // Only status 0 with non-null data and misc builds or updates the bar; any other
            // response is ignored and the bar stays as it was.
            if (resource != null && resource.status == 0 && resource.data != null && resource.data.getMisc() != null) {
                createBottomBar(resource.data.getMisc().getBottomBar());
            }
        });
    }


    private void initModel() {
        // With no arguments, only a Sentry event is sent, and the ids, image lists, identity and
        // show type keep their current values.
        Bundle bundle = getArguments();
        if (null != bundle) {
            carId = bundle.getString("carId", "");
            productIdSecret = bundle.getString("productIdSecret", "");
            skuId = bundle.getString("skuIdSecret", "");
            colorId = bundle.getString("carColorId", "");
            // The TypeToken gives Gson the generic list type; the exterior and interior JSON both
            // parse to the same item type.
            Type type = new TypeToken<List<VRCarModel.ImageItemModel>>(){}.getType();
            String outImageJson = bundle.getString("extra_vr_images", "");
            String innerImageJson = bundle.getString("extra_interior_url", "");
            // Empty or missing JSON leaves the list unchanged and reports a fixed message with
            // carId appended.
            if (!TextUtils.isEmpty(outImageJson)) {
                viewModel.carModel.mVrImages = GsonUtil.getInstance().fromJsonType(outImageJson, type);
                viewModel.removeInvalidImages(viewModel.carModel.mVrImages);
            } else {
                SentryHelper.trackEventWithParam(PageType.VR.getPageType(), String.format(REGEX_STRING_APPEND, "VR\u9875\u6ca1\u6709\u5916\u89c2\u6570\u636e", carId), CAR_ID, carId);
            }
            if (!TextUtils.isEmpty(innerImageJson)) {
                viewModel.carModel.mVrInner = GsonUtil.getInstance().fromJsonType(innerImageJson, type);
                viewModel.removeInvalidImages(viewModel.carModel.mVrInner);
            } else {
                SentryHelper.trackEventWithParam(PageType.VR.getPageType(), String.format(REGEX_STRING_APPEND, "VR\u9875\u6ca1\u6709\u5185\u9970\u6570\u636e", carId), CAR_ID, carId);
            }
            viewModel.carModel.mIdentity = bundle.getString("extra_identity", "");
            mShowType = bundle.getString(TYPE_KEY, "");
        } else {
            SentryHelper.trackEventWithParam(PageType.VR.getPageType(), String.format(REGEX_STRING_APPEND, "VR\u9875\u6ca1\u6709\u53c2\u6570", carId), CAR_ID, carId);
        }
        // Fullscreen is set only when both the exterior and interior lists are non-empty.
        mBinding.setFullscreen(viewModel != null && viewModel.carModel != null && !Utils.isListEmpty(viewModel.carModel.mVrImages) && !Utils.isListEmpty(viewModel.carModel.mVrInner));
        // Must follow reading extra_identity, since the request carries mIdentity.
        getVRInfo();
    }

    private boolean isInnerShow() {
        if (TextUtils.isEmpty(mShowType)) {
            return false;
        }
        return mShowType.equalsIgnoreCase("center");
    }

    /**
     * Checking the interior radio button makes the RadioGroup call onCheckedChanged, which
     * switches the views as if the tab were tapped.
     */
    private int getShowIndex() {
        if (isInnerShow()) {
            mBinding.footerBinding.radioInner.setChecked(true);
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * With no exterior images, it returns without touching the status. The panorama loads with a
     * null listener, so its outcome never changes the status.
     */
    private void loadPicRes() {
        if (viewModel.carModel == null || Utils.isListEmpty(viewModel.carModel.mVrImages)) {
            return;
        }
        viewModel.viewHolder.mStatusModel.mStatus.set(1);
        mBinding.vrView.loadImages(viewModel.carModel.mVrImages, new BaseVRViewModel.OnVRDownloadListener() {
            @Override
            public void onDownloadSuccess(List<DownloadFile> localPaths) {
                viewModel.viewHolder.mStatusModel.mStatus.set(0);
            }

            @Override
            public void onDownloadFailed() {
                viewModel.viewHolder.mStatusModel.mStatus.set(2);
            }
        });
        if (canPanoViewShow()) {
            mBinding.panoView.loadImages(viewModel.carModel.mVrInner, null);
        }
    }

    private void initView() {
        // Auto-rotate needs both the KitKat API level and the memory flag set in onCreateViewIpl.
        mBinding.setAutoRotate(Utils.isApiAtLeastKitKat() && mIsMemoryEnough);
        mBinding.footerBinding.radioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public boolean onClickImpl(View v) {
        int id = v.getId();
        String location = getString(R.string.nc_detail_vr_outer);
        // The location label sent with the tracks depends on which viewer is visible at click
        // time.
        if (mBinding.panoView.getVisibility() == View.VISIBLE) {
            location = getString(R.string.nc_detail_vr_inner);
        }
        if (R.id.iv_back == id) {
            finish();
        } else if (R.id.finance_info == id) {
            viewModel.openFinanceUrl();
            // Slides the exterior view left while the finance page is open; a
            // DialogActivityDismissEvent slides it back.
            pushOrResetView(true);
            new VRDialogBarClickTrack(this, viewModel.carModel.mCarId, location, getString(R.string.nc_detail_vr_finance)).track();
        } else if (R.id.config_info == id) {
            viewModel.openConfigUrl(getActivity());
            pushOrResetView(true);
            new VRDialogBarClickTrack(this, viewModel.carModel.mCarId, location, getString(R.string.nc_detail_vr_config)).track();
        } else if (R.id.tv_retry == id) {
            loadPicRes();
        }
        // The super result is returned whichever branch ran.
        return super.onClickImpl(v);
    }

    /**
     * True animates translationX from 0 to -140 px, false from -140 back to 0, both over 400 ms.
     */
    private void pushOrResetView(boolean needPush) {
        if (needPush) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(mBinding.vrView, "translationX", 0, -140);
            animator.setDuration(BG_ANIM_DURATION);
            animator.start();
        } else {
            ObjectAnimator animator = ObjectAnimator.ofFloat(mBinding.vrView, "translationX", -140, 0);
            animator.setDuration(BG_ANIM_DURATION);
            animator.start();
        }
    }

    @Override
    public void onPausePage() {
        super.onPausePage();
        mBinding.panoView.pauseRendering();
    }

    @Override
    public void onResumePage() {
        super.onResumePage();
        mBinding.panoView.resumeRendering();
    }

    @Override
    public void onStopPage() {
        super.onStopPage();
        if (mBinding != null) {
            // Disables transfer and pauses panorama rendering while stopped; onResumePage resumes
            // rendering.
            mBinding.vrView.setTransferEnabled(false);
            mBinding.panoView.pauseRendering();
        }
    }

    @Override
    public void onDestroyPage() {
        super.onDestroyPage();
        // Clears the panorama's loaded flag and shuts it down, then releases the exterior view and
        // cancels any pending panorama load task.
        mBinding.panoView.loaded = false;
        mBinding.panoView.shutdown();
        if (mBinding != null) {
            mBinding.vrView.release();
        }
        if (mBinding.panoView.loadTask != null) {
            mBinding.panoView.loadTask.cancel(true);
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(VRPanoViewEvent event) {
        if (event == null) {
            return;
        }
        // Header and footer are toggled only when the event is both visible and expanded, and a
        // VRActivity is on top.
        if (event.visible && event.expanded) {
            if (BaseActivity.getTopActivity() != null && BaseActivity.getTopActivity() instanceof VRActivity) {
                displayFunc();
            }
        }
    }

    private void initPanoramaView() {
        if (!canPanoViewShow()) {
            return;
        }
    }

    private boolean canPanoViewShow() {
        return canPanoViewShow(false);
    }

    /**
     * The API level is checked before memory, so with showToast only the first failing check shows
     * its toast.
     */
    private boolean canPanoViewShow(boolean showToast) {
        if (!Utils.isApiAtLeastKitKat()) {
            if (showToast) {
                ToastUtil.showShortToastRes(R.string.nc_detail_vr_sdk_low);
            }
            return false;
        }
        if (!mIsMemoryEnough) {
            if (showToast) {
                ToastUtil.showShortToastRes(R.string.nc_detail_vr_mem_low);
            }
            return false;
        }
        return true;
    }

    private void initRotateView() {

        mBinding.vrView.setGestureEnabled(true);
        mBinding.vrView.setThumbnailMode(false);
        DisplayMetrics metrics = DisplayUtil.getDisplayMetrics3(getContext().getApplicationContext());
        // Passes the display metrics height first and width second.
        mBinding.vrView.setOffset(metrics.heightPixels, metrics.widthPixels);
        mBinding.vrView.setPreParse(true);
        // A tap toggles the header and footer; a slide sends a motion track.
        mBinding.vrView.setOnViewTapListener((view, x, y) -> displayFunc());
        mBinding.vrView.setSlidedListener(() -> VrMotionTrack.createVr(VRFragment.this).track());

    }

    /**
     * Makes contentFrame visible on every call, then fades out if currently shown, else in, and
     * flips the flag.
     */
    private void displayFunc() {
        mBinding.contentFrame.setVisibility(View.VISIBLE);
        if (isVisible) {
            onFadeOut();
        } else {
            onFadeIn();
        }
        isVisible = !isVisible;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        String location;
        // The indicator moves before the panorama check. When the check fails, a toast is shown
        // and the method returns without switching views or sending the tab track.
        startTabAnimation(R.id.radio_out == checkedId ? 0 : 1);
        if (R.id.radio_out == checkedId) {
            location = getResources().getString(R.string.nc_detail_vr_outer);
            mBinding.vrView.setVisibility(View.VISIBLE);
            mBinding.panoView.setVisibility(View.GONE);
        } else {
            location = getResources().getString(R.string.nc_detail_vr_inner);
            if (!canPanoViewShow(true)) {
                return;
            }
            mBinding.vrView.setVisibility(View.GONE);
            mBinding.panoView.setVisibility(View.VISIBLE);
        }
        tabClickTrack(location);
    }

    private void tabClickTrack(String location) {
        new VRTabClickTrack(this, viewModel.carModel.mCarId, location).track();
    }

    /**
     * Last target x of the indicator, used as the start of the next animation.
     */
    int tab_move_startX = 0;

    /**
     * Example at density 3: width = 315 px, interval = 157, and with a 60 px indicator, position =
     * 78 - 30 = 48. Index 0 targets 48 and index 1 targets 205.
     */
    public void startTabAnimation(int index) {
        ViewGroup.LayoutParams params = mBinding.footerBinding.radioGroup.getLayoutParams();
        params.width = UiUtils.dpToPx(DOUBLE_TAB_WIDTH);
        mBinding.footerBinding.radioGroup.setLayoutParams(params);
        int interval = params.width / 2;
        int position = interval / 2 - mBinding.footerBinding.moveTab.getWidth() / 2;
        int tempPos = position + index * interval;
        startTabAnim(tempPos);
        tab_move_startX = tempPos;
    }

    private void startTabAnim(int targetX) {
        // The distance runs from the previous target, so the first call starts from 0.
        totalDistance = targetX - tab_move_startX;
        tmpStart = tab_move_startX;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addUpdateListener(a -> setScaleAndPos((float) a.getAnimatedValue()));
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(ANIM_DURATION);
        animator.start();
    }

    // Called on each frame of the tab indicator animation: moves the tab indicator and stretches it mid-way
    private void setScaleAndPos(float fraction) {
        // With the linear interpolator, the position moves evenly. The scale is 2.5 at fraction
        // 0.25, 4 at 0.5, and back to 1 at 1.0.
        float pos = fraction * totalDistance + tmpStart;
        mBinding.footerBinding.moveTab.setTranslationX(pos);
        if (fraction < SCALE_PARTITION) {
            mBinding.footerBinding.moveTab.setScaleX((SCALE_FACTOR * fraction) + 1.0f);
        } else {
            mBinding.footerBinding.moveTab.setScaleX((SCALE_FACTOR * (1.0f - fraction)) + 1.0f);
        }
    }

    @Subscribe
    public void onEvent(ShowConsultionEvent event) {
        if (event == null) {
            return;
        }
        // Runs only once the bottom bar exists. It dispatches the enquiry action full screen with
        // a fixed platform value, then tracks the click.
        if (checkBottomBar()) {
            Bundle args = new Bundle();
            args.putString("doCluePlatform", "newcar_app_3dpeizhi");
            args.putBoolean("is_full_screen", true);
            bottomBarViewModel.dispatchNextAction("enquiry", "doCluePlatform", args);
            new VRDialogInsideClickTrack(this, viewModel.carModel.mCarId, getString(R.string.nc_detail_vr_config)).track();
        }
    }

    @Subscribe
    public void onEvent(FinanceBottomClickEvent event) {
        if (event == null) {
            return;
        }
        // Only tracks the finance click; nothing else reacts to it here.
        new VRDialogInsideClickTrack(this, viewModel.carModel.mCarId, getString(R.string.nc_detail_vr_finance)).track();
    }

    private void getVRInfo() {
        // The reply is handled by onEvent(VRInfoRspEvent).
        EventBus.getDefault().post(new VRInfoReqEvent(viewModel.carModel.mIdentity));
    }

    @Subscribe
    public void onEvent(VRInfoRspEvent event) {
        if (event == null) {
            return;
        }
        // Any exception, such as a null panoInfo, is swallowed, and fields assigned before it stay
        // set. A null firstPay shows as empty, and an empty one picks the "immediately" text. The
        // car id is overwritten here, so later tracks use the response's id.
        try {
            viewModel.carModel.mConfigUrl = event.panoInfo.configUrl;
            viewModel.carModel.mFinanceUrl = event.panoInfo.financeUrl;
            viewModel.viewHolder.mFirstPay.set(event.panoInfo.firstPay == null ? "" : event.panoInfo.firstPay);
            viewModel.viewHolder.mAfterText.set(TextUtils.isEmpty(event.panoInfo.firstPay)
                    ? ResourceUtil.getString2(R.string.nc_detail_immediately) : ResourceUtil.getString2(R.string.nc_detail_all_pic_bar_enquity));
            viewModel.viewHolder.mTitle.set(event.panoInfo.title);
            viewModel.carModel.mCarId = event.panoInfo.carId;
        } catch (Exception ignored) {

        }
    }

    /**
     * Runs on the main thread because it starts a view animation that returns the exterior view to
     * 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DialogActivityDismissEvent event) {
        pushOrResetView(false);
    }

    private void onFadeOut() {
        // The header fades upward, the footer downward and the root layout rightward; onFadeIn
        // plays the mirrored directions.
        YoYo.with(Techniques.FadeOutUp).duration(ANIM_DURATION).playOn(mBinding.headerBinding.getRoot());
        YoYo.with(Techniques.FadeOutDown).duration(ANIM_DURATION).playOn(mBinding.footerBinding.bottomContainer);
        YoYo.with(Techniques.FadeOutRight).duration(ANIM_DURATION).playOn(mBinding.rootLayout);

    }

    private void onFadeIn() {
        YoYo.with(Techniques.FadeInDown).duration(ANIM_DURATION).playOn(mBinding.headerBinding.getRoot());
        YoYo.with(Techniques.FadeInUp).duration(ANIM_DURATION).playOn(mBinding.footerBinding.bottomContainer);
        YoYo.with(Techniques.FadeInRight).duration(ANIM_DURATION).playOn(mBinding.rootLayout);
    }

    //region 登录流程
    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Subscribe
    public void onEventMainThread(LoginEvent event) {
        // Ignored once the fragment is detached. The shared attention status is set to 1, but the
        // attention action is dispatched only if the bar exists and the login came from this page
        // type.
        if (!isAdded()) {
            return;
        }
        if (viewModel != null) {
            BottomBarViewHolder.getInstance().mAttentionStatus.set(1);
            if (checkBottomBar() && event.mFromPage != null && event.mFromPage.equals(getPageType())) {
                bottomBarViewModel.dispatchNextAction("attention", "doAttaction", null);
            }
        }
    }

    @Subscribe
    public void changeAttention(AttentionResultEvent event) {
        // Refreshes the attention UI only when the bottom bar exists.
        if (checkBottomBar()) {
            bottomBarViewModel.dispatchNextAction("attention", "attention_ui_change", null);
        }
    }

    private boolean checkBottomBar() {
        // True only after createBottomBar has run once.
        return bottomBarView != null && bottomBarViewModel != null;
    }


    @Override
    public String getPageKey() {
        return PageKey.VR.getPageKeyCode();
    }

    public void setViewHolder(BottomBarViewHolder vh) {
        // Binds the shared BottomBarViewHolder singleton.
        mBinding.setBottomBarHolder(BottomBarViewHolder.getInstance());
    }

    public void setVrViewHolder(VRViewHolder vh) {
        // Needs mBinding, so it can only be called after onCreateViewIpl; it replaces the view
        // model's holder and rebinds the layout to it.
        viewModel.viewHolder = vh;
        mBinding.setVrViewHolder(viewModel.viewHolder);
    }

    public void setVRCarModel(VRCarModel model) {
        // Replaces the model later read by loadPicRes, the tracks and the info request.
        viewModel.carModel = model;
    }

    public VRViewModel getVRViewModel() {
        return viewModel;
    }

}
