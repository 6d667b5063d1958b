/*
 * Base screen that hosts a single subclass-supplied fragment inside a full-size FrameLayout. It
 * also carries shared behaviour: pre-mti state, crash-report page naming, clipboard command checks
 * and dynamic skinning. onInitView shows the fragment, triggers its onCreateOrActiveFragment and
 * clears the cached mti; onNewIntent repeats the pre-mti parse and that trigger. On each resume a
 * posted task reads the clipboard and, for dollar-wrapped text on pages outside the white list,
 * fetches a redirect, opens it, clears the clipboard and tracks the returned mti.
 */
package com.cylavik.nc.arouter.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.arouter.service.IFindMainService;
import com.cylavik.nc.core.clipboardcommand.ClipboardUtils;
import com.cylavik.nc.core.clipboardcommand.CommandRepository;
import com.cylavik.nc.core.clipboardcommand.CommandTrack;
import com.cylavik.nc.core.crash.CrashReportHelper;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.mti.mti.PreMtiImpl;
import com.cylavik.nc.mti.mti.PreMtiInterface;
import com.cylavik.nc.skin.loader.SkinLoadFactory;

import common.core.mvvm.components.BaseUiFragment;
import common.core.mvvm.view.activity.BaseActivity;
import common.core.utils.SystemBarUtils;

import tech.cylavik.component.log.GLog;

/**
 * 抽象类，子类需要实现OnCreate添加子Fragment
 */
public abstract class RawActivity extends BaseActivity implements PreMtiInterface {

    /**
     * Fallback tag, kept when getLogTag returns null.
     */
    private String logTag = "RawActivity";

