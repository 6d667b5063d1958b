/*
 * One-way stop flag: after stop() sets it, isStopped() returns true, and no method clears it.
 */
package com.torsavex.awesome.file.download.protocol;

public class RequestController implements Controller {

    private boolean mIsStop = false;

    @Override
    public void stop() {
        mIsStop = true;
    }

    @Override
    public boolean isStopped() {
        return mIsStop;
    }

}
