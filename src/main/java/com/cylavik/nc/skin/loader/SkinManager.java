/*
 * Process-wide helper that parses color strings, loads images into views and keeps a list of skin
 * observers. init must run before drawable loading for plain views, since it creates the
 * BitmapUtils used there; until then such loads are skipped. Views of Fresco's SimpleDraweeView
 * type load from a file path through a Fresco controller instead.
 */
package com.cylavik.nc.skin.loader;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.skin.listener.SkinListener;
import com.cylavik.nc.skin.util.BitmapUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 皮肤加载管理类
 */
public class SkinManager {
    private Context context;
    private List<SkinListener> observers;

    // 换肤是否初始化成功
    private boolean initialized = false;

    //位图加载工具
    private BitmapUtils bitmapUtils;

    private static volatile SkinManager instance;

    private SkinManager() {

    }

    public void init(Context context) {
        // Stores the application context so the singleton holds no reference to a passed-in
        // Activity.
        this.context = context.getApplicationContext();
        bitmapUtils = new BitmapUtils(this.context);
    }

    public static SkinManager getInstance() {
        if (instance == null) {
            synchronized (SkinManager.class) {
                if (instance == null) {
                    instance = new SkinManager();
                }
            }
        }

        return instance;
    }

    public void addObserver(SkinListener observer) {
        if (observers == null) {
            observers = new ArrayList<>();
        }
        // Duplicates, judged by equals, are ignored, so each listener is held once.
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void removeObserver(SkinListener observer) {
        if (observers == null) {
            return;
        }

        if (observers.contains(observer)) {
            observers.remove(observer);
        }
    }

    /**
     * 颜色解析
     *
     * @param color 字符窜
     * @return int
     */
    public int parseColor(String color) {
        try {
            // Any failure, including a malformed string like "#GG0000", returns 0, the same int as
            // fully transparent black.
            return Color.parseColor(color);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 加载drawable
     *
     * @param v    目的view
     * @param path 图片路径
     */
    public void loadDrawable(View v, String path) {
        if (v instanceof SimpleDraweeView) {
            SimpleDraweeView netImg = (SimpleDraweeView) v;
            // Passing the old controller lets Fresco reuse it; the path is turned into a file URI,
            // so it must be a local file path.
            DraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setOldController(netImg.getController())
                    .setUri(Uri.fromFile(new File(path)))
                    .setAutoPlayAnimations(true)
                    .build();
            netImg.setController(controller);
        } else {
            if (bitmapUtils != null) {
                bitmapUtils.loadImage(v, path);
            }
        }
    }
}
