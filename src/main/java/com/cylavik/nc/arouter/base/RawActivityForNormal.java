/*
 * Base activity that hosts one fragment created by the subclass, tracks pages for analytics and
 * crash reports, and acts on clipboard commands. The static block finds the main activity class
 * once, through a routed service. During creation, onPreOnCreate parses the activity-level MTI.
 * Then onInitView shows the fragment in a full-screen FrameLayout and asks it to re-parse its own
 * MTI, after which the shared Mti cache is cleared; onNewIntent repeats both parses. Each onResume
 * defers a clipboard check that may open a redirect link, and MTI state lives in a PreMtiImpl that
 * is made lazily.
 */
package com.cylavik.nc.arouter.base;

import android.app.FragmentTransaction;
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
import com.cylavik.nc.core.clipboardcommand.CommandModel;
import com.cylavik.nc.core.clipboardcommand.CommandRepository;
import com.cylavik.nc.core.clipboardcommand.CommandTrack;
import com.cylavik.nc.core.crashreport.CrashReportHelper;
import com.cylavik.nc.core.statistic.umeng.AnalyticsHelper;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.mti.mti.PreMtiImpl;
import com.cylavik.nc.mti.mti.PreMtiInterface;

import common.core.mvvm.components.BaseUiFragmentForNormal;
import common.core.mvvm.view.activity.BaseActivityFromNormal;
import common.core.mvvm.viewmodel.Resource;
import common.core.utils.SystemBarUtils;

import tech.cylavik.component.log.GLog;

/**
 * Activity模板类（BaseActivityFromNormal）
 */
public abstract class RawActivityForNormal extends BaseActivityFromNormal implements PreMtiInterface {

    /**
     * Fallback tag, replaced in onPreOnCreate when getLogTag returns non-null.
     */
    private String logTag = "RawActivity";

    protected abstract BaseUiFragmentForNormal onCreateFragment();

    protected abstract String getLogTag();

