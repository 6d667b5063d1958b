/*
 * Holds the result of an upgrade check. The annotated public fields are filled by fastjson from
 * the server's JSON keys. The private fields track local notification state (local path, check
 * type, notify count, first and last notify times, first-notify and disabled flags) and are set
 * only through their setters. The getVersion accessors expose parsed fields under other names.
 */
package tech.cylavik.component.upgrade2.model;

import com.alibaba.fastjson.annotation.JSONField;

public class UpgradeInfoModel {
	// 是否需要升级
	@JSONField(name = "is_needs_update")
	public boolean mIsNeedUpgrade;
	// 是否强制升级
	@JSONField(name = "force_update")
	public boolean mIsForceUpdate;
	// 下载地址
	@JSONField(name = "download_url")
	public String mDownloadUrl;
	// md5校验用的
	@JSONField(name = "md5")
	public String mMD5;
	// 大小: 单位 字节
	@JSONField(name = "file_size")
	public long mFileSize;
	// 更新内容
	@JSONField(name = "update_text")
	public String mUpdateText;
	// 更新版本号
	@JSONField(name = "update_version")
	public String mUpdateVersion;
	// 后端返回的原始JSON
	public String mJSONStr;
	// 本地地址
	private String mLocalUrl;
	// 通知检测类型
	private int mCheckType;
	// 通知次数
	private int notifyTimes;
	// 是否第一次通知
	private boolean isFirstNofify;
	// 第一次通知时间
	private long firstNotify;
	// 最后一次通知时间
	private long lastNotify;
	// 是否禁止通知
	private boolean isNotifyDisabled;

	public String getVersionName() {
		return mUpdateVersion;
	}

	public String getVersionText() {
		return mUpdateText;
	}

	/**
	 * Byte count from file_size; it is 0 when the key was absent, since a long field starts at 0.
	 */
	public long getVersionSize() {
		return mFileSize;
	}

	public String getVersionUrl() {
		return mDownloadUrl;
	}

	/**
	 * Stores the raw response text only; it does not fill the parsed fields.
	 */
	public void setJSONStr(String JSONStr) {
		mJSONStr = JSONStr;
	}

	public String getJSONStr() {
		return mJSONStr;
	}

	public boolean isFirstNofify() {
		return isFirstNofify;
	}

	public void setIsFirstNofify(boolean isFirstNofify) {
		this.isFirstNofify = isFirstNofify;
	}

	public boolean isNotifyDisabled() {
		return isNotifyDisabled;
	}

	public void setIsNotifyDisabled(boolean isNotifyDisabled) {
		this.isNotifyDisabled = isNotifyDisabled;
	}

	public int getCheckType() {
		return mCheckType;
	}

	public void setCheckType(int checkType) {
		mCheckType = checkType;
	}

	public int getNotifyTimes() {
		return notifyTimes;
	}

	public void setNotifyTimes(int notifyTimes) {
		this.notifyTimes = notifyTimes;
	}

	public long getFirstNotify() {
		return firstNotify;
	}

	public void setFirstNotify(long firstNotify) {
		this.firstNotify = firstNotify;
	}

	public long getLastNotify() {
		return lastNotify;
	}

	public void setLastNotify(long lastNotify) {
		this.lastNotify = lastNotify;
	}

	public String getLocalUrl() {
		return mLocalUrl;
	}

	public void setLocalUrl(String localUrl) {
		this.mLocalUrl = localUrl;
	}

	/**
	 * Prints the raw JSON and the local notification state but none of the parsed fields, and
	 * leaves a trailing ", " after the last entry.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("mJSONStr=").append(mJSONStr).append(", ");
		builder.append("mLocalUrl=").append(mLocalUrl).append(", ");
		builder.append("mCheckType=").append(mCheckType).append(", ");
		builder.append("notifyTimes=").append(notifyTimes).append(", ");
		builder.append("isFirstNofify=").append(isFirstNofify).append(", ");
		builder.append("firstNotify=").append(firstNotify).append(", ");
		builder.append("lastNotify=").append(lastNotify).append(", ");
		builder.append("isNotifyDisabled=").append(isNotifyDisabled).append(", ");
		return builder.toString();
	}
}
