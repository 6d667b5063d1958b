package com.cylavik.nc.core.util;

/**
 * 车辆item工具类
 */
public class CmsCarItemUtil {

}
