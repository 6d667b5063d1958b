package com.cylavik.im.dealersdk.chatrow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.adapter.MessageAdapter;
import com.cylavik.im.imsdk.msg.MessageManager;
import com.cylavik.im.imsdk.utils.CommonUtils;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;

public class ChatRowVoice extends BaseChatRow {
    private static final String TAG = "ChatRowVoice";
    private TextView mVoiceTv;
    private ImageView mUnreadImg;
    private TextView mAudioTimeTv;
    private LinearLayout mRecognizeLayout;
    private TextView mRecognizeTv;
    private TextView mRecognizeOkTv;
    private ProgressBar mRecognizingBar;

    public ChatRowVoice(Context context, ChatMsgEntity message, int position, BaseAdapter adapter, int chatType, long shareMessageId) {
        super(context, message, position, adapter, chatType, shareMessageId);

    }

    @Override
    protected void onInflatView() {
        mInflater.inflate(isMyself(mMessage.getFrom()) ? R.layout.item_row_sent_voice : R.layout.item_row_received_voice, this);

    }

    @Override
    protected void onFindViewById() {
        mVoiceTv = (TextView) findViewById(R.id.tv_voice);
        mUnreadImg = (ImageView) findViewById(R.id.iv_unread);
        mAudioTimeTv = (TextView) findViewById(R.id.tv_audio_time);
        mRecognizeLayout = (LinearLayout) findViewById(R.id.recognize_layout);
        mRecognizeTv = (TextView) findViewById(R.id.recognize_tv);
        mRecognizeOkTv = (TextView) findViewById(R.id.recognize_ok_tv);
        mRecognizingBar= (ProgressBar) findViewById(R.id.recognizing_bar);
    }

