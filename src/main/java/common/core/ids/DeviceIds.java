/*
 * Lazily created singleton holding two device id strings, stored raw and read back through
 * sanitize. The numeric setters store String.valueOf text, so an id of 0 reads back as empty from
 * the getters.
 */
package common.core.ids;

import android.text.TextUtils;

import common.core.base.LazySingleton;

public class DeviceIds {

    private static final LazySingleton<DeviceIds> holder = new LazySingleton<DeviceIds>() {
        @Override
        protected DeviceIds create() {
            return new DeviceIds();
        }
    };
    private String primaryId = "";
    private String secondaryId = "";

    private DeviceIds() {
    }

    public static DeviceIds getInstance() {
        return holder.get();
    }

    public String getSecondaryId() {
        return sanitize(secondaryId);
    }

    /**
     * 12345.0 is stored as "12345.0", while larger values use exponent form, such as "1.0E10".
     */
    public void setSecondaryId(double secondaryId) {
        setSecondaryId(String.valueOf(secondaryId));
    }

    public void setSecondaryId(String secondaryId) {
        this.secondaryId = secondaryId;
    }

    public String getPrimaryId() {
        return sanitize(primaryId);
    }

    public void setPrimaryId(double primaryId) {
        setPrimaryId(String.valueOf(primaryId));
    }

    public void setPrimaryId(String primaryId) {
        this.primaryId = primaryId;
    }

    /**
     * Reads the raw fields rather than sanitized values, so a stored "0.0" counts as present while
     * null or empty counts as missing.
     */
    public boolean isComplete() {
        return !TextUtils.isEmpty(primaryId) && !TextUtils.isEmpty(secondaryId);
    }

    /**
     * Treats null, "0.0" and the text of Double.MIN_VALUE as unset.
     */
    public String sanitize(String deviceId) {
        if (deviceId == null || "0.0".equals(deviceId) || "4.9E-324".equals(deviceId)) {
            return "";
        }
        return deviceId;
    }
}
