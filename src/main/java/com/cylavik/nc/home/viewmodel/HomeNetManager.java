/*
 * Creates the home page's data repositories by reflection and drives them as a group.
 * initRepositories builds one instance per class, keyed by the lowercased part of its simple name
 * before "Repository". The map keeps the order of the class array, so getAllItems returns items in
 * that order. Start, stop, readiness and item collection all walk the same map. Lookups by key
 * throw until initRepositories has filled it.
 */
package com.cylavik.nc.home.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.cylavik.nc.core.util.Utils;

import common.core.mvvm.agent.BaseRepository;
import common.core.mvvm.agent.model.BaseHomeItemModel;
import common.core.mvvm.agent.model.NetResult;
import common.core.mvvm.view.BaseFragment;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HomeNetManager {

    /**
     * Null until initRepositories receives a non-empty class array.
     */
    private Map<String, BaseRepository<NetResult>> repositories;

    private final String repositorySuffix = "Repository";

    public void initRepositories(Class<? extends BaseRepository<NetResult>>[] types, LifecycleOwner owner, BaseFragment fragment, boolean loadFromCache) {
        // Null or empty input leaves the map as it was. On a first call that means null, so start
        // and stop do nothing and lookups throw.
        if (types == null || types.length <= 0) {
            return;
        }
        // A new map replaces any earlier one, so repositories from an earlier call are no longer
        // started, stopped or queried here.
        repositories = new LinkedHashMap<>();
        try {
            for (Class<? extends BaseRepository<NetResult>> each : types) {
                // getConstructor finds only a public (LifecycleOwner, boolean) constructor. If it
                // is missing, NoSuchMethodException is caught below and ends the loop, keeping
                // only the repositories built so far.
                Constructor<? extends BaseRepository<NetResult>> repositoryConstructor = each.getConstructor(LifecycleOwner.class, boolean.class);
                String className = each.getSimpleName();
                if (!className.contains(repositorySuffix)) {
                    // This exception is not among those caught below, so it reaches the caller,
                    // with earlier entries already stored.
                    throw new IllegalArgumentException("数据层必须以Repository结尾！");
                }
                // The key is the lowercased text before the first "Repository": FeedRepository and
                // FeedRepositoryImpl both give "feed".
                String key = className.substring(0, className.indexOf(repositorySuffix)).toLowerCase();
                // When keys collide, the first class wins and later ones are never instantiated.
                if (repositories.containsKey(key)) {
                    continue;
                }
                // A constructor that throws surfaces as InvocationTargetException, which is caught
                // below and stops the loop.
                BaseRepository<NetResult> repository = repositoryConstructor.newInstance(owner, loadFromCache);
                repository.fragment = fragment;
                repositories.put(key, repository);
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

    public void startRepositories() {
        // 启动网络请求及其他操作
        if (!Utils.isMapEmpty(repositories)) {
            for (BaseRepository<NetResult> each : repositories.values()) {
                each.onLoad();
            }
        }
    }

    public void stopRepositories() {
        // 停止网络请求
        if (!Utils.isMapEmpty(repositories)) {
            for (BaseRepository<NetResult> each : repositories.values()) {
                each.onRelease();
            }
        }
    }

    /**
     * The type must be the lowercase key built in initRepositories. An unknown key, or a call
     * before that method, throws IllegalArgumentException.
     */
    LiveData<NetResult> getResultLiveData(String type) {
        if (Utils.isMapEmpty(repositories) || !repositories.containsKey(type)) {
            throw new IllegalArgumentException("无对应Result,请检查初始化是否正确！");
        }
        return repositories.get(type).getLiveData();
    }

    BaseRepository<NetResult> getRepository(String type) {
        if (Utils.isMapEmpty(repositories) || !repositories.containsKey(type)) {
            throw new IllegalArgumentException("无对应Result,请检查初始化是否正确！");
        }
        return repositories.get(type);
    }

    /**
     * True when there are no repositories at all. Otherwise it is true only if every repository is
     * ready, and it stops at the first one that is not.
     */
    boolean isAllReady() {
        boolean ready = true;
        if (!Utils.isMapEmpty(repositories)) {
            for (BaseRepository<NetResult> each : repositories.values()) {
                ready = each.isReady();
                if (!ready) {
                    break;
                }
            }
        }
        return ready;
    }

    /**
     * Concatenates each repository's items in map order, skipping null or empty lists. The result
     * is never null, but may be empty.
     */
    List<BaseHomeItemModel> getAllItems() {
        List<BaseHomeItemModel> itemModels = new ArrayList<>();
        if (!Utils.isMapEmpty(repositories)) {
            for (BaseRepository<NetResult> each : repositories.values()) {
                List<BaseHomeItemModel> items = each.getItems();
                if (Utils.isListEmpty(items)) {
                    continue;
                }
                itemModels.addAll(items);
            }
        }
        return itemModels;
    }
}
