/*
 * Receives the result code and content text of a share attempt.
 */
package com.cylavik.nc.core.socialize;

public interface ShareCallback {

    void onShareResult(int resultCode, String content);
}
