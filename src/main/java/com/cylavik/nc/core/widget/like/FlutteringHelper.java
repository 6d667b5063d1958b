/*
 * Feeds a FlutteringLayout with randomly chosen icons and random directions, either on demand or
 * as a timed stream. start posts a message to a lazily created Handler. Each handled message adds
 * one icon and reschedules itself 350 ms later while running is set, so icons appear about three
 * times a second. stop cancels pending messages and drops the drawables, layout, context and
 * random source.
 */
package com.cylavik.nc.core.widget.like;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;

import androidx.core.content.ContextCompat;

import com.cylavik.nc.core.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 粉丝关注点赞动画, 可从右向左, 也可从左向右。帮助类实现
 */
public class FlutteringHelper {

    private Context context;
    private FlutteringLayout layout;
    private Random random;
    private List<Drawable> drawables;
    private Handler handler;

    private boolean running;

    public FlutteringHelper(Context context, FlutteringLayout layout) {
        this.context = context;
        this.layout = layout;
        random = new Random();
        // Ten icons are loaded once here; randomDrawable picks one of them uniformly.
        drawables = new ArrayList<>(10);
        loadDrawables();
    }

    private void loadDrawables() {
        drawables.add(loadDrawable(R.drawable.nc_core_ic_fluttering_1));
        drawables.add(loadDrawable(R.drawable.nc_core_ic_fluttering_2));
        drawables.add(loadDrawable(R.drawable.nc_core_ic_fluttering_3));
        drawables.add(loadDrawable(R.drawable.nc_core_ic_fluttering_4));
        drawables.add(loadDrawable(R.drawable.nc_core_ic_fluttering_5));
        drawables.add(loadDrawable(R.drawable.nc_core_ic_fluttering_6));
        drawables.add(loadDrawable(R.drawable.nc_core_ic_fluttering_7));
        drawables.add(loadDrawable(R.drawable.nc_core_ic_fluttering_8));
        drawables.add(loadDrawable(R.drawable.nc_core_ic_fluttering_9));
        drawables.add(loadDrawable(R.drawable.nc_core_ic_fluttering_10));
    }

    private Drawable loadDrawable(int id) {
        return ContextCompat.getDrawable(context, id);
    }

    private Handler getHandler() {
        if (handler == null) {
            // The no-argument Handler binds to the Looper of the thread that first calls
            // getHandler. So start must first run on a thread with a Looper, such as the main
            // thread, where view changes also belong.
            handler = new Handler(){
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    // Only message code 0 is used. If the layout is null or running is false,
                    // scheduleNext is skipped and the message chain ends.
                    if(msg.what == 0 && layout != null && running) {
                        emitFlutter();
                        scheduleNext();
                    }
                }
            };
        }
        return handler;
    }

    private void scheduleNext() {
        getHandler().sendEmptyMessageDelayed(0, 350);
    }

    private void emitFlutter() {
        layout.addFlutter(randomDrawable(), random.nextBoolean());
    }

    public Drawable randomDrawable() {
        return drawables.get(random.nextInt(drawables.size()));
    }


    /**
     * Adds n icons at once, each with its own random image and direction; an n of zero or less
     * adds none.
     */
    public void flutterRepeat(int n) {
        for (int i = 0; i < n; i++) {
            flutterOnce();
        }
    }

    public void flutterBurst() {
        flutterRepeat(5);
    }

    public void flutterOnce() {
        if (layout != null) {
            layout.addFlutter(randomDrawable(), random.nextBoolean());
        }
    }

    public void start() {
        // The guard keeps a second start from launching a second message chain, which would double
        // the rate.
        if (!running) {
            running = true;
            getHandler().sendEmptyMessage(0);
        }
    }

    public void stop() {
        running = false;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (drawables != null) {
            drawables.clear();
            drawables = null;
        }

        context = null;
        layout = null;
        random = null;
    }

    public void setLayout(FlutteringLayout layout) {
        this.layout = layout;
    }
}
