/*
 * Observer type held in SkinManager's observer list; it declares no methods.
 */
package com.cylavik.nc.skin.listener;

public interface SkinListener {
}
