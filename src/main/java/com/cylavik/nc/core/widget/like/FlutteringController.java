/*
 * Shows a flutter animation by adding a random one of ten preloaded drawables to a
 * FlutteringLayout, either on demand or in a timed loop. start() posts message 0 to a lazily built
 * Handler. Each time that message arrives, one flutter is added and the message is posted again
 * 350 ms later, for as long as running is true and a layout is set. stop() ends the loop and then
 * releases the drawables, context, layout and random.
 */
package com.cylavik.nc.core.widget.like;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;

import com.cylavik.nc.core.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class FlutteringController {

    private Context context;

    private List<Drawable> drawables;

    private Random random;

    private FlutteringLayout layout;

    private Handler handler;

    /**
     * True between start() and stop(). It stops start() from running twice and gates every tick of
     * the loop.
     */
    private boolean running;


    // 初始化控制器
    public FlutteringController(Context context, FlutteringLayout layout) {
         this.context = context;
         this.layout = layout;
        random = new Random();
        drawables = new ArrayList<>(10);
        loadDrawables();
    }

    private void loadDrawables(){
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

    private Drawable loadDrawable(int id){
       return ContextCompat.getDrawable(this.context,id);
    }

    /**
     * Created lazily. The no-argument Handler binds to the Looper of the calling thread, so the
     * first caller needs a thread with a Looper.
     */
    private Handler getHandler(){
        if ( handler == null){
            handler = new Handler(){
                @Override
                public void handleMessage(Message msg)  {
                    super.handleMessage(msg);
                    // Both conditions are checked again on each tick, so the loop stops posting as
                    // soon as running or layout is cleared.
                    if (msg.what==0&&layout != null&& running){
                        //增加一个flutter
                        addFlutterToLayout();
                        // 延迟发送下一条消息
                        scheduleNext();
                    }
                }
            };
        }
        return handler;
    }
    private static final long LIKE_ANIMATION_INTERVAL = 350L;
    private void scheduleNext(){
         getHandler().sendEmptyMessageDelayed(0,LIKE_ANIMATION_INTERVAL);
    }


    /**
     *  添加
     */
    private void addFlutterToLayout(){
         layout.addFlutter(nextDrawable(),random.nextBoolean());
    }

    public Drawable nextDrawable(){
        // nextInt(size) returns 0 to size-1, which is 0 to 9 for the ten loaded drawables, so each
        // one is equally likely.
        return drawables.get(random.nextInt(drawables.size()));
    }

    public void flutter(int flutters){
        for(int i=0;i<flutters;i++){
            flutterOnce();
        }
    }

    /**
     * Adds five flutters in this single call, separate from the timed loop.
     */
    public void flutterBurst(){
        flutter(5);
    }


    public void flutterOnce(){
        if(layout != null){
            layout.addFlutter(nextDrawable(),random.nextBoolean());
        }
    }

    public void start(){
        if(!running){
            running = true;
            // The first tick runs immediately and later ticks come 350 ms apart, which gives about
            // 1000 / 350 ≈ 2.9 flutters per second.
            getHandler().sendEmptyMessage(0);
        }
    }

    public void stop(){
        running = false;
        if(handler != null){
            // Passing null removes every pending message, which cancels the next scheduled tick.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if(drawables != null){
            drawables.clear();
            drawables = null;
        }
        context = null;
        layout = null;
        random= null;
    }

    /**
     * 更新对应的组件
     */
    public void setLayout(FlutteringLayout layout){
        // Later ticks go to the new layout. Passing null stops additions while running stays true.
        this.layout = layout;
    }
}
