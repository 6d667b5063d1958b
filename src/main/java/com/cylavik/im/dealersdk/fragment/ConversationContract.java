package com.cylavik.im.dealersdk.fragment;

import com.cylavik.im.model.entity.UserEntity;
import com.cylavik.im.model.entity.greenEntity.ConversationEntity;

import java.util.List;

/**
 * The conversation list screen, as its presenter drives it.
 */
public class ConversationContract {

    public interface View {
        /** Shows the list anew; returns when it started, or -1 when it could not. */
        long refreshUI();

        void showWarningBar();

        void updateStatusBar(boolean online);

        void showNoConvTips();

        void showLoadingMore();

        void hideLoadingMore();

        void refreshAvatar(UserEntity userEntity);

        void updateConvList(List<ConversationEntity> list);

        void recoverConvList();
    }
}
