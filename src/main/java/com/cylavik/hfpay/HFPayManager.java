/*
 * Process-wide singleton that passes a payment outcome to one registered listener. A caller sets
 * the listener, then notifyPayResult forwards 0 for success or -1 for failure, and does nothing
 * when no listener is set.
 */
package com.cylavik.hfpay;

public class HFPayManager {

    private OnHFPosPayListner listener;
    private static final HFPayManager instance = new HFPayManager();

    private HFPayManager() {
    }

    public static HFPayManager getInstance(){
        return instance;
    }
    public void setListener(OnHFPosPayListner listener) {
        // Replaces any earlier listener, so only the latest one is notified.
        this.listener = listener;
    }

    public void notifyPayResult(int result){
        if(listener!=null){
            listener.onPayResult(result);
        }
    }

    public interface OnHFPosPayListner{
        /**
         * 0 成功 -1 失败
         * @param result
         */
        void onPayResult(int result);
    }
}
