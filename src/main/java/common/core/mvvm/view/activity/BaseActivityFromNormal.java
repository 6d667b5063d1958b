/*
 * Keeps every created instance in a shared static list that serves as an activity stack. Instances
 * are added on create and dropped on finish or destroy, and the list exposes the top, second and
 * main entries to other classes such as the fragment base. The final onCreate runs a fixed
 * sequence: onPreOnCreate, the platform create, setContentView with getContentView, then
 * onInitView and onInitData. The activity also watches decor-view layout passes to tell weakly
 * held keyboard listeners when the soft keyboard opens or closes. It also lets the attached
 * fragment handle back presses first and forces a default resource configuration.
 */
package common.core.mvvm.view.activity;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LifecycleRegistryOwner;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import com.cylavik.common.R;

import common.core.base.LogHelper;
import common.core.event.PageTypeChangeEvent;
import common.core.mvvm.components.BaseUiFragmentForNormal;
import common.core.utils.DeviceUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 需要实现的基类Activity
 */

public abstract class BaseActivityFromNormal extends AppCompatActivity implements LifecycleRegistryOwner, ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Reused on every layout pass to receive the visible display frame.
     */
    private final Rect mRect = new Rect();
    protected static Class MAIN_ACTIVITY_CLASS; // 需要子类或者主工程赋值
    /**
     * Ordered by creation, and the last element is treated as the top. Copy-on-write, so each
     * iteration works on a snapshot while entries are added or removed.
     */
    private final static List<BaseActivityFromNormal> sActivityStack = new CopyOnWriteArrayList<>();
    /**
     * Stays -1 below KitKat, because onCreate reads the screen height only from KitKat on.
     */
    private int mScreenHeight = -1;
    private int mLastDiff = 0;
    // Made on the first getLifecycle, which AndroidX's activity already calls from its constructor.
    private LifecycleRegistry mRegistry;
    /**
     * Holds the simple class name of the fragment allowed to send pageload events on resume; when
     * null or empty, no fragment is filtered out.
     */
    public String mTabShowFragment;
    /**
     * Held weakly so that registering does not keep a listener alive; cleared entries are purged
     * by removeKeyboardListener(null).
     */
    private final List<WeakReference<KeyboardListener>> mKeyboardListeners = new ArrayList<>();
    /**
     * Consulted first by onBackPressedImpl; when null, back presses go straight to the platform.
     */
    protected BaseUiFragmentForNormal mFragment;

    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the window resizes for the keyboard, which lets
        // onGlobalLayout see the visible frame shrink.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        onPreOnCreate();
        superOnCreate(savedInstanceState);
        overridePendingTransition(R.anim.nc_common_animation_fade_in, R.anim.nc_common_activity_stay);
        // Added after super.onCreate, so getTopActivity returns this activity from here on.
        sActivityStack.add(this);
        setContentView(getContentView());
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(this);//添加layout监听
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mScreenHeight = DeviceUtils.getScreenHeight();
        }
        EventBus.getDefault().post(new PageTypeChangeEvent());
        onInitView(savedInstanceState);
        onInitData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resuming makes this activity the top again by dropping every entry listed after it.
        clearActivitiesAbove();
        EventBus.getDefault().post(new PageTypeChangeEvent());
    }

    @Override
    public LifecycleRegistry getLifecycle() {
        if (mRegistry == null) {
            mRegistry = new LifecycleRegistry(this);
        }
        return mRegistry;
    }

    @Override
    public void onBackPressed() {
        if (!onBackPressedImpl()) {
            super.onBackPressed();
        }
    }

    /**
     * 优先处理onBackpressed回调。
     * 需要特殊处理onBackPressed请重写此方法。
     *
     * @return 被处理返回true，否则返回false
     */
    public boolean onBackPressedImpl() {
        // Without a fragment this returns false, so the platform default runs.
        return mFragment != null && mFragment.onBackPressed();
    }

    public interface KeyboardListener {
        void onKeyboardChanged(int height);
    }

    /**
     * Ignores a listener that is already registered (compared by identity), then purges cleared
     * references.
     */
    public final void addKeyboardListener(KeyboardListener keyboardListener) {
        for (int i = 0; i < mKeyboardListeners.size(); i++) {
            WeakReference<KeyboardListener> weakReference = mKeyboardListeners.get(i);
            if (weakReference != null && weakReference.get() == keyboardListener) {
                return;
            }
        }
        mKeyboardListeners.add(new WeakReference<>(keyboardListener));
        removeKeyboardListener(null);
    }

    public final void removeKeyboardListener(KeyboardListener keyboardListener) {
        // Walks backwards so that removing an entry does not shift indexes still to be visited;
        // passing null removes every entry whose referent has been cleared.
        for (int i = mKeyboardListeners.size() - 1; i >= 0; i--) {
            WeakReference<KeyboardListener> weakReference = mKeyboardListeners.get(i);
            if (weakReference != null && weakReference.get() == keyboardListener) {
                mKeyboardListeners.remove(i);
            }
        }
    }

    private boolean first = true;
    private int heightDiff;

    @Override
    public final void onGlobalLayout() {
        // With no listeners the method returns before the baseline below is recorded, so the
        // baseline comes from the first layout pass after a listener is added.
        if (getWindow() == null || getWindow().getDecorView() == null || mKeyboardListeners.isEmpty()) {
            return;
        }
        removeKeyboardListener(null);
        getWindow().getDecorView().getWindowVisibleDisplayFrame(mRect);
        // Keyboard height is the screen height minus the visible bottom, corrected by the
        // baseline. For example, screen 1920, baseline 0 and visible bottom 1100 give 820.
        int rightDiff = mScreenHeight - mRect.bottom - heightDiff;
        // The first layout without a visible keyboard records the baseline offset
        if (mScreenHeight - mRect.bottom <= 0 && first) {
            first = false;
            // Here rightDiff equals screen height minus bottom, which is zero or less, and later
            // passes add that offset back. For example, a visible bottom of 2000 on a 1920 screen
            // stores -80.
            heightDiff = rightDiff;
            rightDiff = 0;
        }

        // Reports 0 only on the step from an open keyboard to a closed one.
        if (rightDiff <= 0 && mLastDiff > 0) {
            // Iterates a copy so listeners may add or remove listeners inside the callback.
            for (WeakReference<KeyboardListener> weakReference : new ArrayList<>(mKeyboardListeners)) {
                KeyboardListener listener = weakReference.get();
                if (listener != null) {
                    listener.onKeyboardChanged(0);
                }
            }
        }
        // Reports the height only when the last value was exactly zero, so a height change while
        // the keyboard stays open is not reported.
        if (rightDiff > 0 && mLastDiff == 0) {
            for (WeakReference<KeyboardListener> weakReference : new ArrayList<>(mKeyboardListeners)) {
                KeyboardListener listener = weakReference.get();
                if (listener != null) {
                    listener.onKeyboardChanged(rightDiff);
                }
            }
        }
        mLastDiff = rightDiff;
        LogHelper.log("BaseActivity screenHeight=" + mScreenHeight + ",rect.bottom" + mRect.bottom + ",heightDifference=" + rightDiff + ",mLastDiff=" + mLastDiff);

    }

    @Override
    public Resources getResources() {
        // Each call resets the configuration to defaults, such as font scale 1, so system settings
        // like a larger font size do not reach this activity's resources.
        Resources resources = super.getResources();//调用super的
        try {
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();//设置默认
            resources.updateConfiguration(newConfig, resources.getDisplayMetrics());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resources;
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.nc_common_activity_stay, R.anim.nc_common_animation_fade_out);
        // Removed at once, so getTopActivity stops returning this activity before onDestroy runs;
        // the later removal in onDestroy then finds nothing.
        sActivityStack.remove(this);
    }

    private void superOnDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onDestroy() {
        superOnDestroy();
        // This removal covers destruction that does not go through finish, such as a configuration
        // change.
        sActivityStack.remove(this);
    }

    /**
     * 获取顶部Activity
     */
    public static BaseActivityFromNormal getTopActivity() {
        // Returns null when the stack is empty.
        int index = sActivityStack.size() - 1;
        if (index >= 0) {
            return sActivityStack.get(index);
        }
        return null;
    }

    /**
     * 获取mainactivity
     */
    public static BaseActivityFromNormal getMainActivity() {
        if (!sActivityStack.isEmpty()) {
            // Returns the earliest listed instance of MAIN_ACTIVITY_CLASS, or null when that class
            // is unset or no instance is listed.
            synchronized (sActivityStack) {
                for (BaseActivityFromNormal mainActivity : sActivityStack) {
                    if (MAIN_ACTIVITY_CLASS != null && MAIN_ACTIVITY_CLASS.isInstance(mainActivity)) {
                        return mainActivity;
                    }
                }
            }
        }
        return null;
    }

    /**
     * 获取第二个Activity
     */
    public static BaseActivityFromNormal getSecondTopActivity() {
        // Returns null when fewer than two activities are listed.
        int index = sActivityStack.size() - 2;
        if (index >= 0) {
            return sActivityStack.get(index);
        }
        return null;
    }

    /**
     * 退出逻辑
     */
    public static void exit() {
        // Finishes from the top down. Since finish removes each activity from the list, walking
        // downward keeps the indexes still to be visited valid.
        for (int i = sActivityStack.size() - 1; i >= 0; i--) {
            BaseActivityFromNormal activity = sActivityStack.get(i);
            if (activity != null) {
                activity.finish();
            }
        }
    }

    /**
     * Only removes the later entries from the list; it does not finish those activities. For
     * example, stack [A, B, C] with A resuming leaves [A]. If this activity is the top or is not
     * listed, nothing changes.
     */
    private void clearActivitiesAbove() {
        if (sActivityStack == null || sActivityStack.isEmpty()) {
            return;
        }

        int activityCount = sActivityStack.size();
        int index = sActivityStack.indexOf(this);

        if (index < 0 || index >= activityCount - 1) {
            return;
        }

        List<BaseActivityFromNormal> activities = sActivityStack.subList(index + 1, activityCount);
        if (activities == null || activities.isEmpty()) {
            return;
        }

        sActivityStack.removeAll(activities);
    }

    protected void onPreOnCreate() {
    }

    /**
     * Passed to setContentView during onCreate, so it must return a view ready to be the content
     * root.
     */
    protected abstract View getContentView();

    protected void onInitView(Bundle savedInstanceState) {
    }

    protected void onInitData() {
    }

    /**
     * Activity的全局错误处理
     *
     * @param throwable 异常回调参数
     */
    public void onError(Throwable throwable, int callbackType) {
    }

}
