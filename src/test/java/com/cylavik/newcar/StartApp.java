package com.cylavik.newcar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.nc.arouter.RouterStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's start under Robolectric (README, "Start"): launches the launcher activity, or what
 * {@code -Dstart} names, runs the steps of {@code -Dsteps}, follows the activities that get
 * started, and writes the screen as {@code start.png} and the view tree as {@code start-tree.txt}
 * under {@code target/}. Not a test: surefire runs it only when {@code -Dtest=StartApp} asks.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = HostApplication.class)
public class StartApp {

    private Activity current;

    @Test
    public void start() throws Exception {
        current = launch(intentFor(System.getProperty("start", "").trim()));
        follow();
        for (String step : System.getProperty("steps", "").split(";")) {
            if (!step.trim().isEmpty()) {
                step(step.trim());
                follow();
            }
        }
        File out = new File(System.getProperty("start.out", "target"));
        out.mkdirs();
        writePng(new File(out, "start.png"));
        try (PrintWriter w = new PrintWriter(new File(out, "start-tree.txt"), "UTF-8")) {
            w.println("activity " + current.getClass().getName());
            dump(current.getWindow().getDecorView(), "", w);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                w.println("dialog " + dialog.getClass().getName());
                dump(dialog.getWindow().getDecorView(), "", w);
            }
        }
        System.out.println("start: " + current.getClass().getName() + " -> " + out + "/start.png, start-tree.txt");
    }

    private Intent intentFor(String start) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent;
        if (start.isEmpty()) {
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            if (intent == null) {
                throw new AssertionError("the manifest names no launcher activity: give -Dstart=<activity>");
            }
            return intent;
        } else if (start.startsWith("/")) {
            return routeIntent(app, start);
        } else if (start.matches("[a-zA-Z][a-zA-Z0-9+.-]*:.*") && !isClass(start)) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(start));
        } else if (isClass(start)) {
            return new Intent().setClassName(app, start);
        } else {
            intent = new Intent(start);
        }
        return resolve(intent);
    }

    /** The activity of an ARouter path (with its query as extras), as the app's router opens it. */
    private static Intent routeIntent(Application app, String route) {
        try {
            ARouter.getInstance();
        } catch (InitException notStarted) {
            RouterStart.start(app);
        }
        Postcard card = ARouter.getInstance().build(Uri.parse(route));
        LogisticsCenter.completion(card);
        return new Intent(app, card.getDestination()).putExtras(card.getExtras());
    }

    private static boolean isClass(String name) {
        try {
            Class.forName(name, false, StartApp.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }

    private Intent resolve(Intent intent) {
        if (intent.getComponent() != null) {
            return intent;
        }
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        ResolveInfo info = pm.resolveActivity(intent, 0);
        if (info == null || info.activityInfo == null) {
            throw new AssertionError("no activity of the manifest takes " + intent);
        }
        return intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
    }

    @SuppressWarnings("unchecked")
    private Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle(0);
        return activity;
    }

    /** Follows the activities that the current one starts, as the system would. */
    private void follow() throws ClassNotFoundException {
        for (int i = 0; i < 10; i++) {
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (next == null) {
                return;
            }
            try {
                current = launch(resolve(next));
            } catch (AssertionError e) {
                System.out.println("start: not followed, " + e.getMessage());
                return;
            }
        }
    }

    private void step(String step) {
        if (step.equals("back")) {
            current.onBackPressed();
            idle(0);
        } else if (step.startsWith("wait:")) {
            idle(Long.parseLong(step.substring(5).trim()));
        } else if (step.startsWith("click:")) {
            View view = find(step.substring(6));
            if (!view.performClick()) {
                view.callOnClick();
            }
            idle(0);
        } else if (step.startsWith("type:")) {
            String[] parts = step.substring(5).split("=", 2);
            View view = find(parts[0]);
            if (!(view instanceof EditText)) {
                throw new AssertionError(parts[0] + " is no text field: " + view);
            }
            view.requestFocus();
            ((EditText) view).setText(parts.length > 1 ? parts[1] : "");
            idle(0);
        } else {
            throw new AssertionError("unknown step " + step + " (click:, type:, wait:, back)");
        }
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The view whose id name, text or content description is {@code name}; dialogs first. */
    private View find(String name) {
        List<View> roots = new ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            roots.add(dialog.getWindow().getDecorView());
        }
        roots.add(current.getWindow().getDecorView());
        for (View root : roots) {
            View found = find(root, name);
            if (found != null) {
                return found;
            }
        }
        throw new AssertionError("no view named " + name + " on " + current.getClass().getName());
    }

    private static View find(View view, String name) {
        if (view.getVisibility() == View.VISIBLE) {
            if (name.equals(idName(view))
                    || view instanceof TextView && name.contentEquals(((TextView) view).getText())
                    || view.getContentDescription() != null && name.contentEquals(view.getContentDescription())) {
                return view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    View found = find(group.getChildAt(i), name);
                    if (found != null) {
                        return found;
                    }
                }
            }
        }
        return null;
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID) {
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    private void writePng(File file) throws Exception {
        View root = current.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View top = dialog.getWindow().getDecorView();
            canvas.save();
            canvas.translate((root.getWidth() - top.getWidth()) / 2f, (root.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void dump(View view, String indent, PrintWriter w) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getName());
        String id = idName(view);
        if (id != null) {
            line.append(" #").append(id);
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view.getVisibility() != View.VISIBLE) {
            line.append(view.getVisibility() == View.GONE ? " gone" : " invisible");
        }
        line.append(" [").append(at[0]).append(',').append(at[1]).append(' ')
                .append(view.getWidth()).append('x').append(view.getHeight()).append(']');
        w.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + "  ", w);
            }
        }
    }
}
