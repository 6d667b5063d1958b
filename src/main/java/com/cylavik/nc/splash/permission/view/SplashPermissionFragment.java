/*
 * Presents the startup privacy-consent screen. On agreement it hides the text and asks
 * SplashViewModel to request the permissions whose entries in the PermissionDescModel are checked.
 * Declining, or pressing back while the text is shown, opens a warning dialog whose negative
 * button closes the screen. When the arguments set permission_show_dialog to false, the text is
 * hidden at once and the view model navigates to the main screen without asking. EventBus events
 * switch the screen to a loading view or finish it; the fragment subscribes in onCreateViewIpl and
 * unsubscribes in onDestroyImpl.
 */
package com.cylavik.nc.splash.permission.view;

import android.os.Bundle;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.arouter.util.ArouterUtil;
import com.cylavik.nc.core.event.SplashPermissionActionEvent;
import com.cylavik.nc.core.util.EventBusUtils;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.util.UrlSpanUtils;
import com.cylavik.nc.core.widget.dialog.SimpleDialog;
import com.cylavik.nc.mti.aspect.OnClickListenerAspect;
import com.cylavik.nc.permission.PermissionUtils;
import com.cylavik.nc.permission.pojo.PermissionDescModel;
import com.cylavik.nc.splash.R;
import com.cylavik.nc.splash.SplashViewModel;
import com.cylavik.nc.splash.databinding.NcSplashPermissionViewBinding;
import com.cylavik.nc.splash.track.SplashStatisticUtil;
import com.cylavik.nc.track.PageType;

import common.core.base.ThreadManager;
import common.core.utils.SystemBarUtils;
import common.core.utils.TextUtil;
import common.core.utils.preference.SharePreferenceManager;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.Subscribe;

import tech.cylavik.component.log.GLog;

/**
 * 权限说明界面
 */
