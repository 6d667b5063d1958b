/*
 * Creates, binds and sizes every home item view using a type-to-class table that HomeABManager
 * fills once, when the manager is constructed. createView instantiates the class registered for a
 * view type through its public (Context) constructor. convert hands the model to the view as a
 * BaseFrameLayout, and getSpanSize picks the grid width for each type. isForViewType accepts every
 * model, so this single handler serves all home view types.
 */
package com.cylavik.nc.home.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import com.cylavik.nc.home.ab.BindViewException;
import com.cylavik.nc.home.ab.HomeABManager;
import com.cylavik.nc.home.agent.base.HomeTypeEnum;
import com.cylavik.nc.home.agent.base.view.BaseFrameLayout;

import common.core.adapter.recyclerview.ViewHolder;
import common.core.mvvm.agent.model.BaseHomeItemModel;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * 首页ItemView管理
 *
 */
public class HomeItemViewManager implements HomeItemViewType<BaseHomeItemModel>{
    /**
     * Keyed by view type; a type with no entry makes createView throw IllegalStateException.
     */
    private SparseArray<Class> viewClasses = new SparseArray<>();
    HomeItemViewManager(){
        initViewClasses();
    }


    /**
     * 初始化需要的View
     */
    private void initViewClasses(){
        HomeABManager.getInstance().fillTypeClasses(viewClasses);
    }

    private Class getViewClass(int viewType) {
        Class clazz = viewClasses.get(viewType);
        if (clazz == null) {
            throw new IllegalStateException("当前type无对应View！");
        }
        return clazz;
    }

    @Override
    public View createView(int viewType, Context context) {
        Class<? extends View> clazz = getViewClass(viewType);

        try {
            // getConstructor finds only public constructors, so a view class without a public
            // (Context) constructor ends in the NoSuchMethodException branch.
            Constructor<? extends View> constructor = clazz.getConstructor(Context.class);
            return constructor.newInstance(context);
        } catch (NoSuchMethodException e){
            e.printStackTrace();
            throw new IllegalStateException("Context 构造函数不能为空！type=" + viewType);
        } catch (Exception e) {
            e.printStackTrace();
            // The three reflection failures become IllegalStateException; any other exception is
            // only printed, and the method then returns null, which HomePageAdapter.createHolder
            // rejects in debug builds.
            if (e instanceof IllegalAccessException
                    || e instanceof InstantiationException
                    || e instanceof InvocationTargetException) {
                throw new IllegalStateException("View 构造函数有异常！type=" + viewType);
            }
        }

        return null;
    }

    @Override
    public boolean isForViewType(BaseHomeItemModel baseHomeItemModel, int viewType) {
        return true;
    }

    @Override
    public void convert(ViewHolder holder, BaseHomeItemModel item, int viewType) {
        // A failed BaseFrameLayout cast or an exception from setItemData is rethrown as
        // BindViewException with the original's message and the original's cause.
        try {
            ((BaseFrameLayout)holder.getRootView()).setItemData(item);
        } catch (Exception e){
            throw new BindViewException(e.getMessage(), e.getCause());
        }
    }

    @Override
    public int getSpanSize(BaseHomeItemModel item, int viewType) {
        // TYPE_KONG_KIM, TYPE_QUICK_SELECT and TYPE_WLK_KONG_KIM take their span from the view
        // style's marginBottom through getSpanByColumn, TYPE_ACTIVITY is fixed at 40, and all
        // other types use HomeTypeEnum.getSpanByType.
        switch (HomeTypeEnum.getEnumByType(viewType)){
            case TYPE_KONG_KIM:
            case TYPE_QUICK_SELECT:
            case TYPE_WLK_KONG_KIM:
                return HomeTypeEnum.getSpanByColumn(item.getViewStyle().getMarginBottom(), viewType);
            case TYPE_ACTIVITY:
                return 40;
            default:
                return HomeTypeEnum.getSpanByType(viewType);
        }
    }

    @Override
    public int getViewType() {
        return 0;
    }
}
