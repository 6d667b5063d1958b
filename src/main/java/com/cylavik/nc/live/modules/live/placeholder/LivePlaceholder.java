/*
 * Empty class with no members or behavior.
 */
package com.cylavik.nc.live.modules.live.placeholder;

public class LivePlaceholder {

}
