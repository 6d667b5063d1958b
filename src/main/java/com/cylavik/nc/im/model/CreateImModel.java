/*
 * Serializable request data for creating an IM group: name, owner and domains, business
 * identifiers, message extra, announcement, and the member and domain lists. Most fields carry
 * explicit JSON keys, while a few map under their own field names.
 */
package com.cylavik.nc.im.model;

import com.google.gson.annotations.SerializedName;
import com.cylavik.im.imsdk.bean.kf.BusinessGroupUserBean;
import com.cylavik.im.imsdk.bean.kf.ImGroupDomainDataBean;

import java.io.Serializable;
import java.util.List;

public class CreateImModel implements Serializable {

    @SerializedName("groupName")
    public String groupName;
    @SerializedName("groupOwner")
    public String groupOwner;
    @SerializedName("ownerDomain")
    public int ownerDomain;
    @SerializedName("fromClientAppId")
    public int clientAppId;
    @SerializedName("businessType")
    public String businessType;
    @SerializedName("businessScene")
    public String businessScene;
    @SerializedName("businessId")
    public String businessId;
    /**
     * Like the other int fields, this stays 0 when absent from the JSON or left unset before
     * serialization.
     */
    @SerializedName("updateMessageExtraType")
    public int updateMessageExtraType;
    @SerializedName("messageExtra")
    public String messageExtra;
    @SerializedName("announcement")
    public String announcement;
    @SerializedName("businessMemberList")
    public List<BusinessGroupUserBean> businessMemberList;

    /**
     * These four fields have no annotation, so under Gson's default naming they use the field
     * names as keys, e.g. incident_id.
     */
    public String businessData;
    public String trackingData;
    public String incident_id;
    public String tk_p_mti;

    @SerializedName("businessDomainList")
    public List<ImGroupDomainDataBean> businessDomainList;
    @SerializedName("traceId")
    public String traceId;

    @SerializedName("createUserDomain")
    public int createUserDomain;
    @SerializedName("isChangeGroupMembers")
    public int isChangeGroupMembers;
}
