package com.torsavex.awesome.network.string;

import org.json.JSONObject;

/**
 * SimpleProtocol，parse from json data，included:
 * <p>
 * status<<<{@link BaseProtocol#status}>>>,errMessage<<<{@link BaseProtocol#errMessage}>>>,rawResponse<<<{@link BaseProtocol#rawResponse}>>>
 *
 */
public class SimpleProtocol extends BaseProtocol {

    /**
     * Empty body: only status, errMessage and rawResponse from the base parse are filled.
     */
    @Override
    public void parseFromJSONObject(JSONObject object) {

    }
}
