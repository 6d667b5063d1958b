/*
 * Reports a temporary token request's result: the token, or an error code and message.
 */
package com.torsavex.awesome.file.download.callback;

import com.torsavex.awesome.file.download.model.TempToken;

public interface ITokenCallback {

    void onSuccess(TempToken token);

    void onFailure(int errCode, String errMsg);

}
