/*
 * Process-wide registry that maps an id to a JianYanCustomInterface. getInstance returns the
 * single instance that the nested holder class creates when it is first loaded.
 */
package com.ralvevan.jianyansdk.callback;

import java.util.HashMap;

public class JianYanRegistListener {
    public static JianYanRegistListener getInstance() {
        return InstanceHolder.instance;
    }
    HashMap<String, JianYanCustomInterface> loginAuthMap = new HashMap<String, JianYanCustomInterface>();

    public static class InstanceHolder {
        public static final JianYanRegistListener instance = new JianYanRegistListener();
    }

    //注册自定义弹窗接口 id和自定义的id进行唯一性绑定
    public void add(String id, JianYanCustomInterface jianYanCustomInterface) {
        // A second add with the same id replaces the earlier interface.
        loginAuthMap.put(id, jianYanCustomInterface);
    }

    //获取已注册的自定义接口
    public HashMap<String, JianYanCustomInterface> get() {
        // Returns the live map, not a copy, so changes made through it reach the registry.
        return loginAuthMap;
    }

    HashMap<String, JianYanCustomInterface> authMap = new HashMap<String, JianYanCustomInterface>();

    public void init() {

    }

    private JianYanRegistListener() {

    }
}
