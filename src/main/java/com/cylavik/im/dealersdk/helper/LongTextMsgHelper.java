package com.cylavik.im.dealersdk.helper;

import com.cylavik.im.dealersdk.entity.MenuBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The long-press menu of the chat's messages: the items of the given ids, in that order.
 */
public class LongTextMsgHelper {
    private static final LongTextMsgHelper INSTANCE = new LongTextMsgHelper();
    private static final String[] NAMES = {"复制", "转发", "删除", "撤回"};

    public static LongTextMsgHelper getInstance() {
        return INSTANCE;
    }

    public List<MenuBean> getMenuList(int... itemIds) {
        List<MenuBean> list = new ArrayList<>();
        for (int id : itemIds) {
            if (id >= 0 && id < NAMES.length) {
                list.add(new MenuBean(id, NAMES[id]));
            }
        }
        return list;
    }
}
