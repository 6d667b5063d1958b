/*
 * Holds the scan page's torch flag and plays the bundled scan sound; the fragment observes the
 * flag and calls playScanPrompt after each decoded result.
 */
package com.cylavik.nc.mine.scanqr.viewmodel;

import android.app.Application;
import android.content.ContentResolver;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.AndroidViewModel;

import com.cylavik.nc.mine.R;

import common.core.mvvm.components.IViewModel;

import java.io.File;

/**
 * 扫一扫页面ViewModel，存储页面数据和逻辑
 */
public class ScanQRViewModel extends AndroidViewModel implements IViewModel {

    /**
     * 控制闪光灯状态
     */
    private ObservableBoolean torchEnabled = new ObservableBoolean(false);

    public ScanQRViewModel(Application application) {
        super(application);
    }

    public ObservableBoolean getTorchEnabled() {
        return torchEnabled;
    }

    /**
     * 播放扫码成功时候的提示
     */
    public void playScanPrompt() {
        Uri uri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                "://" +
                getApplication().getPackageName() + File.separator +
                R.raw.scanprompt);
        // A new Ringtone is fetched on each call and played without being kept.
        Ringtone r = RingtoneManager.getRingtone(getApplication(), uri);
        r.play();
    }
}
