/*
 * Renders chat messages of type 9999 as a contact bubble. convert parses the message content into
 * a ContactMsgEntity, binds its body, and installs a per-row listener. On a tap, the listener
 * records a tracking event and copies the body's wechatAccount through WeChatUtils, which also
 * shows a hint. The fragment used for tracking can be swapped with setFragment. Each click reaches
 * the shared click aspect before anything else.
 */
package com.cylavik.nc.live.modules.live.widget.adapter;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.cylavik.im.model.entity.ChatMsgEntity;
import com.cylavik.nc.core.util.WeChatUtils;
import com.cylavik.nc.live.R;
import com.cylavik.nc.live.databinding.NcLiveItemTypeContactBinding;
import com.cylavik.nc.live.modules.live.bean.ContactMsgEntity;
import com.cylavik.nc.live.modules.live.utils.BubbleMsgUtils;
import com.cylavik.nc.live.track.LiveWxButtonInCommentClickTrack;
import com.cylavik.nc.mti.aspect.OnClickListenerAspect;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 显示联系方式时的气泡
 */
public class ContactMsgViewType implements ItemViewType<ChatMsgEntity> {

    /**
     * Describes the anonymous listener's onClick and is built once per class, so each click can
     * produce a JoinPoint for the aspect.
     */
    private static JoinPoint.StaticPart clickJoinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ContactMsgViewType.java", ContactMsgViewType.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.cylavik.nc.live.modules.live.widget.adapter.ContactMsgViewType$1", "android.view.View", "v", "", "void"), 66);
    }

    private Fragment fragment;

    public ContactMsgViewType(Fragment fragment) {
        setFragment(fragment);
    }

    /**
     * Replacing the fragment also affects listeners already installed, because they read this
     * field at click time instead of capturing it.
     */
    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getViewType() {
        return R.layout.nc_live_item_type_contact;
    }

    @Override
    public boolean isForViewType(ChatMsgEntity item, int position) {
        // NormalMsgViewType excludes 9999, so among the chat types shown only this one claims it.
        return item.getMsgType() == 9999;
    }

    @Override
    public void convert(ViewHolder holder, ChatMsgEntity data, int position) {
        if (holder == null || data == null) {
            return;
        }
        // The bubble body is parsed from the message content. Unparsable content, or content
        // without data, clears the row's contact and click listener.
        ContactMsgEntity contactMsgEntity = BubbleMsgUtils.parseContactMsg(data.getContent());
        if (contactMsgEntity == null || contactMsgEntity.data == null) {
            NcLiveItemTypeContactBinding emptyBinding = (NcLiveItemTypeContactBinding) holder.getBinding();
            emptyBinding.setMsgBody(null);
            emptyBinding.setClickListener(null);
            emptyBinding.executePendingBindings();
            return;
        }
        final ContactMsgEntity.MsgBody msgBody = contactMsgEntity.data;
        // The tag is set only for parsed bodies; the empty branch above leaves whatever tag the
        // holder had before.
        holder.setTag(msgBody);

        NcLiveItemTypeContactBinding binding = (NcLiveItemTypeContactBinding) holder.getBinding();

        binding.setMsgBody(msgBody);

        // A new listener is created on each bind so that it captures this row's msgBody; rebinding
        // a recycled holder replaces it.
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here "this" is the anonymous listener, which matches the declaring type in the
                // static join point.
                JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
                OnClickListenerAspect.getAspect().beforeClick(joinPoint);
                if (fragment != null) {
                    new LiveWxButtonInCommentClickTrack(fragment).commit();
                }

                // The account comes from the body captured at bind time, not from the holder's
                // tag.
                WeChatUtils.copyAndShowHint(v.getContext().getApplicationContext(), msgBody.wechatAccount);

            }
        });

        binding.executePendingBindings();

    }
}
