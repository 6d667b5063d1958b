/*
 * Turns a query string or a Bundle into a String map holding only the keys that match a prefix.
 * Both methods catch exceptions, log them with GLog and return whatever was collected up to that
 * point.
 */
package com.cylavik.nc.arouter.util;

import android.os.Bundle;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import tech.cylavik.component.log.GLog;

/**
 * url 解析工具类
 */
public class CaParse {

    public static Map<String, String> parseQueryParams(String query ,String keyPrefix) {
        Map<String, String > nameValueMap = new LinkedHashMap<>()  ;
        if (query == null) {
            return nameValueMap;
        }
        try {
            try {
                // Everything from the first "url=" onward is dropped, so a nested URL and its own
                // parameters are never parsed.
                if (query.contains("url=")) {
                    query =  query.substring(0,query.indexOf("url="));
                }

                if (query.length() > 0) {
                    String [] nameValues = query.split("&");
                    for(String nameValue:nameValues){
                        int pos = nameValue.indexOf("=");
                        // Skips pairs with an empty name or an empty value; a value may itself
                        // contain "=". For example, "ca_a=1&b=2&ca_c=&url=x" with prefix "ca_"
                        // gives {ca_a=1}.
                        if( pos>0 && pos< nameValue.length()-1 ){
                            String name = URLDecoder.decode(nameValue.substring(0, pos) , "UTF-8");
                            String value = URLDecoder.decode(  nameValue.substring(pos+1) ,"UTF-8") ;
                            if(name!=null && name.startsWith( keyPrefix)){
                                // A repeated name keeps its first position in the LinkedHashMap
                                // but takes the later value.
                                nameValueMap.put(name, value) ;
                            }

                        }
                    }
                }
            } catch (Exception ex) {
                GLog.d("CaParse",ex.getMessage()) ;
            }
        } catch (Throwable throwable) {
        }
        return nameValueMap;
    }

    public static Map<String, String> filterBundle(Bundle bundle, String keyPrefix) {
        Map<String, String> extras = new HashMap<>();
        try {
            Set<String> keys = bundle.keySet();
            for (String key : keys) {
                // Matches the prefix anywhere in the key, not only at its start. A key whose value
                // is not a String is stored as null, and a null bundle ends in the catch with an
                // empty map.
                if (key.contains(keyPrefix)){
                    extras.put(key, bundle.getString(key));
                }
            }
        } catch (Exception e) {
            GLog.d("CaParse",e.getMessage()) ;
        }
        return extras;
    }
}
