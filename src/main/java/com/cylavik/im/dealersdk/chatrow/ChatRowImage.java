/*
 * Renders one image or GIF chat message inside a list row. Inflation picks the sent or received
 * layout, and onSetUpView either shows the failure marker or calls showImage, which sizes the
 * views with resize and hands loading to ImageManager. Exactly one of the rounded image view and
 * the GIF view is made visible per message. The sending-progress overlay shares the visible view's
 * layout params. A tap opens PreviewImageActivity over every image message of the conversation,
 * collected by getCurrentImageFolder, unless multi-select is active; a long press goes to the item
 * click listener.
 */
package com.cylavik.im.dealersdk.chatrow;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.felipecsl.gifimageview.library.GifImageView;
import com.cylavik.im.dealersdk.PreviewImageActivity;
import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.helper.FileMsgHelper;
import com.cylavik.im.dealersdk.utils.LogUtils;
import com.cylavik.im.dealersdk.utils.ScreenUtil;
import com.cylavik.im.dealersdk.utils.ThumbImageUtils;
import com.cylavik.im.dealersdk.widget.ProgressLayout;
import com.cylavik.im.image.ImageManager;
import com.cylavik.im.image.bean.IImageFile;
import com.cylavik.im.image.listener.OnLoadImageListener;
import com.cylavik.im.imsdk.chat.ImChatMsgHelper;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.comm.CommonUtils;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.utils.GsonUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.tencent.mars.xlog.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ChatRowImage extends BaseChatRow {

    private static final int IMAGE_DEFAULT_WIDTH_HEIGHT = 500; // 无宽高信息时设置的默认宽高

    private static final String TAG = ChatRowImage.class.getSimpleName();

    /**
     * Computed once when the class loads, from ScreenUtil's density conversion. In resize this is
     * the cap for the longer side and MIN_WIDTH is the floor for the shorter side.
     */
    private static final int MAX_WIDTH = ScreenUtil.getInstance().dip2px(200); // 最长边的最大200pt，短边自动适配

    private static final int MIN_WIDTH = ScreenUtil.getInstance().dip2px(50); // 短边50pt

    private RoundedImageView mFileImg;
    private GifImageView mGifImg;
    private ProgressBar mProgress;
    private ImageView mLoadFailed;
    private ProgressLayout mProgressLayout;

    public ChatRowImage(Context context, ChatMsgEntity msg, int position, BaseAdapter adapter, int clickedPosition, long clickTimePoint) {
        super(context, msg, position, adapter, clickedPosition, clickTimePoint);
    }

    @Override
    protected void onInflatView() {
        // Both layouts must define every ID looked up in onFindViewById, since the same fields are
        // bound whichever layout is chosen.
        mInflater.inflate(isMyself(mMessage.getFrom()) ? R.layout.item_dealer_row_send_image : R.layout.item_dealer_row_received_image, this);
    }

    @Override
    protected void onFindViewById() {
        mFileImg = findViewById(R.id.iv_file_msg);
        mGifImg = findViewById(R.id.file_img_gif);
        mProgress = findViewById(R.id.file_img_progress);
        mLoadFailed = findViewById(R.id.file_img_load_failed);
        mProgressLayout = findViewById(R.id.file_img_sending);
    }

    @Override
    public void onSetUpView() {
        //如果是gif加载失败图片
        if ("4".equals(mMessage.getFileMsg().getFilePath())) {
            // No load is started in this branch; the failure marker sits over whichever of the two
            // views is left visible.
            if (isGifImage(mMessage.getFileMsg().getFilePath())) {
                //显示失败图片
                mFileImg.setVisibility(GONE);
                mGifImg.setVisibility(VISIBLE);
                mLoadFailed.setVisibility(VISIBLE);
            } else {
                mFileImg.setVisibility(VISIBLE);
                mGifImg.setVisibility(GONE);
                mLoadFailed.setVisibility(VISIBLE);
            }
        } else {
            showImage();
        }
        // Runs after both branches, so the row's state refresh happens whether or not an image
        // load was started.
        updateState();
    }

    @Override
    protected void setClickListener() {
        super.setClickListener();
        mFileImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtils.i(TAG, "图片点击item=" + GsonUtil.getInstance().toJson(mMessage));
                gotoPreviewImage();
            }
        });
        // Returning true consumes the long press, so the click listener does not also open the
        // preview.
        mFileImg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (mItemClickListener != null) {
                    mItemClickListener.onBubbleLongClick(mMessage);
                }
                return true;
            }
        });
        mGifImg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                LogUtils.i(TAG, "图片点击item=" + GsonUtil.getInstance().toJson(mMessage));
                if (mItemClickListener != null) {
                    mItemClickListener.onBubbleLongClick(mMessage);
                }
                return true;
            }
        });
        mGifImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoPreviewImage();
            }
        });

    }

    private void gotoPreviewImage() {
        // While rows are being multi-selected, a tap goes to handleMultiForward instead of opening
        // the preview.
        if (mIsMultiSelected) {
            handleMultiForward();
            return;
        }
        String srcFile = mMessage.getFileMsg().getFilePath();
        // The normalised path is written back into the message, so isRightPath checks it and later
        // loads reuse it.
        srcFile = checkFilePath(srcFile, mMessage.getFileMsg());
        mMessage.getFileMsg().setFilePath(srcFile);

        if (!mMessage.getFileMsg().isRightPath()) {
            // When the path is still unusable, this asks for the data to be extracted from the
            // server again, and the preview is not opened on this tap.
            ImChatMsgHelper.getInstance().retryExtractDataFromServer(mMessage);
            return;
        }
        ArrayList<IImageFile> listFiles = new ArrayList<>();
        // The list is filled with every image of the conversation, and index is this message's
        // position within it, so the preview opens on the tapped image.
        int index = getCurrentImageFolder(mMessage.getConvId(), mMessage.getMsgLocalId(), listFiles);

        PreviewImageActivity.start(mContext, index, listFiles, false, mMessage.getConvType(), mMessage.getConvId(), true);
    }

    protected void showImage() {
        int contentMode = mMessage.getFileMsg().getContentMode();
        // The stored width and height are halved and passed through DensityUtil before resize
        // clamps them. The resulting box sizes the image or GIF view and the progress overlay.
        float[] size = resize(mContext, contentMode, DensityUtil.a((float) (mMessage.getFileMsg().getWidth() / 2)), DensityUtil.a((float) (mMessage.getFileMsg().getHeight() / 2)));
        int imgWidth = (int) size[0];
        int imgHeight = (int) size[1];

        //处理加载图片
        final String filePath = mMessage.getFileMsg().getFilePath();
        // Both markers start hidden, and the load listeners below turn them back on as loading
        // progresses or fails.
        mProgress.setVisibility(GONE);
        mLoadFailed.setVisibility(GONE);

        int resId = mMessage.getFileMsg().getLocalRes();
        //本地图片先加载本地资源
        if (resId > 0) {
            // A bundled resource wins over any remote path. Here GIF detection uses the URL, while
            // the remote branch uses the file path.
            if (isGifImage(mMessage.getFileMsg().getUrl())) {
                //设置图片大小
                ViewGroup.LayoutParams linearParams = mGifImg.getLayoutParams(); //取控件当前的布局参数
                linearParams.width = imgWidth;
                linearParams.height = imgHeight;
                mGifImg.setLayoutParams(linearParams);
                mFileImg.setVisibility(GONE);
                mGifImg.setVisibility(VISIBLE);
                mGifImg.a();
                ImageManager.loadGifRes(mContext, resId, mGifImg, imgWidth, imgHeight);
            } else {
                //设置图片大小
                ViewGroup.LayoutParams linearParams = mFileImg.getLayoutParams(); //取控件当前的布局参数
                linearParams.width = imgWidth;
                linearParams.height = imgHeight;
                mFileImg.setLayoutParams(linearParams);
                mGifImg.setVisibility(GONE);
                mFileImg.setVisibility(VISIBLE);
                ImageManager.loadImageRes(mContext, resId, mFileImg, imgWidth, imgHeight);
            }
        } else {
            //远程图片加载GIF
            if (isGifImage(filePath)) {
                //设置图片大小
                ViewGroup.LayoutParams linearParams = mGifImg.getLayoutParams(); //取控件当前的布局参数
                linearParams.width = imgWidth;
                linearParams.height = imgHeight;
                mGifImg.setLayoutParams(linearParams);
                // The overlay takes the same params object, so it covers exactly the GIF's area.
                mProgressLayout.setLayoutParams(linearParams);
                mFileImg.setVisibility(GONE);
                mGifImg.setVisibility(VISIBLE);
                mProgressLayout.setBackgroundResource(R.color.bg_loading_color);
                showSendProgressLayout();
                ImageManager.loadGif(mContext, filePath, mGifImg, imgWidth, imgHeight, new OnLoadImageListener() {
                    @Override
                    public void showProgress() {
                        // Callbacks can arrive after the host activity is finishing or destroyed;
                        // they return early then so the views are left untouched.
                        if (mActivity != null && (mActivity.isFinishing() || mActivity.isDestroyed())) {
                            return;
                        }
                        mLoadFailed.setVisibility(GONE);
                        mProgress.setVisibility(VISIBLE);
                    }

                    @Override
                    public void hideProgress(boolean loadSuccess) {
                        if (mActivity != null && (mActivity.isFinishing() || mActivity.isDestroyed())) {
                            return;
                        }
                        mProgress.setVisibility(GONE);
                        // This re-reads the message's current path instead of the captured
                        // filePath, so a path changed after the request started decides whether
                        // the failure marker applies.
                        if (isGifImage(mMessage.getFileMsg().getFilePath())) {
                            if (loadSuccess) {
                                mLoadFailed.setVisibility(GONE);
                                mGifImg.a();
                            } else {
                                mLoadFailed.setVisibility(VISIBLE);
                            }
                        }
                    }
                });
            } else {
                //加载普通图片
                //设置图片大小
                ViewGroup.LayoutParams linearParams = mFileImg.getLayoutParams(); //取控件当前的布局参数
                linearParams.width = imgWidth;
                linearParams.height = imgHeight;
                mFileImg.setLayoutParams(linearParams);
                mProgressLayout.setLayoutParams(linearParams);
                mGifImg.setVisibility(GONE);
                mFileImg.setVisibility(VISIBLE);
                mProgressLayout.setBackgroundResource(R.drawable.progress_bg_shape);
                showSendProgressLayout();
                // The raw filePath still chooses between GIF and plain image; only the loader
                // receives the normalised path.
                String checkFilePath = checkFilePath(filePath, mMessage.getFileMsg());
                // Mode 0 loads into the clamped box. Any other mode uses loadImageFitWidth, which
                // pairs with resize's width-fit branch for mode 1.
                if (contentMode == 0) {
                    ImageManager.loadImage(mContext, checkFilePath, mMessage.getFileMsg().getThumbPath(), mFileImg, imgWidth, imgHeight, new OnLoadImageListener() {
                        @Override
                        public void showProgress() {
                            if (mActivity != null && (mActivity.isDestroyed() || mActivity.isFinishing())) {
                                return;
                            }
                            mLoadFailed.setVisibility(GONE);
                            mProgress.setVisibility(VISIBLE);
                        }

                        @Override
                        public void hideProgress(boolean loadSuccess) {
                            if (mActivity != null && (mActivity.isDestroyed() || mActivity.isFinishing())) {
                                return;
                            }
                            mProgress.setVisibility(GONE);
                            // GIF messages are skipped here, so the plain-image failure marker is
                            // only shown for non-GIF paths.
                            if (isGifImage(mMessage.getFileMsg().getFilePath())) {
                                return;
                            } else {
                                if (loadSuccess) {
                                    mLoadFailed.setVisibility(GONE);
                                } else {
                                    mLoadFailed.setVisibility(VISIBLE);
                                }
                            }
                        }
                    });
                } else {
                    ImageManager.loadImageFitWidth(mContext, checkFilePath, mMessage.getFileMsg().getThumbPath(), mFileImg, imgWidth, imgHeight, new OnLoadImageListener() {
                        @Override
                        public void showProgress() {
                            if (mActivity != null && (mActivity.isDestroyed() || mActivity.isFinishing())) {
                                return;
                            }
                            mLoadFailed.setVisibility(GONE);
                            mProgress.setVisibility(VISIBLE);
                        }

                        @Override
                        public void hideProgress(boolean loadSuccess) {
                            if (mActivity != null && (mActivity.isDestroyed() || mActivity.isFinishing())) {
                                return;
                            }
                            mProgress.setVisibility(GONE);
                            if (isGifImage(mMessage.getFileMsg().getFilePath())) {
                                return;
                            } else {
                                if (loadSuccess) {
                                    mLoadFailed.setVisibility(GONE);
                                } else {
                                    mLoadFailed.setVisibility(VISIBLE);
                                }
                            }
                        }
                    });
                }

                // The thumbnail check runs after the load request. A null thumbnail path, or one
                // whose file no longer exists, both trigger handleNoThumb for this message.
                if (CommonUtils.getInstance().isNull(mMessage.getFileMsg().getThumbPath())) {
                    ThumbImageUtils.getInstance().handleNoThumb(mMessage);
                } else {
                    File thumbFile = new File(mMessage.getFileMsg().getThumbPath());
                    if (!thumbFile.exists()) {
                        ThumbImageUtils.getInstance().handleNoThumb(mMessage);
                    }
                }
            }
        }
    }

    /**
     * 计算图片浏览页中图片的索引
     */
    public int getCurrentImageFolder(long convId, long msgLocalId, List<IImageFile> listFiles) {
        int index = 0, itemIndex = 0;
        try {
            //获取会话中的所有消息
            List<ChatMsgEntity> list = DataManager.getInstance().getConversation(convId).getChatMsgEntityList();

            for (ChatMsgEntity msgEntity : list) {
                // Only message types 101 and 111 count. Entries without file data are skipped
                // before anything is added, so listFiles and the counted index stay aligned.
                if (msgEntity.getMsgType() == 101 || msgEntity.getMsgType() == 111) {
                    if (msgEntity.getFileMsg() == null) {
                        continue;
                    }
                    IImageFile imageFile = FileMsgHelper.getInstance().toImageBean(msgEntity.getFileMsg());
                    imageFile.setMySend(super.isMyself(msgEntity.getFrom()));
                    imageFile.setMessageId(msgEntity.getMsgSvrId());
                    // A missing read-receipt flag is treated as not read.
                    if (msgEntity.getIsReadReceipt() == null) {
                        imageFile.setIsReadReceipt(false);
                    } else {
                        imageFile.setIsReadReceipt(msgEntity.getIsReadReceipt());
                    }
                    listFiles.add(imageFile);

                    // The match does not advance index, so itemIndex equals the number of image
                    // entries already added before it.
                    if (msgEntity.getMsgLocalId() == msgLocalId) {
                        itemIndex = index;
                    } else {
                        index++;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return itemIndex;
    }

    @Override
    protected void onUpdateView() {
        // Rebinds the whole list through the adapter rather than refreshing only this row.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 设置图片展示时候的宽和高
     *
     * @param realWidth
     * @param realHeight
     * @return 修改后的图片宽高
     */
    private static float[] resize(Context context, int contentMode, float realWidth, float realHeight) {
        Log.d(TAG, "chatRowImage contentMode : " + contentMode);
        // Width-fit mode only narrows images that are too wide, keeping the aspect ratio. With a
        // 1080-pixel screen the limit is 910: a 1200x600 input becomes 910x455, and a 600x300
        // input is returned unchanged.
        if (contentMode == 1) {
            int widthPixels = ScreenUtil.getScreenWidth(context) - 170;
            float ratio = realWidth / realHeight;
            if (realWidth >= widthPixels) {
                realWidth = widthPixels;
                realHeight = realWidth / ratio;
            }
        } else {
            // A zero dimension falls back to 500 independently for each side. A 0x0 input becomes
            // 500x500, ratio 1, and then goes through the portrait clamp below.
            realWidth = (realWidth == 0 ? IMAGE_DEFAULT_WIDTH_HEIGHT : realWidth);
            realHeight = (realHeight == 0 ? IMAGE_DEFAULT_WIDTH_HEIGHT : realHeight);

            float ratio = realWidth / realHeight;
            // Ratios beyond 4:1 either way snap to a fixed MAX_WIDTH by MIN_WIDTH strip. With 100
            // and 400 pixels as MIN_WIDTH and MAX_WIDTH, a 1000x200 input (ratio 5) becomes
            // 400x100.
            if (ratio > 4) {
                realHeight = MIN_WIDTH;
                realWidth = MAX_WIDTH;
            } else if (ratio < 0.25) {
                realHeight = MAX_WIDTH;
                realWidth = MIN_WIDTH;
            } else {
                // Within the allowed ratio range, the short side is raised to MIN_WIDTH, or else
                // the long side is lowered to MAX_WIDTH, and the other side follows the ratio.
                // With the same limits, 800x400 becomes 400x200 and 300x60 becomes 500x100.
                // Squares take the portrait path, so 500x500 becomes 400x400.
                if (realWidth > realHeight) { // 横向
                    if (realHeight < MIN_WIDTH) {
                        realHeight = MIN_WIDTH;
                        realWidth = realHeight * ratio;
                    } else if (realWidth > MAX_WIDTH) {
                        realWidth = MAX_WIDTH;
                        realHeight = realWidth / ratio;
                    }
                } else {
                    if (realWidth < MIN_WIDTH) {
                        realWidth = MIN_WIDTH;
                        realHeight = realWidth / ratio;
                    } else if (realHeight > MAX_WIDTH) {
                        realHeight = MAX_WIDTH;
                        realWidth = realHeight * ratio;
                    }
                }
            }
        }

        return new float[]{realWidth, realHeight};
    }

    private void showSendProgressLayout() {
        // 1：发送中
        if (mMessage.getSendState() == 1) {
            // The overlay is shown only for that send state; every other state hides it.
            mProgressLayout.setVisibility(VISIBLE);
        } else {
            mProgressLayout.setVisibility(GONE);
        }
    }

}
