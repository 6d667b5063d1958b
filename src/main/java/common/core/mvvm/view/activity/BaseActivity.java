/*
 * Base activity that keeps a static, ordered list of live activities, drives a fixed creation
 * sequence for subclasses and reports the soft keyboard appearing and disappearing to weakly held
 * listeners. onCreate, onResume, onBackPressed and onDestroy each build an AspectJ join point.
 * Each then either hands a closure to TraceActivity's advice or, when already inside such a body,
 * runs its body directly. The bodies add the activity to the list in onCreate, drop entries above
 * it in onResume and remove it in finish and onDestroy. Keyboard state comes from onGlobalLayout,
 * which compares the visible window frame with the screen height recorded in onCreate.
 */
package common.core.mvvm.view.activity;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.app.AppCompatActivity;

import com.cylavik.apm.capture.hook.TraceActivity;
import com.cylavik.common.R;

import common.core.base.LogHelper;
import common.core.event.PageTypeChangeEvent;
import common.core.mvvm.components.BaseUiFragment;
import common.core.utils.DeviceUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends AppCompatActivity implements ViewTreeObserver.OnGlobalLayoutListener {
    // 主页面类
    protected static Class MAIN_ACTIVITY_CLASS;
    /**
     * Static descriptors of the four advised lifecycle methods, filled once by ajc$preClinit and
     * used by each call to build its join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private final Rect mRect = new Rect();
    protected BaseUiFragment mFragment;
    public String mTabShowFragment;
    /**
     * Stays -1 unless the KITKAT check in onCreate passes, and onGlobalLayout measures the
     * keyboard against it.
     */
    private int mScreenHeight = -1;
    /**
     * Last height computed by onGlobalLayout. A show is reported only when this is exactly 0, and
     * a hide only when it is above 0.
     */
    private int mLastDiff = 0;
    /**
     * Weak references let registration not keep a listener alive; cleared references are purged on
     * add and on each layout pass.
     */
    private final List<WeakReference<KeyboardListener>> mKeyboardListeners = new ArrayList<>();
    /**
     * Baseline captured on the first layout pass where the visible frame reaches the screen
     * bottom, then subtracted from later measurements.
     */
    private int heightDiff;
    /**
     * Activities in creation order with the newest last; copy-on-write, so iteration in exit and
     * getMainActivity sees a stable snapshot while finish removes entries.
     */
    private static final List<BaseActivity> sActivityStack = new CopyOnWriteArrayList<>();
    private boolean first = true;

    protected abstract View getContentView();

    public void onError(Throwable e, int retryTimes) {
    }

    public BaseUiFragment getFragment() {
        return mFragment;
    }

    static {
        ajc$preClinit();
    }

    /**
     * Returns the last entry in the list, or null when it is empty.
     */
    public static BaseActivity getTopActivity() {
        if (sActivityStack != null) {
            int size = sActivityStack.size() - 1;
            if (size >= 0) {
                return sActivityStack.get(size);
            }
        }
        return null;
    }

    /**
     * Scans from the oldest entry and returns the first instance of MAIN_ACTIVITY_CLASS; returns
     * null when the class is unset or nothing matches.
     */
    public static BaseActivity getMainActivity() {
        if (sActivityStack != null && !sActivityStack.isEmpty()) {
            synchronized (sActivityStack) {
                for (BaseActivity next : sActivityStack) {
                    Class cls = MAIN_ACTIVITY_CLASS;
                    if (cls != null && cls.isInstance(next)) {
                        return next;
                    }
                }
                return null;
            }
        }
        return null;
    }

    /**
     * Returns the entry just below the top, e.g. index 1 when there are three entries; returns
     * null with fewer than two.
     */
    public static BaseActivity getSecondTopActivity() {
        List<BaseActivity> list = sActivityStack;
        if (list != null) {
            int size = list.size() - 2;
            if (size >= 0) {
                return list.get(size);
            }
        }
        return null;
    }

    public static int getStackSize() {
        List<BaseActivity> list = sActivityStack;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    /**
     * Finishes entries from top to bottom. Each finish removes its own entry, and walking downward
     * keeps index i-1 valid after entry i is gone.
     */
    public static void exit() {
        for (int i = sActivityStack.size() - 1; i >= 0; i--) {
            BaseActivity baseActivity = sActivityStack.get(i);
            if (baseActivity != null) {
                baseActivity.finish();
            }
        }
    }

    /**
     * Drops entries above this activity from the list without finishing them. For example, with
     * [A, B, C] and this being B, indexOf is 1, subList(2, 3) holds C, and the list becomes [A,
     * B]. Nothing changes when this activity is absent or already last.
     */
    private void clearActivitiesAbove() {
        List<BaseActivity> list = sActivityStack;
        if (list != null && !list.isEmpty()) {
            int size = sActivityStack.size();
            int indexOf = sActivityStack.indexOf(this);
            if (indexOf > -1 && indexOf < size - 1) {
                List<BaseActivity> subList = sActivityStack.subList(indexOf + 1, size);
                if (!subList.isEmpty()) {
                    sActivityStack.removeAll(subList);
                }
            }
        }
    }

    /**
     * Fixed order for subclasses, which cannot override onCreate: window mode and onPreOnCreate
     * come before super.onCreate, then list entry, content view, layout listener and screen
     * height, and only then onInitView and onInitData, so both see the built view.
     */
    final void onCreateBody(Bundle bundle, JoinPoint joinPoint) {
        getWindow().setSoftInputMode(16);
        onPreOnCreate();
        super.onCreate(bundle);
        overridePendingTransition(R.anim.nc_common_animation_fade_in, R.anim.nc_common_activity_stay);
        sActivityStack.add(this);
        setContentView(getContentView());
        // Makes every layout pass recheck the keyboard height.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            this.mScreenHeight = DeviceUtils.getScreenHeight();
        }
        // Also posted in onResume, so subscribers hear of each page change.
        EventBus.getDefault().post(new PageTypeChangeEvent());
        onInitView(bundle);
        onInitData();
    }

    @Override
    protected final void onCreate(final Bundle bundle) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, bundle);
            // When the counter shows no advised body running, the body is wrapped in
            // BaseActivity$AjcClosure1 and handed to TraceActivity's advice, and it runs only if
            // that advice proceeds through the closure. Inside an advised body it runs directly,
            // with no nested advice.
            if (!TraceActivity.ajc$cflowCounter$0.isValid()) {
                TraceActivity aspectOf = TraceActivity.aspectOf();
                aspectOf.activityOnXXXAdvice(new BaseActivity$AjcClosure1(new Object[] { this, bundle, makeJP }).linkClosureAndJoinPoint(69648));
                return;
            }
            onCreate_aroundBody0(this, bundle, makeJP);
        } catch (Throwable undeclared) {
            // Any throwable, checked or not, passes on unchanged.
            throw rethrow(undeclared);
        }
    }

    /**
     * Marks an advised body as running for the length of the call; the finally keeps the count
     * balanced when the body throws, so later calls are advised again.
     */
    static final void onCreate_aroundBody0(BaseActivity baseActivity, Bundle bundle, JoinPoint joinPoint) {
        TraceActivity.ajc$cflowCounter$0.inc();
        try {
            baseActivity.onCreateBody(bundle, joinPoint);
        } finally {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    protected void onPreOnCreate() {
    }

    protected void onInitView(Bundle bundle) {
    }

    protected void onInitData() {
    }

    final private void onResumeBody(JoinPoint joinPoint) {
        super.onResume();
        // After this, getTopActivity returns the resumed activity.
        clearActivitiesAbove();
        EventBus.getDefault().post(new PageTypeChangeEvent());
    }

    @Override
    protected void onResume() {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_1, this, this);
            // Same dispatch as onCreate, using BaseActivity$AjcClosure3.
            if (!TraceActivity.ajc$cflowCounter$0.isValid()) {
                TraceActivity aspectOf = TraceActivity.aspectOf();
                aspectOf.activityOnXXXAdvice(new BaseActivity$AjcClosure3(new Object[] { this, makeJP }).linkClosureAndJoinPoint(69648));
                return;
            }
            onResume_aroundBody2(this, makeJP);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static final void onResume_aroundBody2(BaseActivity baseActivity, JoinPoint joinPoint) {
        TraceActivity.ajc$cflowCounter$0.inc();
        try {
            baseActivity.onResumeBody(joinPoint);
        } finally {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    final private void onBackPressedBody(JoinPoint joinPoint) {
        // The default back handling runs only when onBackPressedImpl returns false.
        if (!onBackPressedImpl()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_2, this, this);
            if (!TraceActivity.ajc$cflowCounter$0.isValid()) {
                TraceActivity aspectOf = TraceActivity.aspectOf();
                aspectOf.activityOnXXXAdvice(new BaseActivity$AjcClosure5(new Object[] { this, makeJP }).linkClosureAndJoinPoint(69648));
                return;
            }
            onBackPressed_aroundBody4(this, makeJP);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static final void onBackPressed_aroundBody4(BaseActivity baseActivity, JoinPoint joinPoint) {
        TraceActivity.ajc$cflowCounter$0.inc();
        try {
            baseActivity.onBackPressedBody(joinPoint);
        } finally {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    /**
     * True only when a fragment is set and it consumes back itself.
     */
    public boolean onBackPressedImpl() {
        if (mFragment != null && mFragment.onBackPressed()) {
            return true;
        }
        return false;
    }

    /**
     * Skips a listener already registered by identity, then purges cleared references; passing
     * null adds an entry that the purge removes at once.
     */
    public final void addKeyboardListener(KeyboardListener keyboardListener) {
        for (int i = 0; i < mKeyboardListeners.size(); i++) {
            if (mKeyboardListeners.get(i) != null && mKeyboardListeners.get(i).get() == keyboardListener) {
                return;
            }
        }
        mKeyboardListeners.add(new WeakReference<>(keyboardListener));

        removeKeyboardListener(null);

    }

    public final void removeKeyboardListener(KeyboardListener keyboardListener) {
        // Walks backward so removals don't shift unvisited indices; passing null removes entries
        // whose referent was collected.
        for (int i = this.mKeyboardListeners.size() - 1; i >= 0; i--) {
            if (this.mKeyboardListeners.get(i) != null && this.mKeyboardListeners.get(i).get() == keyboardListener) {
                this.mKeyboardListeners.remove(i);
            }
        }
    }

    @Override
    public final void onGlobalLayout() {
        if (getWindow() == null || getWindow().getDecorView() == null) {
            return;
        }
        // Skips measuring when nobody listens.
        if (this.mKeyboardListeners.isEmpty()) {
            return;
        }
        removeKeyboardListener(null);
        getWindow().getDecorView().getWindowVisibleDisplayFrame(this.mRect);
        // Keyboard height is the screen height minus the visible bottom, less the baseline.
        // Example: screen 2000 and bottom 2000 on the first pass gives heightDiff 0 and i 0. A
        // keyboard moving the bottom to 1200 gives i 800, and with mLastDiff 0 listeners get 800.
        // The bottom returning to 2000 gives i 0, and with mLastDiff 800 listeners get 0.
        int i = (this.mScreenHeight - this.mRect.bottom) - this.heightDiff;
        // The baseline is taken only on the first pass whose raw difference is at most 0, and that
        // pass reports no keyboard.
        if (this.mScreenHeight - this.mRect.bottom <= 0 && this.first) {
            this.first = false;
            this.heightDiff = i;
            i = 0;
        }
        if (i <= 0 && this.mLastDiff > 0) {
            // Iterates a copy, so listeners may add or remove themselves during the callback.
            for (WeakReference<KeyboardListener> next : new ArrayList<>(this.mKeyboardListeners)) {
                KeyboardListener keyboardListener = next.get();
                if (keyboardListener != null) {
                    keyboardListener.onKeyboardListener(0);
                }
            }
        }
        // A height change while the keyboard stays shown, such as 800 to 700, updates mLastDiff
        // without notifying anyone.
        if (i > 0 && this.mLastDiff == 0) {
            for (WeakReference<KeyboardListener> next2 : new ArrayList<>(this.mKeyboardListeners)) {
                KeyboardListener keyboardListener2 = next2.get();
                if (keyboardListener2 != null) {
                    keyboardListener2.onKeyboardListener(i);
                }
            }
        }
        this.mLastDiff = i;
        // mLastDiff already equals i here.
        LogHelper.log("BaseActivity screenHeight=" + this.mScreenHeight + ",rect.bottom" + this.mRect.bottom + ",heightDifference=" + i + ",mLastDiff=" + this.mLastDiff);
    }

    /**
     * On every call, a fresh Configuration reset to defaults (font scale included) is applied to
     * these resources. An exception is printed, and the resources are still returned.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        try {
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resources;
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.nc_common_activity_stay, R.anim.nc_common_animation_fade_out);
        // Removing at finish time means stack queries stop returning a finishing activity before
        // onDestroy.
        sActivityStack.remove(this);
    }

    final private void onDestroyBody(JoinPoint joinPoint) {
        super.onDestroy();
        // Covers activities destroyed without finish; removal does nothing when the entry is
        // already gone.
        sActivityStack.remove(this);
    }

    @Override
    protected void onDestroy() {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_3, this, this);
            // Same dispatch as onCreate, using BaseActivity$AjcClosure7.
            if (!TraceActivity.ajc$cflowCounter$0.isValid()) {
                TraceActivity aspectOf = TraceActivity.aspectOf();
                aspectOf.activityOnXXXAdvice(new BaseActivity$AjcClosure7(new Object[] { this, makeJP }).linkClosureAndJoinPoint(69648));
                return;
            }
            onDestroy_aroundBody6(this, makeJP);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static final void onDestroy_aroundBody6(BaseActivity baseActivity, JoinPoint joinPoint) {
        TraceActivity.ajc$cflowCounter$0.inc();
        try {
            baseActivity.onDestroyBody(joinPoint);
        } finally {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T lets checked throwables escape without a throws clause. The method never
        // returns, so callers write throw rethrow(...) only to end their flow.
        throw (T) thrown;
    }

    /**
     * Receives the measured keyboard height when it appears and 0 when it hides.
     */
    public interface KeyboardListener {
        void onKeyboardListener(int i);
    }

    /**
     * Runs once from the static initializer, before any lifecycle call can build a join point.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("BaseActivity.java", BaseActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("14", "onCreate", "common.core.mvvm.view.activity.BaseActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 54);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onResume", "common.core.mvvm.view.activity.BaseActivity", "", "", "", "void"), 84);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBackPressed", "common.core.mvvm.view.activity.BaseActivity", "", "", "", "void"), 103);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDestroy", "common.core.mvvm.view.activity.BaseActivity", "", "", "", "void"), 201);
    }

}
