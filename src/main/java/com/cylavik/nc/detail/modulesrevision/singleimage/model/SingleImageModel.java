/*
 * Gson-mapped data for a single-image detail module, with getters that supply layout defaults.
 */
package com.cylavik.nc.detail.modulesrevision.singleimage.model;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.core.network.model.HeaderBean;
import com.cylavik.nc.core.network.model.multiimage.ImageBody;
import com.cylavik.nc.core.util.DisplayUtil;

import common.core.mvvm.agent.model.MTIModel;

import java.io.Serializable;

public class SingleImageModel implements Serializable {

    @SerializedName("footerHeight")
    public int footerHeight;

    @SerializedName("clickEventId")
    public String clickEventId;

    @SerializedName("mti")
    public MTIModel mtiModel;

    @SerializedName("eventId")
    public String eventId;

    @SerializedName("header")
    public HeaderBean header;

    @SerializedName("imageBody")
    public ImageBody imageBody;

    /**
     * Falls back to 1.46f when the image body is missing or its ratio is zero or negative, so
     * callers never get a non-positive ratio.
     */
    public float getImageRatio() {
        return imageBody != null && imageBody.imageRatio > 0 ? imageBody.imageRatio : 1.46f;
    }

    /**
     * The server value is in dp: 12 becomes dpToPx(12), while 0 or -3 both become 0, meaning no
     * footer.
     */
    public int getFooterHeight(){
        return footerHeight <= 0 ? 0 : DisplayUtil.dpToPx(footerHeight);
    }
}
