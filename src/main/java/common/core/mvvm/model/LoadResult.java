/*
 * Immutable status code plus message for a data load; code 0 means success, and the fixed success
 * and failure messages come from string resources via the app context.
 */
package common.core.mvvm.model;

import com.cylavik.common.R;

import common.core.base.AppManager;

public final class LoadResult {
    public final int code;
    public final String message;

    private LoadResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static LoadResult failure(int code) {
        return create(code, AppManager.getInstance().getAppContext().getString(R.string.nc_common_load_data_fail));
    }

    public static LoadResult success() {
        return of(0, AppManager.getInstance().getAppContext().getString(R.string.nc_common_load_data_success));
    }
    public static LoadResult of(int code,String msg){
        return new LoadResult(code,msg);
    }
    /**
     * For example fromCode(404) yields code 404 with the load-failure string, while fromCode(0)
     * yields the success result.
     */
    public static LoadResult fromCode(int code){

        return code==0?LoadResult.success():LoadResult.failure(code);
    }
    public static LoadResult create(int code, String message){
        return new LoadResult(code,message);
    }
}
