/*
 * Holds one list entry whose kind field records which factory built it.
 */
package com.cylavik.nc.mine.model;

public class MineItem {
    public int code;
    public String text;
    /**
     * 数据类型: 1 ofCode, 2 ofCodeText, 3 ofAlt, 0 未设置
     */
    public int kind = 0;

    /**
     * Code only, text stays null.
     */
    public static MineItem ofCode(int code) {
        MineItem item = new MineItem();
        item.kind = 1;
        item.code = code;
        return item;
    }

    public static MineItem ofCodeText(int code, String text) {
        MineItem item = new MineItem();
        item.kind = 2;
        item.code = code;
        item.text = text;
        return item;
    }

    /**
     * Fills the same fields as ofCode and differs only in kind 3.
     */
    public static MineItem ofAlt(int code) {
        MineItem item = new MineItem();
        item.kind = 3;
        item.code = code;
        return item;
    }
}
