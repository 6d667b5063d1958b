/*
 * Accepts any response, empty or non-JSON included, as parsed without reading it.
 */
package tech.cylavik.component.mipushcollect;

import com.mobile.base.network.BaseProtocol;

public class CommonProtocol extends BaseProtocol {

    @Override
    public boolean parseFromJSONProtocol(String response) {
        return true;
    }
}
