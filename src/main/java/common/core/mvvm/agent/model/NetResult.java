/*
 * Immutable result of a network load, where code 0 means success and any other code is an error.
 * success and failure read their messages from string resources through the shared Common context,
 * so that context must be ready before they are called; of and create accept any message.
 */
package common.core.mvvm.agent.model;

import com.cylavik.common.R;

import common.core.base.Common;

/**
 *
 * 网络返回结果，正常为0，否则为非零错误码
 *
 */
public final class NetResult {
    public final int code;
    public final String message;

    private NetResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static NetResult success() {
        return create(0, Common.getInstance().getContext().getString(R.string.nc_common_load_data_success));
    }

    public static NetResult failure(int code) {
        return of(code,Common.getInstance().getContext().getString(R.string.nc_common_load_data_fail));
    }

    /**
     * For example, fromCode(0) returns the success message, and fromCode(404) returns a failure
     * that carries code 404.
     */
    public static NetResult fromCode(int code) {
        if (code == 0){
            return success();
        }else{
            return failure(code);
        }
    }

    public static NetResult of(int code, String message) {
        return new NetResult(code,message);
    }
    /**
     * 除非必要情况下，使用{@link NetResult#success()}和{@link NetResult#failure(int)}
     * 创建实例
     */
    public static NetResult create(int code, String message) {
        return new NetResult(code, message);
    }
}
