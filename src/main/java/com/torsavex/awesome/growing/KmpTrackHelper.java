/*
 * Keeps a bounded, insertion-ordered set of key/value pairs in a process-wide singleton and
 * renders them as one flat JSON array. setKmp moves a repeated key to the newest position and
 * evicts the oldest entry once maxCount is reached. getKmp serializes the pairs oldest first, and
 * the three map methods synchronize on the instance.
 */
package com.torsavex.awesome.growing;

import com.alibaba.fastjson.JSONArray;

import java.util.LinkedHashMap;

public class KmpTrackHelper {

    public static final String TK_KMP = "tk_kmp";


    private static final int DEFAULT_MAX_COUNT = 10;

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile KmpTrackHelper mInstance;

    private LinkedHashMap<String, String> mMap = new LinkedHashMap<>();

    private int maxCount = DEFAULT_MAX_COUNT;

    private KmpTrackHelper() {

    }

    public static KmpTrackHelper getInstance() {
        if (mInstance == null) {
            synchronized (KmpTrackHelper.class) {
                if (mInstance == null) {
                    mInstance = new KmpTrackHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * A max of zero or less makes setKmp ignore new pairs but keeps stored ones. Lowering it does
     * not trim existing entries at once; each later setKmp removes only one.
     */
    public void init(int max) {
        this.maxCount = max;
    }

    public synchronized void setKmp(String kv, String kmp) {
        try {
            if (maxCount <= 0) {
                return;
            }
            // Removing first moves a repeated key to the newest position instead of leaving it in
            // its old slot.
            if (mMap.containsKey(kv)) {
                mMap.remove(kv);
            }

            if (mMap.size() >= maxCount) {
                String key = mMap.entrySet().iterator().next().getKey();
                mMap.remove(key);
            }
            mMap.put(kv, kmp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public synchronized String getKmp() {
        try {
            int size = mMap.size();
            if (size == 0) {
                return "";
            }
            // Keys and values alternate, so pairs a=1 then b=2 give ["a","1","b","2"].
            String[] args = new String[size * 2];
            int index = 0;
            for (String key : mMap.keySet()) {
                args[index++] = key;
                args[index++] = mMap.get(key);
            }
            JSONArray jsonArray = (JSONArray) JSONArray.toJSON(args);
            return jsonArray.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public synchronized void clear() {
        if (mMap != null) {
            mMap.clear();
        }
    }
}
