package tech.cylavik.component.techconfig.base;

import tech.cylavik.component.techconfig.network.model.TechConfigModel;

/**
 * The answer of a config load.
 */
public interface OnResponseListener {
    /**
     * @param model the loaded config, null when the answer carried none
     */
    void onSuccess(TechConfigModel model);

    void onFail(int code, String message);
}