    static {
        try {
            // Runs once, when the class loads. If the service is missing or throws,
            // MAIN_ACTIVITY_CLASS keeps its prior value and the error is only printed, so class
            // loading does not fail.
            IFindMainService service = (IFindMainService) ARouter.getInstance().build("/service/main").navigation();
            if (service != null) {
                MAIN_ACTIVITY_CLASS = service.getFindMainClass();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPreOnCreate() {
        super.onPreOnCreate();
        // A null from getLogTag keeps "RawActivity".
        logTag = getLogTag() == null ? logTag : getLogTag();
        parsePreMti(); // 首次即刻解析mti给后面使用
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        parsePreMti();
        triggerPreMtiParseInFragment(); // 强制重新预解析并更新参数
    }

    // 手动触发fragment向activity更新MTI埋点参数
    protected void triggerPreMtiParseInFragment() {
        // With no fragment yet, the fragment parse is skipped but the shared Mti cache is still
        // cleared.
        if (mFragment != null) {
            mFragment.triggerPreMtiParse(); // 触发fragment重新解析mti
        }
        Mti.getInstance().setCachedMti(""); // 清空上次缓存的fragment级别的MTI
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        //设置状态栏和底部导航栏
        SystemBarUtils.setStatusBarMode(this, false, false);
        // The fragment has to be assigned before triggerPreMtiParseInFragment, which calls into
        // mFragment.
        mFragment = onCreateFragment();
        showFragment(mFragment);
        // 手动触发fragment向activity更新MTI埋点参数
        triggerPreMtiParseInFragment();

        //记录当前页面到崩溃报告
        String currentPageForBury = "";
        // The fragment's class name is preferred. If onCreateFragment returns null, showFragment
        // does nothing and the top activity's simple name is stored instead; with neither, no
        // crash data is written.
        if(mFragment != null) {
            currentPageForBury = mFragment.getClass().getSimpleName();
        } else {
            BaseActivityFromNormal activityForNormal = getTopActivity();
            if(activityForNormal != null) {
                currentPageForBury = activityForNormal.getClass().getSimpleName();
            }
        }
        if(!TextUtils.isEmpty(currentPageForBury)) {
            CrashReportHelper.putUserData("currentPage", currentPageForBury);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        GLog.f(logTag, "onSaveInstanceState");
        if (outState != null) {
            try {
                // Dropping both fragment-state keys leaves the framework no saved fragments to
                // restore after recreation, so the fragment built in onInitView is the one shown.
                outState.remove("android:support:fragments");
                outState.remove("android:fragments");
            } catch (Exception e) {
                GLog.e(logTag, e.toString());
            }
        }
    }

    public void showFragment(BaseUiFragmentForNormal fragment) {
        // A null fragment or a finishing activity ends here without a transaction.
        if (fragment == null || isFinishing()) {
            return;
        }
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // replace removes any fragment already in the container. The container id must match a
        // view in the layout, and getContentView provides one by giving its FrameLayout the same
        // android.R.id.primary, so a subclass that overrides either method needs the other to
        // match.
        transaction.replace(getContainerId(), fragment);

        // 页面可见性
        fragment.setUserVisibleHint(true);
        // commitAllowingStateLoss does not throw when called after state was saved, but such a
        // commit can be lost if the activity is then recreated.
        transaction.commitAllowingStateLoss();
    }

    protected int getContainerId() {
        return android.R.id.primary;
    }

    @Override
    protected View getContentView() {
        FrameLayout contentView = new FrameLayout(this);
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        contentView.setId(android.R.id.primary);
        return contentView;
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsHelper.trackResume(this);// 统计页面(手动触发)
        //检查是否存在口令
        if (getWindow() != null && getWindow().getDecorView() != null) {
            // Posting to the decor view defers the check until after onResume returns, and it then
            // runs from the UI thread's queue.
            getWindow().getDecorView().post(new Runnable() {
                @Override
                public void run() {
                    checkClipboardCommand();
                }
            });
        }
    }

    /**
     * 检查是否存在口令
     */
    private void checkClipboardCommand(){
        // 白名单页面，不做口令搜索
        boolean isCommandWhitePage = isCommandWhitePages();
        GLog.f(logTag, getClass().getName() + " isCommandWhitePages -> " + isCommandWhitePage);
        // White-listed pages never read the clipboard.
        if (isCommandWhitePage) {
            return;
        }

        // 读取剪切板数据
        String clipboardData = ClipboardUtils.getInstance().getClipboardContent();
        //判断是否存在口令
        if (!Utils.isDollarWrapped(clipboardData)) {
            return;
        }

        // Only text that Utils.isDollarWrapped accepts reaches this lookup. A new repository is
        // made for each check, and its LiveData is observed with this activity as owner, so a
        // result that arrives after destroy is not delivered.
        CommandRepository repository = new CommandRepository();
        repository.queryCommand(clipboardData).liveData.observe(this, (Resource<CommandModel> resource) -> {
            // Only status 0 with data counts. An empty redirectUrl ends the handling without
            // clearing the clipboard.
            if (resource != null && resource.data != null && resource.status == 0) {
                String jumpLink = resource.data.redirectUrl;
                if (TextUtils.isEmpty(jumpLink)) {
                    return;
                }
                //跳转
                DirectManager.getInstance().openUri(jumpLink);

                //清空剪切板数据
                ClipboardUtils.getInstance().clearClipboard();

                // Clearing the clipboard above keeps the same command from being opened again on
                // the next onResume. Tracking is sent only when the result carries an mti.
                if(resource.data != null && resource.data.mti != null){
                    //添加mti埋点
                    new CommandTrack().withMti(resource.data.mti).asyncCommit();
                }
            }
        });
    }

    /**
     * 是否在口令的处理页面查找口令信息的白名单
     */
    protected boolean isCommandWhitePages(){
        // The check uses the runtime class name, so each subclass is looked up under its own name,
        // not this base's.
        return Utils.isInWhitePages(getClass().getName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        AnalyticsHelper.trackPause(this);// 统计页面(手动触发)
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void setWindow() {
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Takes the default display's size at the time of the call and pins the window to the
        // right edge.
        lp.height = display.getHeight();
        lp.width = display.getWidth();
        lp.gravity = Gravity.RIGHT;
        getWindow().setAttributes(lp);
    }

    /**
     * 构建一个作用于activity级别的mti链式埋点建造者
     */
    private PreMtiImpl mMtiImpl;

    /**
     * Mti化埋点参数解析步骤
     * 1.强制要求必须调用PreMtiInterface接口的onPreOnCreate()方法以便解析mti埋点参数成功，
     * 2.如果有特殊情况下，可以手动触发
     */
    public boolean isMtiSupported() {
        // This method and the three below all delegate to the single instance returned by
        // getMtiImpl.
        return getMtiImpl().canRefresh();
    }

    public void parsePreMti() {
        getMtiImpl().refreshPreMti();
    }

    public void setPreMti(String mti) {
        getMtiImpl().setPreMti(mti);
    }

    @Override
    public String getPreMti() {
        return getMtiImpl().getPreMti();
    }

    protected PreMtiImpl getMtiImpl() {
        // Created on first use, so any MTI method may be the first caller, including
        // onPreOnCreate.
        if (mMtiImpl == null) {
            mMtiImpl = new PreMtiImpl();
        }
        return mMtiImpl;
    }

}
