/*
 * Groups DataSources under a string key in one static map so that every source for a key can be
 * closed together. addSource appends to the key's list, and closeSources closes the sources not
 * yet closed, then removes the key.
 */
package com.cylavik.ncimage.image.fresco;

import com.facebook.datasource.DataSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SourceLifeCycleManager {

    public static Map<String, List<DataSource>> requestsByKey = new HashMap<>();


    public static void addSource(String key,DataSource dataSource) {
        // Null sources are ignored, so lists never hold null entries.
        if (dataSource == null) {
            return;
        }
        List<DataSource> dataSources = requestsByKey.get(key);
        if (dataSources == null) {
            dataSources = new ArrayList<>();
            requestsByKey.put(key, dataSources);
        }
        dataSources.add(dataSource);
    }

    public static void closeSources(String id) {
        List<DataSource> sources = requestsByKey.get(id);
        // An unknown key is a no-op.
        if(sources==null){
            return;
        }
        for (DataSource source:sources){
            if (source.isClosed()){
                continue;
            }
            source.close();
        }
        sources.clear();
        requestsByKey.remove(id);
    }

}
