package com.cylavik.nc.core.widget.wechat.model;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.cylavik.nc.core.network.model.workwechat.WorkWeChatModel;
import com.cylavik.nc.core.user.UserSession;

import common.core.mvvm.components.IViewModel;

/**
 * The work WeChat float's state: the saler card it shows, whether it shows and whether the user
 * is logged in.
 */
public class WorkWeChatFloatModel implements IViewModel {

    private static WorkWeChatModel card;

    public final String source;
    public final ObservableField<WorkWeChatModel> model = new ObservableField<>();
    public final ObservableBoolean visible = new ObservableBoolean(false);
    public final ObservableBoolean loggedIn = new ObservableBoolean(false);

    public WorkWeChatFloatModel(String source) {
        this.source = source;
    }

    /** The saler card that the floats show. */
    public static void setCard(WorkWeChatModel workWeChatModel) {
        card = workWeChatModel;
    }

    public static WorkWeChatModel getCard() {
        return card;
    }

    public void show() {
        model.set(card);
        refreshLogin();
        visible.set(card != null);
    }

    public void refreshLogin() {
        loggedIn.set(UserSession.getInstance().isLoggedIn());
    }
}
