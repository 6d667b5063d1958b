/*
 * Empty class with no fields or methods, so an instance carries no data.
 */
package com.cylavik.newcar.network.model;

public class CommonModel {
}
