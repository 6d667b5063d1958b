/*
 * Gson model for a command response, holding a redirect URL, a platform string and MTI tracking
 * data; it is Serializable so it can be passed between components.
 */
package com.cylavik.nc.core.clipboardcommand;

import com.google.gson.annotations.SerializedName;

import common.core.mvvm.agent.model.MTIModel;

import java.io.Serializable;

public class CommandModel implements Serializable {
	@SerializedName("redirectUrl")
	public String redirectUrl;
	@SerializedName("platform")
	public String platform;
	@SerializedName("mti")
	public MTIModel mti;
}
