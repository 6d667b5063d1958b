/*
 * Renders a chat row for a video message: a sized thumbnail with a video flag, duration text and
 * an upload progress ring, plus send-state icons for the user's own messages. The base row drives
 * the steps, inflating the layout, binding views, running onSetUpView and installing listeners.
 * onSetUpView sizes the thumbnail through resize, chooses a local or remote thumbnail path, and
 * passes it with a progress listener to ImageManager. A tap collects every image and video message
 * of the conversation into one list and opens the preview screen at this message's position; if
 * the file path can't be resolved, it asks the server to fetch the data again.
 */
package com.cylavik.im.dealersdk.chatrow;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cylavik.im.dealersdk.PreviewImageActivity;
import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.helper.FileMsgHelper;
import com.cylavik.im.dealersdk.utils.LogUtils;
import com.cylavik.im.dealersdk.utils.ScreenUtil;
import com.cylavik.im.dealersdk.widget.CircleProgressBar;
import com.cylavik.im.dealersdk.widget.ProgressLayout;
import com.cylavik.im.image.ImageManager;
import com.cylavik.im.image.bean.IImageFile;
import com.cylavik.im.image.listener.OnLoadImageListener;
import com.cylavik.im.imsdk.chat.ImChatMsgHelper;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.comm.CommonUtils;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.entity.greenEntity.FileMsgEntity;
import com.cylavik.im.model.utils.GsonUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.mars.xlog.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ChatRowVideo extends BaseChatRow {
    private static final String TAG = ChatRowVideo.class.getSimpleName();

    /**
     * Used in resize as the width or height whenever the thumbnail reports 0 for that side.
     */
    private static final int IMAGE_DEFAULT_WIDTH_HEIGHT = 500;

    /**
     * Pixel bounds for the thumbnail: in resize, MAX_WIDTH caps the longer side and MIN_WIDTH is
     * the floor for the shorter one.
     */
    private static final int MAX_WIDTH = ScreenUtil.getInstance().dip2px(200);
    private static final int MIN_WIDTH = ScreenUtil.getInstance().dip2px(50);

    private RoundedImageView mFileImg;
    private ProgressBar mProgress;

    private ProgressLayout mProgressLayout;
    private ImageView mLoadFailed;

    private TextView mPos;
    private ImageView mVideoFlagImg;
    private View mVideoShadow;
    private TextView mVideoLengthTv;
    private CircleProgressBar mUploadProgress;

    public ChatRowVideo(Context context, ChatMsgEntity message, int position,
            BaseAdapter adapter, int type, long lastClickTime) {
        super(context, message, position, adapter, type, lastClickTime);
    }

    @Override
    protected void onInflatView() {
        // Sent and received videos use different layouts, chosen by whether the sender is the
        // current user.
        mInflater.inflate(isMyself(mMessage.getFrom()) ? R.layout.item_dealer_row_send_video
                : R.layout.item_dealer_row_received_video, this);
    }

    @Override
    protected void onFindViewById() {
        mFileImg = (RoundedImageView) findViewById(R.id.iv_file_msg);
        mProgress = (ProgressBar) findViewById(R.id.file_img_progress);
        mLoadFailed = (ImageView) findViewById(R.id.file_img_load_failed);

        mProgressLayout = (ProgressLayout) findViewById(R.id.file_img_sending);
        mUploadProgress = (CircleProgressBar) findViewById(R.id.file_upload_progress);
        mVideoLengthTv = (TextView) findViewById(R.id.video_length_tv);
        mVideoShadow = findViewById(R.id.video_shadow);
        mPos = (TextView) findViewById(R.id.tv_video_position);
        mVideoFlagImg = (ImageView) findViewById(R.id.video_flag_img);
    }

    @Override
    public void onSetUpView() {
        // On this path showImage is skipped, so the thumbnail keeps its size from the layout and
        // the duration text is not set.
        if ("4".equals(mMessage.getFileMsg().getFilePath())) {
            //加载失败
            mFileImg.setVisibility(View.VISIBLE);
            mLoadFailed.setVisibility(View.VISIBLE);
            mUploadProgress.setVisibility(View.GONE);
        } else {
            showImage();
            if (mMessage.getUploadProgress() > 0) {
                mUploadProgress.setVisibility(View.VISIBLE);
                mUploadProgress.update(mMessage.getUploadProgress(), "");
            } else {
                mUploadProgress.setVisibility(View.GONE);
            }

            mVideoLengthTv.setText(mMessage.getFileMsg().getVideoLenght() + "s");
        }

        // This block runs after the one above and may override its upload progress visibility;
        // state 0 always hides the ring and shows the video flag.
        if (mMessage.getSendState() == 0) {
            mVideoFlagImg.setVisibility(View.VISIBLE);
            mUploadProgress.setVisibility(View.GONE);
        } else {
            mVideoFlagImg.setVisibility(View.GONE);
            if (mMessage.getUploadProgress() > 0) {
                mUploadProgress.setVisibility(View.VISIBLE);
                mUploadProgress.update(mMessage.getUploadProgress(), "");
            } else {
                mUploadProgress.setVisibility(GONE);
            }
        }

        // Only changes icons for the user's own messages whose type is not 108.
        updateSendState();
    }

    @Override
    protected void setClickListener() {
        super.setClickListener();

        mFileImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIsMultiSelected) {
                    handleMultiForward();
                } else {
                    //跳转全屏播放页面
                    LogUtils.i(TAG, "视频点击item=" + GsonUtil.getInstance().toJson(mMessage.getContent()));
                    // The checked path is written back into the entity before isRightPath is read,
                    // so the check below sees the result.
                    mMessage.getFileMsg().setFilePath(
                            checkFilePath(mMessage.getFileMsg().getFilePath(), mMessage.getFileMsg()));
                    if (mMessage.getFileMsg().isRightPath()) {
                        ArrayList<IImageFile> list = new ArrayList<>();
                        // Builds the full image and video list of the conversation; index is where
                        // this message sits in it.
                        int index = getCurrentImageFolder(mMessage.getConvId(), mMessage.getMsgLocalId(),
                                list);
                        PreviewImageActivity.start(mContext, index, list);
                    } else {
                        // 无法取到路径，服务器再次拉取
                        ImChatMsgHelper.getInstance().retryExtractDataFromServer(mMessage);
                    }

                }
            }
        });

        mFileImg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onBubbleLongClick(mMessage);
                }
                // Returning true consumes the long press, so the click listener does not also
                // fire.
                return true;
            }
        });
    }

    private void showImage() {
        // Thumbnail width and height are scaled to fit the bubble bounds before the view is sized
        // and the image is requested.
        float[] dim = resize(mMessage.getFileMsg().getVideoThumbnailWidth().intValue(),
                mMessage.getFileMsg().getVideoThumbnailHeight().intValue());
        int w = (int) dim[0];
        int h = (int) dim[1];

        final String localPath = mMessage.getFileMsg().getVideoThumbnailFilePath();
        mMessage.getFileMsg().getUrl();
        mProgress.setVisibility(View.GONE);
        mLoadFailed.setVisibility(GONE);
        // The same LayoutParams instance is set on the thumbnail, the sending overlay and the
        // shadow, so all three end up with the size from resize.
        ViewGroup.LayoutParams lp = mFileImg.getLayoutParams();
        lp.width = w;
        lp.height = h;
        mFileImg.setLayoutParams(lp);
        mProgressLayout.setLayoutParams(lp);
        mVideoShadow.setLayoutParams(lp);
        mFileImg.setVisibility(View.VISIBLE);

        mProgressLayout.setBackgroundResource(R.drawable.progress_bg_shape);
        // A local thumbnail path whose file is missing is swapped for the thumbnail URL when one
        // exists.
        String thumbnailFilePath = checkThumbnailFilePath(localPath, mMessage.getFileMsg());

        ImageManager.b(mContext, thumbnailFilePath, mFileImg, w, h,
                new OnLoadImageListener() {

                    @Override
                    public void showProgress() {
                        // Callbacks can arrive after the host activity is finishing or destroyed;
                        // view updates are then skipped. With mActivity null the update still
                        // runs.
                        if (mActivity != null && (mActivity.isDestroyed() || mActivity.isFinishing())) {
                            return;
                        }
                        mLoadFailed.setVisibility(GONE);
                        mProgress.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void hideProgress(boolean isLoadSuccess) {
                        if (mActivity != null && (mActivity.isDestroyed() || mActivity.isFinishing())) {
                            return;
                        }

                        mProgress.setVisibility(View.GONE);
                        // For a GIF thumbnail path the failure icon is left as it is, whatever the
                        // result.
                        if (!isGifImage(mMessage.getFileMsg().getVideoThumbnailFilePath())) {
                            if (isLoadSuccess) {
                                mLoadFailed.setVisibility(GONE);
                            } else {
                                mLoadFailed.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }

    private void updateSendState() {
        if (!isMyself(mMessage.getFrom())
                || mMessage.getMsgType() == 108) {
            return;
        }

        // -1 shows the error icon and the video flag; 0 hides the status icon and shows the flag;
        // 1 hides both. Any other state leaves the views unchanged.
        switch (mMessage.getSendState()) {
            case -1: {
                mStatusView.setVisibility(VISIBLE);
                mProgressBar.setVisibility(GONE);
                mVideoFlagImg.setVisibility(View.VISIBLE);
                mStatusView.setImageResource(R.drawable.msg_error);
            }
            break;

            case 0: {
                mStatusView.setVisibility(GONE);
                mProgressBar.setVisibility(GONE);
                mVideoFlagImg.setVisibility(View.VISIBLE);
            }
            break;

            case 1: {
                mStatusView.setVisibility(GONE);
                mProgressBar.setVisibility(GONE);
                mVideoFlagImg.setVisibility(View.GONE);
            }
            break;
        }
    }

    /**
     * 获取当前消息id 和所有的图片/视频消息
     *
     * @param chatId      会话id
     * @param msgLocalId  消息id
     * @param list        所有图片消息保存在这里
     * @return 当前图片在list中的index
     */
    private int getCurrentImageFolder(long chatId, long msgLocalId, List<IImageFile> list) {
        int ret = 0;
        try {
            int index = 0;
            // Walks the conversation's messages in stored order and keeps only types 101 and 111
            // that carry a file message.
            for (ChatMsgEntity msg : DataManager.getInstance().getConversation(chatId).getChatMsgEntityList()) {
                if ((msg.getMsgType() == 101
                        || msg.getMsgType() == 111) && msg.getFileMsg() != null) {
                    IImageFile imageFile = FileMsgHelper.getInstance().toImageBean(msg.getFileMsg());
                    // Copies sender, server id and read-receipt flag into the preview bean; a null
                    // read receipt is treated as false.
                    imageFile.setMySend(isMyself(msg.getFrom()));
                    imageFile.setMessageId(msg.getMsgSvrId());
                    if (msg.getIsReadReceipt() == null) {
                        imageFile.setIsReadReceipt(false);
                    } else {
                        imageFile.setIsReadReceipt(msg.getIsReadReceipt());
                    }
                    list.add(imageFile);
                    // index counts only the matched messages placed before the current one.
                    // Example: matches A, B, C with B current gives index 1 after A, then ret = 1
                    // at B, and C does not change ret. If no match is found, ret stays 0.
                    if (msg.getMsgLocalId() == msgLocalId) {
                        ret = index;
                    } else {
                        index++;
                    }
                }
            }

            return ret;
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
        }

        return ret;
    }

    @Override
    protected void onUpdateView() {
        // Rebinds every row of the adapter, not just this one.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Example with MAX_WIDTH 600 and MIN_WIDTH 150: 1920x1080 has aspect 1.78, the height is above
     * 150 and the width above 600, so w = 600 and h = 600 / 1.78 = 337.5. A 0x0 thumbnail becomes
     * 500x500 and is then clamped to 600x600 by the height branch.
     */
    private static float[] resize(float w, float h) {
        if (w == 0) {
            w = IMAGE_DEFAULT_WIDTH_HEIGHT;
        }
        if (h == 0) {
            h = IMAGE_DEFAULT_WIDTH_HEIGHT;
        }
        float aspect = w / h;
        // Very wide or very tall thumbnails lose their aspect ratio and get a fixed long strip;
        // for example 2000x400 has aspect 5 and returns MAX_WIDTH by MIN_WIDTH.
        if (aspect > 4.0) {
            w = MAX_WIDTH;
            h = MIN_WIDTH;
            return new float[]{w, h};
        }
        if (aspect < 0.25) {
            w = MIN_WIDTH;
            h = MAX_WIDTH;
            return new float[]{w, h};
        }
        // Only one side is clamped, and the other is derived from the aspect ratio, so a side can
        // still pass its bound. Square images go to the else branch.
        if (w > h) {
            if (h < MIN_WIDTH) {
                h = MIN_WIDTH;
                w = h * aspect;
            } else if (w > MAX_WIDTH) {
                w = MAX_WIDTH;
                h = w / aspect;
            }
        } else {
            if (w < MIN_WIDTH) {
                w = MIN_WIDTH;
                h = w / aspect;
            } else if (h > MAX_WIDTH) {
                h = MAX_WIDTH;
                w = h * aspect;
            }
        }
        return new float[]{w, h};
    }

    private void showSendProgressLayout() {
        // Shows the sending overlay only for send state 1.
        if (mMessage.getSendState() == 1) {
            mProgressLayout.setVisibility(View.VISIBLE);
        } else {
            mProgressLayout.setVisibility(GONE);
        }
    }

    private String checkThumbnailFilePath(String path, FileMsgEntity bean) {
        // Remote paths starting with "http", empty paths and existing local files are all returned
        // unchanged.
        if (!CommonUtils.getInstance().isNull(path)
                && !path.startsWith("http")) {
            File file = new File(path);
            if (!file.exists() && !CommonUtils.getInstance().isNull(bean.getVideoThumbnailUrl())) {
                return bean.getVideoThumbnailUrl();
            }
        }
        return path;
    }
}