public class SplashPermissionFragment extends RawFragment<SplashViewModel> {
    private static final String TAG = "SplashPermissionFragment";
    private NcSplashPermissionViewBinding viewBinding;
    /**
     * Holds indices into permissionDescModel.content. It is cleared at the start of every click,
     * so indices never build up across taps.
     */
    private List<Integer> checkedIndexList;
    /**
     * Stays true only when there is no arguments bundle. When a bundle exists but lacks
     * permission_show_dialog, Bundle.getBoolean reads it as false, so callers must set the key to
     * true to keep the consent text.
     */
    private boolean isNeedShowDialog = true; // 是否需要显示“未同意协议需退出的肯定”弹框
    private PermissionDescModel permissionDescModel;
    /**
     * HTML consent text rendered through UrlSpanUtils. Its anchors become clickable spans, and
     * clicking one opens its href in a browser.
     */
    private static final String CONTENT = "<span style='font-family: PingFangSC-Regular;font-size: 28px;" +
            "color: #666666;line-height: 22px;'>亲爱的用户，感谢您使用示例新车app！为了更好地保护" +
            "您的权益，我们准备了最新的" +
            "<a href='https://uc.sample.example/u/login/privacyRight' target='_self' style='text-decoration: none;" +
            "font-family: PingFangSC-Regular;color: #22AC38;'>" +
            "《示例隐私政策》</a>，特向您说明如下：<br/>" +
            "1、为向您提供产品及服务，请您同意，在您注册、使用示例新车app过程中，" +
            "我们按照最新的《示例隐私政策》来收集、保存、使用、共享您的个人信息；<br/>" +
            "2、我们会采用行业通行的安全技术保护您的个人信息；<br/>" +
            "3、为了向您提供APP参数适配、保存车型图片、推荐车源、扫码等服务，我们将以弹窗方式征求您对设备识别码、" +
            "设备存储空间、位置信息、相机的使用权限的同意、收集您的上述个人信息。您可以随时开启、取消上述任一项或多项使用" +
            "权限，详细信息请见最新的《示例隐私政策》。" +
            "<br/>请您务必认真阅读最新的《示例隐私政策》，在确认充分了解后，如您同意，" +
            "请点击“同意”开始使用我们的产品及服务。" +
            "如您不同意最新的《示例隐私政策》的任何内容，请点击“不同意”，" +
            "您将无法继续访问或使用示例。</span>";

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = NcSplashPermissionViewBinding.inflate(inflater);
        // initData must run before initView, because initView reads isNeedShowDialog and may start
        // navigating away immediately.
        initData();
        initView();
        resetHeight();
        viewBinding.setClickListener(this);
        // Paired with the unregister in onDestroyImpl, so onEventMainThread only receives events
        // between view creation and destruction.
        EventBusUtils.register(this);
        return viewBinding.getRoot();
    }

    private void initData() {
        checkedIndexList = new ArrayList<>();
        permissionDescModel = PermissionUtils.getPermissionDescModel();
        Bundle bundle = getArguments();
        if (bundle != null) {
            isNeedShowDialog = bundle.getBoolean("permission_show_dialog");
        }
    }

    private void initView() {
        UrlSpanUtils.setHtmlWithLinks(viewBinding.contentText, CONTENT, new UrlSpanUtils.ExpandSpanListener() {
            @Override
            public void applyDrawState(TextPaint ds) {
                // Links are drawn in the nc_core_color_fffb7414 resource color without an
                // underline, which replaces the default link styling.
                ds.setColor(ResourceUtil.getColor3(R.color.nc_core_color_fffb7414));
                ds.setUnderlineText(false);
            }

            @Override
            public void onLinkClick(String href, String text) {
                SplashStatisticUtil.trackPolicyClick(SplashPermissionFragment.this);
                ArouterUtil.openUrlInBrowser(getContext(), href);
            }
        });
        if (!isNeedShowDialog) {
            dismissContent();
            // Deferring through ThreadManager.postDelayed, even with a zero delay, lets
            // onCreateViewIpl finish and return its view before navigateToMain runs.
            ThreadManager.postDelayed(() -> viewModel.navigateToMain(getActivity()), 0);
        }

    }

    // 加载布局顶部留出状态栏高度
    private void resetHeight() {
        int statusBarHeight = SystemBarUtils.getStatusBarHeight(getContext());
        // The cast assumes loadingLayout sits inside a LinearLayout. When the params are null, the
        // top margin is left unchanged.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewBinding.loadingLayout.getLayoutParams();
        if (params != null) {
            params.topMargin = statusBarHeight;
            viewBinding.loadingLayout.setLayoutParams(params);
        }
    }

    @Override
    public void onResumePage() {
        super.onResumePage();
        // The page-show track is sent only while the consent text is shown, which matches
        // getPageType returning an empty type otherwise.
        if (isNeedShowDialog) {
            SplashStatisticUtil.trackPageShow(this);
        }
    }

    @Override
    protected void onVisibilityImpl(boolean isVisible) {
        super.onVisibilityImpl(isVisible);
        GLog.f(getLogTag(), "onVisibilityImpl:visibility=" + isVisible);
        if (isVisible) {
            // This runs on every change to visible, not only the first one.
            SystemBarUtils.setStatusBarMode(getActivity(), true, false);
        }
    }

    @Override
    public boolean onClickImpl(View v) {
        int id = v.getId();
        checkedIndexList.clear();
        if (id == R.id.btn_confirm) {
            SplashStatisticUtil.trackPageClick(this, "同意");
            // Example: if the content entries have checked set to true, false and true,
            // checkedIndexList becomes [0, 2], which toPermissionArray turns into the permissions
            // to request.
            int size = permissionDescModel.content.size();
            for (int i = 0; i < size; i++) {
                if (permissionDescModel.content.get(i).checked) {
                    checkedIndexList.add(i);
                }
            }
            String[] permissions = viewModel.toPermissionArray(checkedIndexList);
            // The content is hidden and is_show_per_page is stored as false before the request, so
            // the flag is written whatever the permission prompt returns.
            dismissContent();
            SharePreferenceManager.getInstance().putBoolean2("is_show_per_page", false);
            viewModel.requestPermissions(permissions);
        } else if (id == R.id.btn_cancel) {
            SplashStatisticUtil.trackPageClick(this, "不同意");
            showWarnDialog();
        }
        return super.onClickImpl(v);
    }

    @Override
    protected SplashViewModel onCreateTopViewModel() {
        return new SplashViewModel(this);
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    public String getPageType() {
        // Empty when the consent text is skipped, so the auto-navigating pass reports no page
        // type.
        return isNeedShowDialog ? PageType.SPLASH_PERMISSION.getPageType() : "";
    }

    // 取消显示权限说明内容
    private void dismissContent() {
        // Hiding contentLayout leaves only bottomLayout visible, and its background becomes opaque
        // white.
        viewBinding.contentLayout.setVisibility(View.GONE);
        viewBinding.bottomLayout.setBackgroundColor(0xFFFFFFFF);
    }

    // 开始显示loading
    private void showStartLoading() {
        viewBinding.loadingLayout.setVisibility(View.VISIBLE);
        viewBinding.loadingView.startLoading();
    }

    @Subscribe
    public void onEventMainThread(SplashPermissionActionEvent event) {
        // Ignores events that arrive with no payload or after the fragment is detached.
        if (!isAdded() || event == null) {
            return;
        }
        // Action 2 finishes the screen unless it is already finishing, and action 1 shows the
        // loading view. The two checks are independent, so any other action value does nothing.
        if (2 == event.getAction() && !isFinishing()) {
            finish();
        }
        if (1 == event.getAction()) {
            showStartLoading();
        }
    }

    @Override
    public void onDestroyImpl() {
        super.onDestroyImpl();
        EventBusUtils.unregister(this);
    }

    // 忠告弹框
    private void showWarnDialog() {
        // No dialog is built when there is no activity or the activity is finishing, and the
        // dialog-show track is skipped as well.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        SplashStatisticUtil.trackDialogShow(this);
        SimpleDialog.Builder builder = new SimpleDialog.Builder(getActivity())
                .setType(2)
                .setTitle("")
                .setMessage(ResourceUtil.getString2(R.string.nc_splash_unagress_dialog_content))
                .setPositiveButton(TextUtil.getString4(R.string.nc_splash_unagress_dialog_right), new View.OnClickListener() {
                    // Each anonymous listener builds its own AspectJ static part in an instance
                    // initializer. It reports a join point to OnClickListenerAspect before doing
                    // its own work.
                    private JoinPoint.StaticPart staticPart;

                    {
                        Factory factory = new Factory("SplashPermissionFragment.java", getClass());
                        staticPart = factory.makeSJP("method-execution",
                                factory.makeMethodSig("1", "onClick", "com.cylavik.nc.splash.permission.view.SplashPermissionFragment$3",
                                        "android.view.View", "v", "", "void"), 199);
                    }

                    @Override
                    public void onClick(View v) {
                        JoinPoint point = Factory.makeJP(staticPart, this, this, v);
                        OnClickListenerAspect.getAspect().beforeClick(point);
                        // This handler only records the click, and the screen stays open.
                        SplashStatisticUtil.trackDialogClick(SplashPermissionFragment.this, "去看看");
                    }
                })
                .setNegativeButton(TextUtil.getString4(R.string.nc_splash_unagress_dialog_left), new View.OnClickListener() {
                    private JoinPoint.StaticPart staticPart;

                    {
                        Factory factory = new Factory("SplashPermissionFragment.java", getClass());
                        staticPart = factory.makeSJP("method-execution",
                                factory.makeMethodSig("1", "onClick", "com.cylavik.nc.splash.permission.view.SplashPermissionFragment$2",
                                        "android.view.View", "view", "", "void"), 206);
                    }

                    @Override
                    public void onClick(View view) {
                        JoinPoint point = Factory.makeJP(staticPart, this, this, view);
                        OnClickListenerAspect.getAspect().beforeClick(point);
                        // Declining here records the choice and the exit, then finishes the
                        // screen.
                        SplashStatisticUtil.trackDialogClick(SplashPermissionFragment.this, "暂不");
                        SplashStatisticUtil.trackExit();
                        finish();
                    }
                });
        builder.build().show();
    }

    @Override
    public boolean onBackPressed() {
        // Back is consumed and turned into the warning dialog only while the consent text is
        // shown. Otherwise the superclass decides what happens.
        if (isNeedShowDialog) {
            SplashStatisticUtil.trackPageClick(this, "返回键");
            showWarnDialog();
            return true;
        }
        return super.onBackPressed();
    }
}
