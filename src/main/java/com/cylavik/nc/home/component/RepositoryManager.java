/*
 * Creates and holds repositories keyed by a name derived from each class, and fans lifecycle calls
 * and queries out over them. init must run first: before it, or for an unknown key,
 * getResultLiveData and getRepository throw IllegalArgumentException. start, stop, isAllReady and
 * collectItems treat a null or empty map as having no repositories. The map keeps insertion order,
 * so every loop follows the order of the class array.
 */
package com.cylavik.nc.home.component;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.LifecycleOwner;

import com.cylavik.nc.core.util.CommonUtils;

import common.core.mvvm.viewmodel.BaseViewModel;
import common.core.mvvm.model.ListItem;
import common.core.mvvm.model.LoadResult;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 负责管理多个数据层的状态以及通知
 */
public class RepositoryManager {

    /**
     * 固定后缀
     */
    private final String repositorySuffix;
    /**
     * 以类名去掉后缀并转小写为键的数据层
     */
    private Map<String, BaseViewModel<LoadResult>> repositories;

    public RepositoryManager() {
        repositorySuffix = "Repository";
    }

    /**
     * Does nothing for a null or empty array, leaving repositories null. Reflection errors are
     * printed and end the loop, so classes after the failing one are not created, while those
     * created before it stay in the map.
     */
    public void init(Class<? extends BaseViewModel<LoadResult>>[] allRepositoryClass, LifecycleOwner owner) {
        if (allRepositoryClass != null && allRepositoryClass.length > 0) {
            String key;
            repositories = new LinkedHashMap<>();
            try {
                for (Class<? extends BaseViewModel<LoadResult>> clazz : allRepositoryClass) {
                    Constructor<? extends BaseViewModel<LoadResult>> constructor = clazz.getConstructor(LifecycleOwner.class);
                    key = clazz.getSimpleName();
                    if (!key.contains(repositorySuffix)) {
                        throw new IllegalArgumentException("数据层必须以Repository结尾！");
                    }
                    // The key is the text before the first Repository, lowercased:
                    // KongKimRepository gives kongkim. A name without the suffix throws
                    // IllegalArgumentException above, and that exception is not caught here.
                    key = key.substring(0, key.indexOf(repositorySuffix)).toLowerCase();
                    // A later class that maps to the same key is skipped, so the first one wins.
                    if (repositories.containsKey(key)) {
                        continue;
                    }
                    repositories.put(key, constructor.newInstance(owner));
                }
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Calls onStart on each repository in registration order.
     */
    public void start() {
        if (!CommonUtils.isEmpty(repositories)) {
            for (BaseViewModel<LoadResult> repository : repositories.values()) {
                repository.onStart();
            }
        }
    }

    public void stop() {
        if (!CommonUtils.isEmpty(repositories)) {
            for (BaseViewModel<LoadResult> repository : repositories.values()) {
                repository.onStop();
            }
        }
    }

    /**
     * Package-private lookup; throws IllegalArgumentException before init or for an unregistered
     * key.
     */
    LiveData<LoadResult> getResultLiveData(String key) {
        if (CommonUtils.isEmpty(repositories) || !repositories.containsKey(key)) {
            throw new IllegalArgumentException("无对应Result,请检查初始化是否正确！");
        }
        return repositories.get(key).getLiveData();
    }

    BaseViewModel<LoadResult> getRepository(String key) {
        if (CommonUtils.isEmpty(repositories) || !repositories.containsKey(key)) {
            throw new IllegalArgumentException("无对应Result,请检查初始化是否正确！");
        }
        return repositories.get(key);
    }

    /**
     * Ready only when every repository's canRefresh returns true; an empty or uninitialized
     * manager counts as ready.
     */
    boolean isAllReady() {
        if (!CommonUtils.isEmpty(repositories)) {
            for (BaseViewModel<LoadResult> loader : repositories.values()) {
                if (!loader.canRefresh()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Joins the getItems lists of all repositories in insertion order, skipping null or empty
     * lists. It never returns null.
     */
    List<ListItem> collectItems() {
        List<ListItem> feedList = new ArrayList<>();
        if (!CommonUtils.isEmpty(repositories)) {
            for (BaseViewModel<LoadResult> loader : repositories.values()) {
                List<ListItem> items = loader.getItems();
                if (!CommonUtils.isEmpty(items)) {
                    feedList.addAll(items);
                }
            }
        }
        return feedList;
    }

}
