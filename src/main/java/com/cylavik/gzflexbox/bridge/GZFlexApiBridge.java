/*
 * Holds the flex APIs exposed to templates in one static list seeded with the platform API. Each
 * subclass instance adds its own through injectApi and registerApi when it is constructed.
 */
package com.cylavik.gzflexbox.bridge;

import com.cylavik.gzflexbox.bridge.flexapi.PlantformFlexApi;

import java.util.ArrayList;

public abstract class GZFlexApiBridge {

    private static ArrayList<GZFlexBaseApi> mApis = new ArrayList<>();

    static {
        mApis.add(new PlantformFlexApi());
    }

    public GZFlexApiBridge() {
        injectApi();
    }

    public ArrayList<GZFlexBaseApi> getBridgeListApi() {
        return mApis;
    }

    public abstract void injectApi();

    public void registerApi(GZFlexBaseApi bridge) {
        mApis.add(bridge);
    }
}
