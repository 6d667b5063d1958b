/*
 * Base fragment that logs its page lifecycle under a tag chosen by the subclass and keeps its own
 * MTI state. loadData and triggerPreMtiParse both end in buildPageParams, which refreshes the
 * fragment's PreMtiImpl and then clears the shared Mti cache. getPreMti and getMtiType read from
 * that same lazily made instance, so what they return follows the latest refresh.
 */
package com.cylavik.nc.arouter.base;

import android.content.Context;
import android.os.Bundle;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.mti.mti.PreMtiImpl;
import com.cylavik.nc.mti.mti.PreMtiInterface;

import common.core.mvvm.components.BaseUiFragmentForNormal;
import common.core.mvvm.components.IViewModel;

import tech.cylavik.component.log.GLog;

/**
 * Fragment模板类（BaseUiFragmentForNormal）
 */
public abstract class RawFragmentForNormal<VM extends IViewModel> extends BaseUiFragmentForNormal<VM> implements PreMtiInterface {

    private String logTag = null;

    @Override
    public void onCreatePage(Bundle savedInstanceState) {
        super.onCreatePage(savedInstanceState);
        // dispatchStart supplies the tag, and a null from it falls back to "RawFragment".
        logTag = dispatchStart() == null ? "RawFragment" : dispatchStart();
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

    protected abstract String dispatchStart();

    @Override
    public void handleAttach(Context context) {
        super.handleAttach(context);
    }

    @Override
    public void handleDetach() {
        super.handleDetach();
    }

    @Override
    protected String getMtiType() {
        // The base class's mti type is getPreMti passed through Utils.nullToEmpty.
        return Utils.nullToEmpty(getPreMti());
    }

    // 主动触发页面做mti化解析工作，具体是解析什么参数，每个自定义页面子类自己决定
    @Override
    public void triggerPreMtiParse() {
        buildPageParams();
    }

    // The older base's abstract load hook: this family's load is the mti parse.
    @Override
    public void loadData() {
        triggerPreMtiParse();
    }

    public void buildPageParams() {
        // The refresh comes first and the shared cache is emptied after, the same order the
        // hosting RawActivityForNormal uses in triggerPreMtiParseInFragment.
        initJoinPoints().refreshPreMti();
        Mti.getInstance().setCachedMti("");
    }

    /**
     * 构建一个作用于fragment级别的mti链式埋点建造者
     */
    private PreMtiImpl mtiImpl;

    @Override
    public String getPreMti() {
        return initJoinPoints().getPreMti();
    }

    protected PreMtiImpl initJoinPoints() {
        // Made on first use, so getPreMti called before any parse still has an instance to read
        // from.
        if (mtiImpl == null) {
            mtiImpl = new PreMtiImpl();
        }
        return mtiImpl;
    }
}
