/*
 * Resolves the app's distribution channel once and exposes it as a "source@@name" string and as a
 * map with the keys ca_s and ca_n. getInstance builds the singleton lazily and calls initChannel
 * first. initChannel restores a saved pair from preferences. Only if the static channel is still
 * "default" does it read the Walle channel, or fall back to the UMENG_CHANNEL manifest metadata,
 * and then save the pair. getChannelMap then splits channel into channelInfo, which the campaign
 * getters read. The static channel field is shared by every method here.
 */
package common.core.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.meituan.android.walle.WalleChannelReader;

import common.core.base.Common;
import common.core.utils.preference.SharePreferenceManager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import tech.cylavik.component.log.GLog;

/**
 * 应用配置
 * 
 */
public class Config {
	/**
	 * 环境
	 *
	 */
	public enum ServerEnvi{
		TEST, 
		WEB6, 
		ONLINE
	}
	
	private static final String TAG = Config.class.getSimpleName();
	/**
	 * 服务器环境
	 */

	public static ServerEnvi serverEnv = ServerEnvi.ONLINE;	
	/**
	 * 华为应用市场
	 */
	private static String huaweiStoreTag = "HuaweiStore01";
	/**
	 * 渠道
	 * 格式：渠道类型@@campaign 名称
	 */
	public static String channel = "default";

	private static Config instance;
	
	/**
	 * 渠道信息
	 */
	private ConcurrentHashMap<String, String> channelInfo = null;

	/**
	 * Set only when the Walle channel contains huaweiStoreTag, from the detailed AppGallery query;
	 * otherwise it stays null.
	 */
	private String huaweiTrackId;

	private Config(){};
	
	/**
	 * initChannel must run before getChannelMap so that the map is built from the resolved channel
	 * and not from "default".
	 */
	public static Config getInstance(){
		if(instance == null){
			instance = new Config();
			instance.initChannel(Common.getInstance().getAppContext());
			instance.getChannelMap();
		}
		return instance;
		
	}

	/**
	 * 获取 campaign 名称
	 * @return campaign 名称
	 */
	public String getChannelName(){
		// "huawei@@spring" gives ["huawei","spring"] and returns "spring"; "default" or "a@@b@@c"
		// do not split into exactly two parts, so the whole channel is returned.
		String[] split = channel.split("@@");
		if(split.length ==2){
			return split[1];
		}
		return channel;
	}
	
	/**
	 * 获取渠道信息
	 */
	public Map<String, String> getChannelMap(){
		// The cached map is reused only when it is non-empty; a channel without exactly one "@@"
		// gives an empty map that is rebuilt on every call.
		if(channelInfo != null && !channelInfo.isEmpty()){
			return channelInfo;
		}else{
			ConcurrentHashMap<String,String> map = null;
			if(!TextUtils.isEmpty(channel)){
				map = new ConcurrentHashMap<>();
				String[] split = channel.split("@@");
				if(split.length ==2){
					map.put("ca_s", split[0]);
					map.put("ca_n", split[1]);
				}
			}

			// When channel is empty, map is never created, so channelInfo becomes null.
			channelInfo = map;
			return channelInfo;
		}
	}

	/**
	 * Returns two nulls when channel is empty; otherwise the raw split, whose length can differ
	 * from 2 (for example, "default" gives one element).
	 */
	public String[] getChannelParts() {
		String[] parts = new String[2];
		if (!TextUtils.isEmpty(channel)) {
			parts = channel.split("@@");
		}
		return parts;
	}
	
	/**
	 * 初始化渠道
	 * @param appCtx
	 */
	private void initChannel(Context appCtx){
		// A saved pair makes channel differ from "default", so the check below skips Walle and the
		// manifest and the stored values win.
		restoreChannelFromPrefs();
		if(!"default".equals(channel))
			return;
		
		try {
			//根据walle获取
			String walleChannel = WalleChannelReader.getChannel(appCtx);
			if(!TextUtils.isEmpty(walleChannel)){
				//华为渠道获取渠道信息

				if (walleChannel.contains(huaweiStoreTag)){
					String returnHuaweiChannelTrackId = HuaweiChannel.getTrackId();

					huaweiTrackId = HuaweiChannel2.getTrackIdDetailed();
					GLog.i(TAG, "Huawei Channel"+returnHuaweiChannelTrackId);
					// A track id "src-name" becomes "src@@name"; an id with no hyphen or several
					// hyphens leaves walleChannel unchanged.
					if (!TextUtils.isEmpty(returnHuaweiChannelTrackId)){
						String[] split1 = returnHuaweiChannelTrackId.split("-");
						if (split1 != null && split1.length == 2){
							walleChannel = split1[0]+"@@"+split1[1];
						}
					}

				}
				channel = walleChannel;
			}else{
				//根据AndroidManifest.xml获取
				ApplicationInfo appInfo = appCtx.getPackageManager()
				.getApplicationInfo(appCtx.getPackageName(), PackageManager.GET_META_DATA);
				String channelName = appInfo.metaData.getString("UMENG_CHANNEL");
				if(!TextUtils.isEmpty(channelName)){
					channel = channelName;
				}
			}
			String[] part = getChannelParts();
			// Saved only for exactly two parts with a non-empty source, so that
			// restoreChannelFromPrefs can rebuild the channel on the next launch.
			if (part != null && part.length == 2 && !TextUtils.isEmpty(part[0])) {
				SharePreferenceManager.getInstance(Common.getInstance().getAppContext()).putString3("ca_s", part[0]);
				SharePreferenceManager.getInstance(Common.getInstance().getAppContext()).putString3("ca_n", part[1]);
			}
			GLog.i(TAG, channel);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void restoreChannelFromPrefs() {
		String campaignSource = SharePreferenceManager.getInstance(Common.getInstance().getAppContext()).getString("ca_s");
		String campaignName = SharePreferenceManager.getInstance(Common.getInstance().getAppContext()).getString("ca_n");

		if (hasChannelPair(campaignSource, campaignName)) {
			channel = campaignSource + "@@" + campaignName;
		}
	}

	/**
	 * Returns the stored preference values as-is, without the hasChannelPair check, so either
	 * entry may be empty.
	 */
	public String[] getSavedChannelParts() {
		String[] parts = new String[2];
		String campaignSource = SharePreferenceManager.getInstance(Common.getInstance().getAppContext()).getString("ca_s");
		String campaignName = SharePreferenceManager.getInstance(Common.getInstance().getAppContext()).getString("ca_n");
		parts[0] = campaignSource;
		parts[1] = campaignName;
		return parts;
	}

	public static boolean hasChannelPair(String campaignSource, String campaignName) {
		return !TextUtils.isEmpty(campaignSource) && !TextUtils.isEmpty(campaignName);
	}

	/**
	 * 添加渠道信息
	 * @param map
	 */
	public void addChannelInfo(Map<String, String> map){
		if(map != null){
			channelInfo.putAll(map);
		}
	}

	public String getHuaweiTrackId() {
		return huaweiTrackId;
	}

	/**
	 * 获取渠道信息
	 */
	public Map<String, String> getChannelInfo(){
		return channelInfo;
	}

	/**
	 * 获取 campaign 名称
	 * */
	public String getCampaignName (){
		// Returns "" only when the map is null; a map without the key yields null.
		if (channelInfo == null){
			return "";
		}
		return channelInfo.get("ca_n");
	}

	/**
	 * 获取 campaign 来源
	 * */
	public String getCampaignSource(){
		if (channelInfo == null){
			return "";
		}
		return channelInfo.get("ca_s");
	}
}
