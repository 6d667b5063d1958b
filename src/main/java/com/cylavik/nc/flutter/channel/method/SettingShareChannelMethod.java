/*
 * Opens the native share panel for the app's download page from a Flutter screen. It sets up a
 * ShareHelper with the settings page type and tracking params. It fills ShareData with the fixed
 * link, a title and a bundled icon, then attaches the Flutter fragment found by tag before showing
 * the panel.
 */
package com.cylavik.nc.flutter.channel.method;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.cylavik.nc.core.util.FileUtil;
import com.cylavik.nc.core.util.ShareHelper;
import com.cylavik.nc.flutter.R;
import com.cylavik.nc.flutter.channel.IChannelMethod;
import com.cylavik.nc.track.PageType;

import common.core.utils.TextUtil;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.File;

/**
 * description: 分享 app
 */
public class SettingShareChannelMethod implements IChannelMethod {

    private static final String SHARE_URL = "https://m.appdata.example/www/download/app";

    @Override
    public void handle(MethodCall call, MethodChannel.Result result, AppCompatActivity activity) {
        ShareHelper shareHelper = new ShareHelper();
        shareHelper.setPageName(PageType.SETTING.getPageType());
        shareHelper.setTrackParam("95995476");
        shareHelper.setResultTrackParam("95038567");

        ShareHelper.ShareData shareData = new ShareHelper.ShareData();
        shareData.setTargetUrl(SHARE_URL);
        shareData.setTitle(TextUtil.getString(R.string.nc_flutter_share_app_title));
        shareData.setShareType(2);
        shareData.setDescription(" ");

        // The icon is decoded once and used twice: it is saved as a PNG in the cache so its file
        // path can serve as the image URL, and passed directly as the thumbnail.
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.nc_core_ic_download);
        File rootFile = FileUtil.getCacheFile("appdata", "share_icon.png");
        // If saving fails, the image URL stays unset but the thumbnail is still provided.
        if (FileUtil.saveBitmap(bitmap, rootFile, Bitmap.CompressFormat.PNG)) {
            shareData.setImageUrl(rootFile.getAbsolutePath());
        }
        shareData.setThumbnail(bitmap);

        // This is null when no fragment carries the tag flutter_fragment, and it is passed to
        // ShareHelper as is.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("flutter_fragment");
        shareHelper.setFragment(fragment);
        shareHelper.show(activity, shareData, null);
    }
}
