/*
 * Holds the mti of the previous page. refreshPreMti copies Mti's current cached value unless a
 * subclass makes canRefresh return false, and setPreMti overrides the value directly.
 */
package com.cylavik.nc.mti.mti;

import com.cylavik.nc.mti.app.Mti;

/**
 * Class description:回退页mti动态设置
 */
public class PreMtiImpl implements PreMtiInterface {

    private String preMti;

    public void refreshPreMti() {
        if (canRefresh()) {
            preMti = Mti.getInstance().getCachedMti();
        }
    }

    public void setPreMti(String preMti) {
        this.preMti = preMti;
    }

    @Override
    public String getPreMti() {
        return preMti;
    }

    /**
     * 默认可刷新
     */
    public boolean canRefresh() {
        return true;
    }
}
