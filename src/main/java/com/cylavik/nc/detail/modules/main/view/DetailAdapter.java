/*
 * Keeps the ordered module fragments for a detail page's RecyclerView. Callers add batches through
 * addModules, tagged as network results or pending entries; each batch is merged into e by
 * DetailDataProcessor.mergeFragments before b(e, true) is called. removeStaleModules later drops
 * pending entries whose moduleKey-plus-order key has no match among the network entries. On each
 * bind, non-weex entries receive moduleParent in their Bundle, and the row is exposed for
 * statistics with an id chosen by its moduleKey.
 */
package com.cylavik.nc.detail.modules.main.view;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.bizcore.preload.track.PreloadTrack;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.base.DetailDataProcessor;
import com.cylavik.nc.detail.statistic.list.DetailListExposureInfoUtils;
import com.cylavik.nc.dynamicmodule.base.ModuleFragment;
import com.shizhefei.view.multitype.ItemBinderFactory;
import com.shizhefei.view.multitype.MultiTypeAdapter;
import com.shizhefei.view.multitype.provider.FragmentData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tech.cylavik.component.log.GLog;

public class DetailAdapter extends MultiTypeAdapter<FragmentData> {

	//网络数据列表
	public List<FragmentData> networkModules = new ArrayList<>();

	// 暂未添加的数据列表
	public List<FragmentData> pendingModules = new ArrayList<>();

	/**
	 * Stored into every non-weex module's Bundle under module_parent at bind time.
	 */
	private ModuleFragment.ModuleParent moduleParent;

	public DetailAdapter(ItemBinderFactory factory, ModuleFragment.ModuleParent moduleParent) {
		super(factory);
		this.moduleParent = moduleParent;
	}

	/**
	 * Returns the modelData Serializable of the first entry in e whose Bundle holds this
	 * moduleKey, cast unchecked to T, so a mismatched type only fails where the caller uses the
	 * result. Returns null when no entry matches, or when reading modelData throws, because that
	 * failure is only logged.
	 */
	public <T> T findModel(String moduleKey, Class<T> clz) {
		for (int i = 0; i < e.size(); i++) {
			FragmentData data = e.get(i);

			if (data != null) {
				Bundle bundle = data.c();
				if (bundle != null) {
					String _key = bundle.getString("moduleKey", "");
					if (!TextUtils.isEmpty(_key) && _key.equals(moduleKey)) {
						Serializable model = null;
						try {
							model = bundle.getSerializable("modelData");
						} catch (Exception e) {
							GLog.v("DetailAdapter", e.getMessage());
						}
						return (T) model;
					}
				}
			}
		}
		return null;
	}

	/**
	 * Null or empty input is ignored, so neither list nor e changes. Otherwise the batch is
	 * recorded in pendingModules or networkModules, where removeStaleModules compares them later,
	 * and is then merged into e.
	 */
	public void addModules(List<FragmentData> list, boolean isPending) {
		boolean isEmpty = Utils.isListEmpty(list);
		if (isEmpty) {
			return;
		}
		if (isPending) {
			pendingModules.addAll(list);
		} else {
			networkModules.addAll(list);
		}
		DetailDataProcessor.mergeFragments(e, list);
		b(e, true);
	}

	/**
	 * Needs at least one network entry; with none it returns early and every pending entry stays.
	 * Keys join moduleKey and order, so the same module at another order counts as different.
	 * Example: network entries store with order 2 and coupons with order 5 give keys store2 and
	 * coupons5; a pending store with order 3 gives store3, which is absent, so it is removed from
	 * e. Any exception is logged and reported through PreloadTrack instead of being thrown.
	 */
	public void removeStaleModules() {
		if (Utils.isListEmpty(networkModules)) {
			GLog.d("DetailAdapter", "network modules is empty!");
			return;
		}
		try {
			String key;
			boolean removed = false;
			Map<String, Integer> map = new HashMap<>();
			for (int i = 0; i < networkModules.size(); i++) {
				FragmentData fragmentData = networkModules.get(i);
				key = buildModuleKey(fragmentData);
				if (!TextUtils.isEmpty(key)) {
					map.put(key, i);
				}
			}
			for (FragmentData fragmentData : pendingModules) {
				// 找到待添加列表里不在网络返回列表里的，删除。
				key = buildModuleKey(fragmentData);
				if (TextUtils.isEmpty(key)) {
					continue;
				}
				if (!map.containsKey(key)) {
					e.remove(fragmentData);
					removed = true;
				}
			}
			// The list is refreshed only when at least one entry was removed.
			if (removed) {
				b(e, true);
			}
		} catch (Exception e) {
			GLog.e("DetailAdapter", e.getMessage());
			new PreloadTrack(e.getMessage()).commit();
		}
	}

	/**
	 * Appends order to moduleKey, using -1 when order is missing: moduleKey store with no order
	 * gives store-1. Returns an empty string for a null entry or one without a Bundle, and callers
	 * skip such keys.
	 */
	private String buildModuleKey(FragmentData data) {
		int order;
		String moduleKey;
		if (data != null && data.c() != null) {
			Bundle bundle = data.c();
			order = bundle.getInt("order", -1);
			moduleKey = bundle.getString("moduleKey", "");
			return moduleKey + order;
		}
		return "";
	}

	/**
	 * Clears only e; networkModules and pendingModules keep their contents.
	 */
	public void clearModules() {
		e.clear();
	}

	/**
	 * After the superclass binds the row, a non-weex entry gets moduleParent stored under
	 * module_parent; a missing is_weex flag counts as false. The moduleKey picks a fixed exposure
	 * id. Unlisted keys, and entries without a Bundle, are exposed with an empty id.
	 */
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		super.onBindViewHolder(holder, position);
		String key = "";
		FragmentData data = e.get(position);
		if (data != null && data.c() != null) {
			key = data.c().getString("moduleKey");
			Bundle bundle = data.c();
			if (!bundle.getBoolean("is_weex")) {
				// native组建 添加参数
				data.c().putSerializable("module_parent", moduleParent);
			}
		}
		// getString without a default returns null when moduleKey is absent. A switch on null
		// would throw NullPointerException, so such rows skip exposure entirely.
		if (key != null) {
			String exposeCarId = "";
			switch (key) {
				case "promotion":
					exposeCarId = "95963127";
					break;
				case "limit_bannar":
					exposeCarId = "95913951";
					break;
				case "specialActivitys":
					exposeCarId = "901545646510";
					break;
				case "buycar_consult":
					exposeCarId = "95459901";
					break;
				case "car_owner_evaluate":
					exposeCarId = "95511046";
					break;
				case "store":
					exposeCarId = "95190877";
					break;
				case "coupons":
					exposeCarId = "95940432";
					break;
				default:
					break;
			}
			DetailListExposureInfoUtils.exposeWithCarId(holder.itemView, exposeCarId);
		}
	}
}