    @Override
    public void onSetUpView() {


        int margin=(int)getResources().getDimension(R.dimen.dimen_6dp);
        if (isMyself(mMessage.getFrom())) {

            Drawable icon = mContext.getResources().getDrawable(R.drawable.record_progress);
            // The sent icon is shifted right by the 6dp margin. The received icon below is shifted
            // left by the same amount.
            icon.setBounds(margin, 0, icon.getMinimumWidth()+margin, icon.getMinimumHeight());
            mVoiceTv.setCompoundDrawables(null, null, icon, null);
        } else {
            Drawable icon = mContext.getResources().getDrawable(R.drawable.record_receiver_progress);
            icon.setBounds(-margin, 0, icon.getMinimumWidth()-margin, icon.getMinimumHeight());
            mVoiceTv.setCompoundDrawables(icon, null, null, null);
        }

        LinearLayout.LayoutParams separateParams;
        // Existing params are reused only when they are LinearLayout params, so the cast cannot
        // fail. Otherwise wrap_content params are created.
        if (null != mVoiceTv.getLayoutParams() && mVoiceTv.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            separateParams = (LinearLayout.LayoutParams) mVoiceTv.getLayoutParams();
        } else {
            separateParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }

        RelativeLayout.LayoutParams avatarParams;
        if (null != mAvatarImg.getLayoutParams() && mAvatarImg.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            avatarParams = (RelativeLayout.LayoutParams) mAvatarImg.getLayoutParams();
        } else {
            avatarParams = new RelativeLayout.LayoutParams((int) getResources().getDimension(R.dimen.dimen_57dp),(int) getResources().getDimension(R.dimen.dimen_57dp));
        }

        separateParams.topMargin=(int) getResources().getDimension(R.dimen.dimen_2dp);
        // The bubble keeps a 2dp top margin and the avatar none.
        avatarParams.topMargin=0;

        mVoiceTv.setTextColor(getResources().getColor(R.color.multi_graphic_title_color));
        if (isMyself(mMessage.getFrom())) {
            mVoiceTv.setBackground(getResources().getDrawable(R.drawable.bg_dealer_chat_right));
        } else {
            mVoiceTv.setBackground(getResources().getDrawable(R.drawable.bg_dealer_chat_left));
        }
        mVoiceTv.setLayoutParams(separateParams);


        mAvatarImg.setLayoutParams(avatarParams);

        // The animation restarts only for a received row that the adapter records as the playing
        // position and message. The current id is then reset to -1, so a later bind of this row
        // does not restart it again.
        if (mPosition == ((MessageAdapter) mAdapter).getAudioPosition()
                && ((MessageAdapter) mAdapter).getCurrentAudioMsgId() == mMessage.getMsgSvrId()
                && !isMyself(mMessage.getFrom())) {
            // Posted so that it runs after the compound drawables set above are in place on the
            // view.
            mVoiceTv.post(new Runnable() {

                public void run() {

                    // Index 2 is the right drawable (sent) and index 0 is the left one (received).
                    // The cast requires the drawable set in onSetUpView to be an
                    // AnimationDrawable.
                    if (isMyself(mMessage.getFrom())) {
                        ((AnimationDrawable) mVoiceTv.getCompoundDrawables()[2]).start();
                    } else {
                        ((AnimationDrawable) mVoiceTv.getCompoundDrawables()[0]).start();
                    }
                }
            });
            ((MessageAdapter) mAdapter).setCurrentAudioMsgId(-1L);
        }
        ViewGroup.LayoutParams params = mVoiceTv.getLayoutParams();
        if (mMessage.getFileMsg().getSize() < 60) {
            // Bubble width grows linearly with size and never exceeds the cap of 500. For
            // example, size 30 gives 350 * 30 / 60 + 200 = 375, and size 0 gives the minimum of
            // 200.
            params.width = Math.min((int) (350.0 * mMessage.getFileMsg().getSize() / 60.0) + 200, 500);
        } else {
            params.width = 500;
        }
        mVoiceTv.setLayoutParams(params);
        if (isMyself(mMessage.getFrom())) {

            mVoiceTv.setText(mMessage.getFileMsg().getSize() + "″");
            mVoiceTv.setTextColor(Color.parseColor("#ffffff"));
            mAudioTimeTv.setVisibility(View.GONE);
        } else {

            mAudioTimeTv.setVisibility(View.VISIBLE);
            mAudioTimeTv.setText(mMessage.getFileMsg().getSize() + "″");
        }
        // Only received messages of type 102 show the unread dot. INVISIBLE keeps the space the
        // dot takes in the layout.
        if (mMessage.getSendState() != 2 && !isMyself(mMessage.getFrom())&&mMessage.getMsgType()==102) {
            mUnreadImg.setVisibility(View.VISIBLE);

        } else {
            mUnreadImg.setVisibility(View.INVISIBLE);
        }

        String voiceRecognizeContent = mMessage.getVoiceRecognize();
        // When recognised text exists it is shown with the ok marker. Otherwise the layout appears
        // only while recognition runs, and the text is emptied.
        if (!CommonUtils.getInstance().isNull(voiceRecognizeContent)){
            mRecognizeLayout.setVisibility(View.VISIBLE);
            mRecognizingBar.setVisibility(View.GONE);
            mRecognizeTv.setText(mMessage.getVoiceRecognize());
            mRecognizeOkTv.setVisibility(View.VISIBLE);
        }else{
            boolean isRecognizing = mMessage.isVoiceRecognizing();
            mRecognizeLayout.setVisibility(isRecognizing ?View.VISIBLE:View.GONE);
            mRecognizingBar.setVisibility(isRecognizing ? View.VISIBLE: View.GONE);
            mRecognizeTv.setText("");
            mRecognizeOkTv.setVisibility(View.GONE);
        }

        updateSendState();

    }

