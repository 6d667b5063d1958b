/*
 * Holds the server's upgrade answer as a string map plus the raw JSON, with typed readers for
 * fixed keys. It also carries notification bookkeeping and a local download path, which callers
 * set. A non-empty map passed to the constructor is stored as the same reference, so setVersionUrl
 * writes into the caller's map.
 */
package tech.cylavik.component.upgrade;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Upgrade response model.
 */
public final class UpgradeInfo implements Serializable{

    private final Map<String, String> mUpdateValues;

    private String mJSONStr;
    /** local download path */
    private String mLocalUrl;
    private int mCheckType;
    private int notifyTimes;
    /**
     * 是否是第一次通知
     */
    private boolean isFirstNofify;
    /**
     * 第一次通知的时间点
     */
    private long firstNotify;
    /**
     * 最后的一次通知时间点
     */
    private long lastNotify;
    /**
     * 是否不在通知
     */
    private boolean isNotifyDisabled;

    public UpgradeInfo(Map<String, String> result, String jsonString) {
        // For a null or empty map, the JSON string passed in is dropped and stored as an empty
        // string.
        if (result == null || result.isEmpty()) {
            mUpdateValues = new HashMap<String, String>();
            mJSONStr = "";
        } else {
            mUpdateValues = result;
            mJSONStr = jsonString;
        }
    }

    /**
     * 是否是有新版本
     * @return <code>true</code> it's new version
     * <code>false</code> it's not new version or no response comes
     */
    public boolean isNewVersion() {
        String temp = mUpdateValues.get("is_needs_update");
        boolean isNeedsUpdate;

        if (!TextUtils.isEmpty(temp)) {
            // Boolean.valueOf gives true only for "true" in any letter case, so "1" or "yes" read
            // as false.
            isNeedsUpdate = Boolean.valueOf(temp);
        } else {
            isNeedsUpdate = false;
        }

        return isNeedsUpdate;
    }

    /**
     * 是否强制更新
     * @return <code>true</code> 服务端返回需要强制更新
     * <code>false</code> 服务端返回不需要强制更新
     */
    public boolean isForceVersion() {
        String temp = mUpdateValues.get("force_update");
        boolean forceUpdate;

        if (!TextUtils.isEmpty(temp)) {
            // Parsed with the same rule as is_needs_update, and a missing key means no forced
            // update.
            forceUpdate = Boolean.valueOf(temp);
        } else {
            forceUpdate = false;
        }

        return forceUpdate;
    }

    /**
     * 获取服务端返回的新版本号
     * @return 新版本号<code>String</code> obj
     */
    public String getVersionName() {
        // Returns null when the server did not send update_version; the same holds for the other
        // plain getters.
        return mUpdateValues.get("update_version");
    }

    public String getVersionText() {
        return mUpdateValues.get("update_text");
    }

    public String getVersionUrl() {
        return mUpdateValues.get("download_url");
    }

    public void setVersionUrl(String url) {
        // Writes into the stored map, which may be the map the caller passed in.
        mUpdateValues.put("download_url", url);
    }

    public long getVersionSize() {
        String temp = mUpdateValues.get("file_size");
        long size;

        if (!TextUtils.isEmpty(temp)) {
            // A missing or empty value gives 0. A non-numeric value such as "12.5" throws
            // NumberFormatException.
            size = Long.parseLong(temp);
        } else {
            size = 0L;
        }

        return size;
    }

    public String getJSONStr() {
        return mJSONStr;
    }

    protected void setJSONStr(String str){
        mJSONStr = str;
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

    public void setCheckType(int mCheckType) {
        this.mCheckType = mCheckType;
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

    public void setLocalUrl(String url) {
        mLocalUrl = url;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The update map itself is not printed, and the output ends with a trailing ", ".
        sb.append("mJSONStr=").append(mJSONStr)
                .append(", mLocalUrl=").append(mLocalUrl)
                .append(", mCheckType=").append(mCheckType)
                .append(", notifyTimes=").append(notifyTimes)
                .append(", isFirstNofify=").append(isFirstNofify)
                .append(", firstNotify=").append(firstNotify)
                .append(", lastNotify=").append(lastNotify)
                .append(", isNotifyDisabled=").append(isNotifyDisabled)
                .append(", ");
        return sb.toString();
    }
}
