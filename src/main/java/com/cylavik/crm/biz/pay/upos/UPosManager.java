package com.cylavik.crm.biz.pay.upos;

/*
 * Stand-in for the POS payment device bridge, which is not in the tree and whose device can't be
 * had here. Payment is not rebuilt: it only keeps the listener that UPos reports to, and UPos
 * reports every payment unpaid.
 */
public class UPosManager {
    private static final UPosManager INSTANCE = new UPosManager();
    private OnUPosPayListener listener;

    /** Told how a POS payment ended. */
    public interface OnUPosPayListener {
        default void onPayResult(int result, String message) {
        }
    }

    public static UPosManager getInstance() {
        return INSTANCE;
    }

    public void setOnUPosPayListener(OnUPosPayListener listener) {
        this.listener = listener;
    }

    OnUPosPayListener getListener() {
        return listener;
    }
}
