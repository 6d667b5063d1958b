package com.cylavik.nc.home.holder;

/**
 * @description 空holder
 */

public class EmptyHolder {
}
