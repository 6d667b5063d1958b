/*
 * Holds string keys that tell the two city picking types apart.
 */
package com.cylavik.nc.core.config;

public class BaseConstants {

    /*******城市选择*******/
    public static String cityPickTypePick = "city_pick_type_pick";
    public static String cityPickTypeCard = "city_pick_type_card";


}
