/*
 * Keeps the ten most recent function debug records and ignores null. Adding an eleventh drops the
 * oldest at index 0. getResult hands out the live list, not a copy.
 */
package com.cylavik.gzflexbox.debug;

import java.util.ArrayList;
import java.util.List;

public class FunctionDebugCache {

    List<FunctionDebugInfo> result = new ArrayList<>();

    public void putInfo(FunctionDebugInfo functionDebugInfo) {
        if(functionDebugInfo==null){
            return;
        }
        result.add(functionDebugInfo);

        if (result.size() > 10) {
            result.remove(0);
        }
    }

    public List<FunctionDebugInfo> getResult() {
        return result;
    }

    public void clearCache(){
        result.clear();
    }
}
