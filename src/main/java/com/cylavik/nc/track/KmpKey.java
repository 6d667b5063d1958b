/*
 * Tk code keys, each holding the fixed string that getKmpKeyCode returns.
 */
package com.cylavik.nc.track;

public enum KmpKey {
    //Tk码集合
    FIRST_PAGE_CLUE("xc_page_clue");
    private final String kmpKeyCode;
    KmpKey(String code) {
        this.kmpKeyCode = code;
    }
    public String getKmpKeyCode() {
        return this.kmpKeyCode;
    }
}
