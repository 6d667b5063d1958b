/*
 * Carries one patch's progress through the hotfix pipeline: a stage tag in resultType and
 * per-stage status codes, which the reporter sets and the main process receives over AIDL.
 * Parceling covers only resultType, the four stage statuses, patchVersion and patchLoadCode.
 * toJson and fromJson go through Gson, so they cover every public field, including the trackKey
 * group, for storage as text.
 */
package com.cylavik.nc.tinker.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import common.core.utils.GsonUtils;

public class TinkerTrackInfo implements Parcelable {

    /**
     * Stage tag set by TinkerEventReporter: 1 request, 2 download, 3 load, 4 compose.
     * TinkerResultTrack uses it to choose which status becomes result_code.
     */
    public int resultType;

    /**
     * -1 means the stage has not been reported. The reporter writes 0 or 1 (download failure 0,
     * success 1), and the same holds for the three statuses below.
     */
    public int patchRequestStatus = -1;

    public int patchDownloadStatus = -1;

    public int patchLoadStatus = -1;

    public int patchComposeStatus = -1;

    public String patchVersion;

    /**
     * Raw load code stored by reportLoadResult. It starts at 1, not -1.
     */
    public int patchLoadCode = 1;

    /*
     * What the patch download service and the track reports keep of a patch, stored as JSON under
     * trackKey (the patch's md5): each stage's result code (0 ok, 1 failed), the raw load code, and
     * the download, load and rollback states.
     */
    public String trackKey;
    public String patchMd5;
    public int applyResultCode = -1;
    public int patchResultCode = -1;
    public int downloadResultCode = -1;
    public int loadResultCode = -1;
    public int loadCode = -1;
    public int code = -1;
    public int downloadStatus = -1;
    public int loadStatus = -1;
    public int rollbackStatus;

    public String toJson() {
        return GsonUtils.getInstance().toJson(this);
    }

    /**
     * Any parse exception yields null instead of propagating, so callers must handle a null
     * result.
     */
    public static TinkerTrackInfo fromJson(String json) {
        try {
            return GsonUtils.getInstance().fromJson(json, TinkerTrackInfo.class);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public String toString() {
        return "TinkerTrackInfo = {resultType = '" + resultType +
                "', patchRequestStatus = " + patchRequestStatus +
                ", patchDownloadStatus = " + patchDownloadStatus +
                ", patchLoadStatus = " + patchLoadStatus +
                ", patchComposeStatus = " + patchComposeStatus +
                ", patchVersion = '" + patchVersion +
                "', patchLoadCode = " + patchLoadCode +
                "}";
    }

    public TinkerTrackInfo() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one order without the
     * other shifts every later value. Fields from trackKey on are not parceled and keep their
     * defaults on the receiving side.
     */
    public TinkerTrackInfo(Parcel source) {
        resultType = source.readInt();
        patchRequestStatus = source.readInt();
        patchDownloadStatus = source.readInt();
        patchLoadStatus = source.readInt();
        patchComposeStatus = source.readInt();
        patchVersion = source.readString();
        patchLoadCode = source.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resultType);
        dest.writeInt(patchRequestStatus);
        dest.writeInt(patchDownloadStatus);
        dest.writeInt(patchLoadStatus);
        dest.writeInt(patchComposeStatus);
        dest.writeString(patchVersion);
        dest.writeInt(patchLoadCode);
    }

    public static final Parcelable.Creator<TinkerTrackInfo> CREATOR = new Parcelable.Creator<TinkerTrackInfo>() {

        @Override
        public TinkerTrackInfo createFromParcel(Parcel source) {
            return new TinkerTrackInfo(source);
        }

        @Override
        public TinkerTrackInfo[] newArray(int size) {
            return new TinkerTrackInfo[size];
        }
    };
}
