/*
 * Base fragment that logs each page lifecycle step under a tag chosen by the subclass, holds a
 * pre-MTI holder and a tag store that are created on first use, and builds a standard title bar.
 * onCreatePage fixes the tag that the later lifecycle logs use. Refresh events reach
 * onCreateOrActiveFragment, which calls parsePreMti; that refreshes the holder and then clears the
 * cached value of the shared Mti singleton. The title view and its view-model are built together
 * in setupTitleView, and setDefaultTitleView creates them on first use before setting them up.
 */
package com.cylavik.nc.arouter.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;

import com.cylavik.nc.arouter.R;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.widget.compoment.titlebar.CommonTitleClickListener;
import com.cylavik.nc.core.widget.compoment.titlebar.view.CommonTitleView;
import com.cylavik.nc.core.widget.compoment.titlebar.viewmodel.CommonTitleViewModel;
import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.mti.mti.PreMtiImpl;
import com.cylavik.nc.mti.mti.PreMtiInterface;
import com.cylavik.nc.mti.mti.TagImpl;

import common.core.mvvm.components.BaseUiFragment;
import common.core.mvvm.components.IViewModel;

import tech.cylavik.component.log.GLog;

public abstract class RawFragment<VM extends IViewModel> extends BaseUiFragment<VM> implements PreMtiInterface {
    // 日志tag
    private String logTag;

    // MTI
    private PreMtiImpl mMtiImpl;
    /**
     * Stays null until setTag or getTag first calls getTagImpl.
     */
    private TagImpl mTagImpl;

    // Title
    public CommonTitleView mTitleView;
    /**
     * Null until setupTitleView runs; each setDefaultTitleView call replaces the click listener on
     * it.
     */
    public CommonTitleViewModel mTitleViewModel;

    @Override
    public void onCreatePage(Bundle savedInstanceState) {
        super.onCreatePage(savedInstanceState);
        // getLogTag is called twice here, and a subclass returning null gets the fallback tag; any
        // lifecycle log written before this line runs while logTag is still null.
        logTag = (getLogTag() == null ? "RawFragment" : getLogTag());
        GLog.f(logTag, "onCreatePage");
    }

    @Override
    public void onResumePage() {
        super.onResumePage();
        GLog.f(logTag, "onResumePage");
    }

    @Override
    public void onPausePage() {
        super.onPausePage();
        GLog.f(logTag, "onPausePage");
    }

    @Override
    public void onDestroyPage() {
        super.onDestroyPage();
        GLog.f(logTag, "onDestroyPage");
    }

    @Override
    public void onAttachImpl(Context context) {
        super.onAttachImpl(context);
    }

    @Override
    public void onDetachImpl() {
        super.onDetachImpl();
    }

    /**
     * 获取pre-mti
     */
    @Override
    protected String getPreMtiImpl() {
        // Passes getPreMti's result through Utils.nullToEmpty before handing it to the base class.
        return Utils.nullToEmpty(getPreMti());
    }

    /**
     * MTI刷新事件
     */
    @Override
    public void onCreateOrActiveFragment() {
        // Every create or reactivation of the fragment refreshes the pre-MTI and clears the shared
        // cache; see parsePreMti.
        parsePreMti();
    }

    /**
     * 能否刷新pre mti
     */
    public boolean isMtiSupported() {
        // Goes through getMtiImpl, so it creates the holder if it does not exist yet.
        return getMtiImpl().canRefresh();
    }

    public void parsePreMti() {
        // The refresh runs first; after it, the cached value of the process-wide Mti singleton is
        // set to an empty string, which every reader of that singleton sees, not only this
        // fragment.
        getMtiImpl().refreshPreMti();
        Mti.getInstance().setCachedMti("");
    }

    public void setPreMti(String mti) {
        getMtiImpl().setPreMti(mti);
    }

    @Override
    public String getPreMti() {
        return getMtiImpl().getPreMti();
    }

    protected PreMtiImpl getMtiImpl() {
        // setPreMti, getPreMti, parsePreMti and isMtiSupported all call this method, so they share
        // one holder per fragment instance.
        if (mMtiImpl == null) {
            mMtiImpl = new PreMtiImpl();
        }
        return mMtiImpl;
    }

    /**
     * set tag support
     */
    public void setTag(int key, Object tag) {
        getTagImpl().setTag(key, tag);
    }

    /**
     * get tag support
     */
    public Object getTag(int key) {
        return getTagImpl().getTag(key);
    }

    private TagImpl getTagImpl() {
        if (mTagImpl == null) {
            mTagImpl = new TagImpl();
        }
        return mTagImpl;
    }

    /**
     * 判断能否显示Dialog
     *
     * @return true : 能 ； false: 不能
     */
    public boolean shouldShowDialog() {
        // Returns false when the fragment has no activity or when the activity is finishing.
        if (getActivity() == null) return false;
        Activity activity = getActivity();
        if (activity.isFinishing()) return false;
        // Activity.isDestroyed exists only from API 17 (JELLY_BEAN_MR1); on older versions the
        // finishing check is the only guard, so the method returns true there.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !activity.isDestroyed();
    }

    /**
     * 标准titleBar(如有需要可参照此方法进行调整)
     *
     * @param parent           布局父容器
     * @param titleStr         标题
     * @param isShowBottomLine 是否显示下划线
     * @param <Parent>         父容器类型
     */
    public <Parent extends ViewGroup> void setDefaultTitleView(Parent parent, String titleStr, boolean isShowBottomLine) {
        // If either field is null, both are rebuilt, which replaces any view or view-model set up
        // earlier.
        if (mTitleView == null || mTitleViewModel == null) {
            // setup title view and view-model
            setupTitleView();
        }

        // set title
        mTitleViewModel.setTitle(titleStr);

        // show shadow.
        mTitleViewModel.setShowShadow(isShowBottomLine);

        // set title clicked listener
        mTitleViewModel.setClickListener(new CommonTitleClickListener() {
            @Override
            public void onRightClick() {
            }

            @Override
            public void onBackClick() {
                // The back button closes the page through finish(); the right button does nothing.
                finish();
            }
        });

        // The same view instance is added on every call, so call this only once; Android's addView
        // throws if the view already has a parent.
        parent.addView(mTitleView.getView());
    }

    public void setupTitleView() {
        // init title view
        mTitleView = new CommonTitleView(getContext());
        mTitleViewModel = new CommonTitleViewModel();

        // set title color
        mTitleViewModel.setTitleColor(ResourceUtil.getColor(R.color.nc_core_color_ff333333));
        // set background color.
        mTitleViewModel.setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        // bind viewmodel to title view
        mTitleView.setViewModel(mTitleViewModel);
        mTitleView.onInitExecute();

        // 将title view添加到当前fragment生命周期
        addChild(mTitleView);
    }

    /**
     * Gives the tag used by the lifecycle logs; returning null selects the default "RawFragment".
     */
    protected abstract String getLogTag();
}