    @Override
    protected void setClickListener() {
        super.setClickListener();
        mVoiceTv.setOnLongClickListener(new OnLongClickListener() {
            public boolean onLongClick(View view) {
                if (mItemClickListener != null) {
                    mItemClickListener.onBubbleLongClick(mMessage);
                }
                return true;
            }
        });
        mVoiceTv.setOnClickListener(new OnClickListener() {

            public void onClick(View v) {
                // In multi-select mode a tap only feeds the forward selection. It does not mark
                // the message read or play it.
                if(mIsMultiSelected){
                    handleMultiForward();
                    return;
                }
                if (mUnreadImg.getVisibility() == View.VISIBLE) {
                    mUnreadImg.setVisibility(View.INVISIBLE);
                    MessageManager.getInstance().updateMsgState(mMessage, 2, false);
                }
                if (mMessage.getMsgType()==102) {
                    // If audio is already playing, it is stopped and the adapter is refreshed.
                    // Playback restarts only when a different row was tapped, so tapping the
                    // playing row again just stops it.
                    if (((MessageAdapter) mAdapter).getAudioRecorderUtils().mediaPlayer.isPlaying()) {
                        ((MessageAdapter) mAdapter).getAudioRecorderUtils().mediaPlayer.stop();
                        onUpdateView();
                        if (mPosition != ((MessageAdapter) mAdapter).getAudioPosition()) {
                            mVoiceTv.post(new Runnable() {

                                public void run() {

                                    if (isMyself(mMessage.getFrom())) {
                                        ((AnimationDrawable) mVoiceTv.getCompoundDrawables()[2]).start();
                                    } else {
                                        ((AnimationDrawable) mVoiceTv.getCompoundDrawables()[0]).start();
                                    }
                                }
                            });
                            ((MessageAdapter) mAdapter).getAudioRecorderUtils().startPlay(mMessage.getFileMsg());
                        }

                    } else {
                        mVoiceTv.post(new Runnable() {

                            public void run() {

                                if (isMyself(mMessage.getFrom())) {
                                    ((AnimationDrawable) mVoiceTv.getCompoundDrawables()[2]).start();
                                } else {
                                    ((AnimationDrawable) mVoiceTv.getCompoundDrawables()[0]).start();
                                }
                            }
                        });
                        ((MessageAdapter) mAdapter).getAudioRecorderUtils().startPlay(mMessage.getFileMsg());
                    }

                    ((MessageAdapter) mAdapter).setAudioPosition(mPosition);
                }
            }
        });

    }
    private void updateSendState() {
        if (isMyself(mMessage.getFrom())&&mMessage.getMsgType()!=108) {
            // State 1 shows the progress bar, -1 shows the warning icon and 0 hides both. Any
            // other value leaves both views as they were. Type 108 is skipped entirely.
            switch (mMessage.getSendState()) {
                case 1:
                    mStatusView.setVisibility(View.GONE);
                    mProgressBar.setVisibility(View.VISIBLE);
                    break;
                case -1:
                    mStatusView.setVisibility(View.VISIBLE);
                    mProgressBar.setVisibility(View.GONE);
                    mStatusView.setImageResource(R.drawable.msg_warning);
                    break;
                case 0:
                    mStatusView.setVisibility(View.GONE);
                    mProgressBar.setVisibility(View.GONE);
                    break;
            }
        }

    }

    @Override
    protected void onUpdateView() {
        mAdapter.notifyDataSetChanged();
    }


    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // A fresh drawable is set on sent rows, which stops the running animation when the window
        // is hidden.
        if (visibility == View.GONE && null != mVoiceTv && mMessage != null) {
            //语音动画停止播放
            if (isMyself(mMessage.getFrom())) {
                mVoiceTv.clearAnimation();
                int margin=(int)getResources().getDimension(R.dimen.dimen_6dp);
                Drawable icon = mContext.getResources().getDrawable(R.drawable.record_progress);
                icon.setBounds(margin, 0, icon.getMinimumWidth()+margin, icon.getMinimumHeight());
                mVoiceTv.setCompoundDrawables(null, null, icon, null);
            }

        }
    }
}
