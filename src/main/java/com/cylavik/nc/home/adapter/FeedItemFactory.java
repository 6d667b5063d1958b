/*
 * Builds feed item views by reflection from a viewType-to-class table that HomeAbManager fills for
 * the active home variant. Items are bound by handing them to the root BaseFrameLayout, and grid
 * span sizes are picked per type. It accepts every item, so it serves as the single delegate for
 * all feed types.
 */
package com.cylavik.nc.home.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import com.cylavik.nc.home.tracking.BindViewException;
import com.cylavik.nc.home.agent.base.HomeTypeEnum;
import com.cylavik.nc.home.agent.base.view.BaseFrameLayout;
import com.cylavik.nc.home.tracking.HomeAbManager;

import common.core.adapter.recyclerview.ItemViewHolder;
import common.core.mvvm.model.ListItem;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * FeedItem工厂类，负责生成View和更新View数据
 */

public class FeedItemFactory implements ItemViewFactory<ListItem> {

    /**
     * Filled once in the constructor; a type absent from it makes getViewClass throw.
     */
    private SparseArray<Class> typeToClass = new SparseArray<>();

    FeedItemFactory() {
        registerViewClasses();
    }

    private void registerViewClasses() {
        HomeAbManager.getInstance().registerViewClasses(typeToClass);
    }

    private Class getViewClass(int viewType) {
        Class clazz = typeToClass.get(viewType);
        if (clazz == null) {
            throw new IllegalStateException("当前type无对应View！");
        }
        return clazz;
    }

    @Override
    public View createView(int viewType, Context context) {
        // 根据type获取对应clazz
        Class clazz = getViewClass(viewType);
        // 反射生成
        try {
            // Each registered class needs a public constructor taking a Context, since
            // getConstructor finds only public ones.
            Constructor constructor = clazz.getConstructor(Context.class);
            return (View)constructor.newInstance(context);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            throw new IllegalStateException("Context 构造函数不能为空！type=" + viewType);
        } catch (Exception e) {
            e.printStackTrace();
            // A missing constructor or a reflection failure throws IllegalStateException; any
            // other exception is printed and yields null, which FeedAdapter.createHolder then
            // treats as a missing view.
            if (e instanceof IllegalAccessException || e instanceof InstantiationException
                    || e instanceof InvocationTargetException) {
                // 反射异常的时候直接抛出
                throw new IllegalStateException("View 构造函数有异常！type=" + viewType);
            }
            return null;
        }
    }

    @Override
    public boolean isForViewType(ListItem item, int position) {
        return true;
    }

    @Override
    public void onBindItem(ItemViewHolder holder, ListItem item, int position) {
        try {
            // The root view must be a BaseFrameLayout; a failed cast or an error in setItemData is
            // rethrown as BindViewException with that exception's message and cause.
            BaseFrameLayout frameLayout = (BaseFrameLayout)holder.getRootView();
            frameLayout.setItemData(item);
        } catch (Exception e) {
            throw new BindViewException(e.getMessage(), e.getCause());
        }
    }

    @Override
    public int getSpanSize(ListItem item, int viewType) {
        // TYPE_KONG_KIM, TYPE_WLK_KONG_KIM and TYPE_QUICK_SELECT size by the column in the item's
        // stat, TYPE_ACTIVITY takes 40 spans, and other types take the enum's per-type span.
        switch (HomeTypeEnum.getEnumByType(viewType)) {
            case TYPE_KONG_KIM:
            case TYPE_WLK_KONG_KIM:
            case TYPE_QUICK_SELECT:
                return HomeTypeEnum.getSpanByColumn(item.getStat().getColumn(), viewType);
            case TYPE_ACTIVITY:
                return 40;
            default:
                return HomeTypeEnum.getSpanByType(viewType);
        }
    }

    @Override
    public int getItemViewType() {
        return 0;
    }
}
