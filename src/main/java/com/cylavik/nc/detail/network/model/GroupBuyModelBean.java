/*
 * An empty serializable type with no fields, so any instance carries no data.
 */
package com.cylavik.nc.detail.network.model;

import java.io.Serializable;

public class GroupBuyModelBean implements Serializable {
}
