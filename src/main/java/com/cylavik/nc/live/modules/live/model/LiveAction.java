/*
 * Tagged action for the live room: each factory sets type (1 single item, 2 multi item, 3 live
 * model, 4 text) and only the fields that kind uses.
 */
package com.cylavik.nc.live.modules.live.model;

import com.cylavik.nc.core.network.model.Car;
import com.cylavik.nc.live.network.model.LiveModel;

public class LiveAction {

    /**
     * With the constructor private, the factories are the only way to create an action.
     */
    private LiveAction() {}

    public static LiveAction ofLiveModel(LiveModel liveModel) {
        LiveAction action = new LiveAction();
        action.type = 3;
        action.liveModel = liveModel;
        return action;
    }

    public static LiveAction ofSingleItem(Car item, int position) {
        LiveAction action = new LiveAction();
        action.type = 1;
        action.item = item;
        action.position = position;
        return action;
    }

    public static LiveAction ofMultiItem(Car item, int position) {
        LiveAction action = new LiveAction();
        action.type = 2;
        action.item = item;
        action.position = position;
        return action;
    }

    public static LiveAction ofText(String text, boolean flag) {
        LiveAction action = new LiveAction();
        action.type = 4;
        action.text = text;
        action.flag = flag;
        return action;
    }

    public int type;
    public Car item;
    public LiveModel liveModel;
    /**
     * Stays -1 for live model and text actions, which set no position.
     */
    public int position = -1;
    public String text;
    public boolean flag;

}