    // 获取主页面Activity类
    static {
        // Runs once when the class loads; MAIN_ACTIVITY_CLASS keeps its previous value if the
        // service route resolves to null or the lookup throws.
        try {
            IFindMainService findMainService = (IFindMainService) ARouter.getInstance().build("/service/findMain").navigation();
            if (findMainService != null) {
                MAIN_ACTIVITY_CLASS = findMainService.getFindMainClass();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPreOnCreate() {
        super.onPreOnCreate();
        logTag = getLogTag() == null ? logTag : getLogTag();
        parsePreMti();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance receives a new intent here, so the pre-mti is re-parsed and the
        // existing fragment is re-notified; mFragment itself is not replaced.
        parsePreMti();
        triggerPreMtiParseInFragment();
    }


    /**
     * 主动触发Fragment里的onCreateOrActiveFragment()
     */
    protected void triggerPreMtiParseInFragment() {
        // With no fragment only the cache is cleared. The cached mti is emptied on every call, so
        // a later trigger does not see the old value.
        if (mFragment != null) {
            mFragment.onCreateOrActiveFragment();
        }
        // 清空缓存的mti
        Mti.getInstance().setCachedMti("");
    }

    protected abstract BaseUiFragment onCreateFragment();

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        SystemBarUtils.setStatusBarMode(this,false,false);
        // mFragment is replaced by a fresh onCreateFragment result each time onInitView runs.
        mFragment = onCreateFragment();
        showFragment(mFragment);
        triggerPreMtiParseInFragment();
        // The crash-report page name prefers the fragment's simple class name and falls back to
        // the top activity's. When neither is available, nothing is recorded.
        String reportPageName = "";
        if (mFragment != null) {
            reportPageName = mFragment.getClass().getSimpleName();
        } else {
            BaseActivity activity = BaseActivity.getTopActivity();
            if (activity != null) {
                reportPageName = activity.getClass().getSimpleName();
            }
        }

        if (TextUtils.isEmpty(reportPageName)) {
            return;
        }

        // 记录当前页面，用于崩溃上报
        CrashReportHelper.putUserData("currentPage", reportPageName);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        GLog.fatal(logTag,"onSaveInstanceState");
        // 移除保存的fragment状态
        try {
            if (outState != null) {
                // Dropping the support-library fragment state key leaves the fragment manager
                // nothing to restore, so saved fragments are not recreated from this bundle.
                outState.remove("android:support:fragments");
            }
        } catch (Exception e) {
            GLog.error(logTag,e.toString());
        }
    }

    public void showFragment(BaseUiFragment fragment) {
        if (fragment != null && !isFinishing()) {
            // replace removes whatever sits in the container. commitAllowingStateLoss lets this
            // run after state has been saved without throwing.
            final androidx.fragment.app.FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(getContainerId(), fragment);
            fragment.setUserVisibleHint(true);
            ft.commitAllowingStateLoss();
        }
    }

    @Override
    protected View getContentView() {
        final FrameLayout contentView = new FrameLayout(this);
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // This id must match getContainerId; a subclass that overrides getContainerId must also
        // provide a view with the new id.
        contentView.setId(android.R.id.primary);
        return contentView;
    }

    protected abstract String getLogTag();

    @Override
    protected void onResume() {
        super.onResume();
        if (getWindow() != null && getWindow().getDecorView() != null) {
            // Posting to the decor view moves the clipboard check out of onResume itself and onto
            // the main thread's queue, to run after pending UI work.
            getWindow().getDecorView().post(() -> checkClipboardCommand());
        }
    }

    private void checkClipboardCommand() {
        boolean commandWhitePages = isCommandWhitePages();
        GLog.fatal(logTag, getClass().getName() + " " + "isCommandWhitePages -> " + commandWhitePages);
        if (commandWhitePages) {
            return;
        }
        String command = ClipboardUtils.getInstance().getClipboardContent();
        if (!Utils.isDollarWrapped(command)) {
            return;
        }
        CommandRepository commandRepository = new CommandRepository();
        // A new repository and observer are created on every resume. The observer is tied to this
        // activity's lifecycle, and only status 0 with non-null data is acted on.
        commandRepository.fetchCommand(command).liveData.observe(this, resource -> {
            if (resource == null || resource.data == null || resource.status != 0) {
                return;
            }
            String redirectUrl = resource.data.redirectUrl;
            if (TextUtils.isEmpty(redirectUrl)) {
                return;
            }
            DirectManager.getInstance().openUri(redirectUrl);
            // Clearing the clipboard after opening the link stops the same command from firing
            // again on the next resume.
            ClipboardUtils.getInstance().clearClipboard();
            if (resource.data.mti != null){
                new CommandTrack().withMti(resource.data.mti).track();
            }
        });
    }

    // 白名单页面不检测剪贴板口令
    protected boolean isCommandWhitePages() {
        // The white list is matched against the runtime subclass's fully qualified class name.
        return Utils.isInWhitePages(getClass().getName());
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    protected int getContainerId() {
        return android.R.id.primary;
    }

    public void setWindow() {
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // Sizes the window to the default display's full width and height and pins it to the right
        // edge.
        p.height = display.getHeight();
        p.width = display.getWidth();
        p.gravity = Gravity.RIGHT;
        getWindow().setAttributes(p);
    }

    private SkinLoadFactory mSkinLoadFactory;

    /**
     * Skins a view of this screen: the attribute (background or textColor) takes the skin's value,
     * and the view stays in this screen's skin factory.
     */
    public void dynamicAddSkinEnableView(View view, String attrName, String attrValue) {
        // The skin factory is created lazily on the first call and then reused for later views of
        // this screen.
        if (mSkinLoadFactory == null) {
            mSkinLoadFactory = new SkinLoadFactory();
        }
        mSkinLoadFactory.addSkinAttr(view, attrName, attrValue);
    }

    /*
     *********************************************
     * PreMtiInterface接口
     *********************************************
     */
    private PreMtiImpl mMtiImpl;

    public boolean isMtiSupported() {
        return getMtiImpl().canRefresh();
    }

    public void parsePreMti() {
        getMtiImpl().refreshPreMti();
    }

    public void setPreMti(String preMti) {
        getMtiImpl().setPreMti(preMti);
    }

    @Override
    public String getPreMti() {
        return getMtiImpl().getPreMti();
    }

    protected PreMtiImpl getMtiImpl() {
        // Lazily creates the single PreMtiImpl that every pre-mti method in this class delegates
        // to; the first caller, even a getter, creates it.
        if (mMtiImpl == null) {
            mMtiImpl = new PreMtiImpl();
        }
        return mMtiImpl;
    }
}
