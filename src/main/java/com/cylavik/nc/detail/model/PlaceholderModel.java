/*
 * Memberless type whose instances can be told apart only by their class.
 */
package com.cylavik.nc.detail.model;

public class PlaceholderModel {

}
