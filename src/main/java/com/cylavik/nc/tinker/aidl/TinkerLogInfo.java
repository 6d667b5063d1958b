package com.cylavik.nc.tinker.aidl;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One log line sent from the patch process to the app process, which writes it at its level
 * (1 info, 2 debug, 3 warn, 4 error) when enabled.
 */
public class TinkerLogInfo implements Parcelable {

    public String tag;

    public String msg;

    public int level;

    public boolean enabled;

    public TinkerLogInfo(String tag, String msg, int level, boolean enabled) {
        this.tag = tag;
        this.msg = msg;
        this.level = level;
        this.enabled = enabled;
    }

    protected TinkerLogInfo(Parcel source) {
        tag = source.readString();
        msg = source.readString();
        level = source.readInt();
        enabled = source.readInt() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tag);
        dest.writeString(msg);
        dest.writeInt(level);
        dest.writeInt(enabled ? 1 : 0);
    }

    public static final Parcelable.Creator<TinkerLogInfo> CREATOR = new Parcelable.Creator<TinkerLogInfo>() {

        @Override
        public TinkerLogInfo createFromParcel(Parcel source) {
            return new TinkerLogInfo(source);
        }

        @Override
        public TinkerLogInfo[] newArray(int size) {
            return new TinkerLogInfo[size];
        }
    };
}
