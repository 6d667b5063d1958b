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
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import base.InitService;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.nc.arouter.RouterStart;
import com.cylavik.newcar.backend.ImServer;
import com.cylavik.newcar.backend.LocalBackend;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.List;

/**
 * The start command's setup (README, "Start"), for StartApp and for job tests: serves a data
 * folder with the local backend ({@link LocalBackend}) and points both of the app's STUB
 * environments at it, starts the app from the launcher, an activity class, an ARouter route, a URI
 * or an action, runs steps, follows the activities that get started, and gives the current
 * activity, its view tree as text and the requests that the backend answered. The test class is
 * annotated {@code @LazyApplication(LazyLoad.ON)}, so that the Application, and every client that
 * its start creates, comes after {@link #serve}.
 */
public final class AppStart {

    private final LocalBackend backend;
    private final ImServer im;
    private final Deque<Page> stack = new ArrayDeque<>();
    private Activity current;
    /** The permission prompt last answered, so that each is answered once. */
    private PermissionsRequest answered;

    private AppStart(LocalBackend backend, ImServer im) {
        this.backend = backend;
        this.im = im;
    }

    /**
     * Serves {@code data} (a folder, or one under {@code src/test/resources} such as
     * {@code "backend/home"}; empty for no backend) before the Application starts.
     */
    public static AppStart serve(String data) throws IOException {
        if (RuntimeEnvironment.application != null) {
            throw new AssertionError("the Application started before the backend: annotate the test class"
                    + " @LazyApplication(LazyLoad.ON)");
        }
        if (data == null || data.trim().isEmpty()) {
            return new AppStart(null, null);
        }
        File folder = new File(data.trim());
        if (!folder.isDirectory()) {
            folder = new File("src/test/resources", data.trim());
        }
        if (!folder.isDirectory()) {
            throw new AssertionError("no data folder " + data);
        }
        LocalBackend backend = new LocalBackend(folder);
        tech.cylavik.component.network.EnvironmentConfig.environment =
                tech.cylavik.component.network.EnvironmentConfig.Environment.STUB;
        tech.cylavik.component.network.EnvironmentConfig.stubBaseUrl = backend.baseUrl();
        com.torsavex.awesome.network.EnvironmentConfig.environment =
                com.torsavex.awesome.network.EnvironmentConfig.Environment.STUB;
        com.torsavex.awesome.network.EnvironmentConfig.stubBaseUrl = backend.baseUrl();
        // the IM long link's server (README, "Start"), with the other side's messages of im/messages.txt
        ImServer im = new ImServer(folder);
        com.tencent.mars.stn.StnLogic.setLocalServer(im);
        return new AppStart(backend, im);
    }

    /**
     * Starts {@code start}: empty for the launcher, an activity's class name, an ARouter route
     * ({@code /nc_detail/all_store?key=value}: its activity, the query as extras, {@code params.key=value}
     * in the bundle extra {@code params}), a URI (an
     * {@code ACTION_VIEW} intent) or an intent action.
     */
    public AppStart start(String start) throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        if (app.getApplicationInfo().nativeLibraryDir == null) {
            // the app's native library folder, which Robolectric leaves unset: with one, the
            // start's step that starts the image library (and the flexbox templates) runs
            app.getApplicationInfo().nativeLibraryDir = System.getProperty("java.io.tmpdir");
            InitService.initLibraries();
        }
        launch(intentFor(start == null ? "" : start.trim()), -1);
        follow();
        return this;
    }

    /** Starts the activity of an explicit intent, such as one that another app sends with its extras. */
    public AppStart start(Intent intent) throws ClassNotFoundException {
        launch(intent, -1);
        follow();
        return this;
    }

    /**
     * Runs the steps of a list separated by {@code ;} (click:NAME, type:NAME=TEXT, wait:MS, back,
     * await:PART: waits until the backend has answered a request whose line holds PART, at most 20
     * seconds, open:START: starts what {@link #start(String)} takes over the running app, such as a
     * link sent again once the main screen is up).
     */
    public AppStart steps(String steps) throws ClassNotFoundException {
        for (String step : steps == null ? new String[0] : steps.split(";")) {
            if (!step.trim().isEmpty()) {
                step(step.trim());
                follow();
            }
        }
        return this;
    }

    public Activity current() {
        return current;
    }

    /**
     * The requests that the backend answered (method, URL, status and file, then the body), then
     * the IM server's requests and pushes.
     */
    public List<String> requests() {
        if (backend == null) {
            return Collections.emptyList();
        }
        List<String> all = new ArrayList<>(backend.requests());
        all.addAll(im.requests());
        return all;
    }

    /** Stops the backend and leaves the STUB environments unset. */
    public void stop() {
        if (backend != null) {
            backend.stop();
            tech.cylavik.component.network.EnvironmentConfig.environment = null;
            tech.cylavik.component.network.EnvironmentConfig.stubBaseUrl = null;
            com.torsavex.awesome.network.EnvironmentConfig.environment = null;
            com.torsavex.awesome.network.EnvironmentConfig.stubBaseUrl = null;
            com.tencent.mars.stn.StnLogic.setLocalServer(null);
        }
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
        // a key "params.groupId" goes into the bundle extra "params", as the open-api commands pass it
        android.os.Bundle extras = card.getExtras();
        Uri uri = Uri.parse(route);
        for (String key : uri.getQueryParameterNames()) {
            int dot = key.indexOf('.');
            if (dot > 0) {
                android.os.Bundle nested = extras.getBundle(key.substring(0, dot));
                if (nested == null) {
                    extras.putBundle(key.substring(0, dot), nested = new android.os.Bundle());
                }
                nested.putString(key.substring(dot + 1), uri.getQueryParameter(key));
            }
        }
        return new Intent(app, card.getDestination()).putExtras(extras);
    }

    private static boolean isClass(String name) {
        try {
            Class.forName(name, false, AppStart.class.getClassLoader());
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

    /** Starts an activity over the current one, which is paused and stopped as the system would. */
    @SuppressWarnings("unchecked")
    private void launch(Intent intent, int requestCode) throws ClassNotFoundException {
        Class<? extends Activity> type =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Page below = stack.peek();
        if (below != null && !below.stopped) {
            below.controller.pause();
        }
        stack.push(new Page(Robolectric.buildActivity(type, intent), intent, requestCode));
        stack.peek().controller.setup();
        if (below != null && !below.stopped) {
            below.controller.stop();
            below.stopped = true;
        }
        current = stack.peek().controller.get();
        idle(0);
    }

    /**
     * Follows the activities that get started, and goes back to the one below when the current
     * one finishes, handing on its result, as the system would.
     */
    private void follow() throws ClassNotFoundException {
        for (int i = 0; i < 20; i++) {
            IntentForResult next = shadowOf(current).getNextStartedActivityForResult();
            if (next != null) {
                try {
                    launch(resolve(next.intent), next.requestCode);
                } catch (AssertionError e) {
                    System.out.println("start: not followed, " + e.getMessage());
                }
                continue;
            }
            Page top = stack.peek();
            if (stack.size() < 2 || !top.controller.get().isFinishing()) {
                return;
            }
            stack.pop();
            Activity finished = top.controller.get();
            top.controller.pause().stop().destroy();
            for (Page page : stack) {
                if (page.controller.get().isFinishing()) {
                    page.controller.destroy();
                }
            }
            stack.removeIf(page -> page.controller.get().isFinishing());
            if (stack.isEmpty()) {
                return;
            }
            Page back = stack.peek();
            current = back.controller.get();
            if (top.requestCode >= 0) {
                shadowOf(current).receiveResult(top.intent, shadowOf(finished).getResultCode(),
                        shadowOf(finished).getResultIntent());
            }
            back.controller.restart().resume();
            back.stopped = false;
            idle(0);
        }
    }

    /** An activity of the back stack. */
    private static final class Page {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final int requestCode;
        boolean stopped;

        Page(ActivityController<? extends Activity> controller, Intent intent, int requestCode) {
            this.controller = controller;
            this.intent = intent;
            this.requestCode = requestCode;
        }
    }

    private void step(String step) throws ClassNotFoundException {
        if (step.equals("back")) {
            current.onBackPressed();
            idle(0);
        } else if (step.startsWith("wait:")) {
            idle(Long.parseLong(step.substring(5).trim()));
        } else if (step.startsWith("click:")) {
            click(find(step.substring(6)));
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
        } else if (step.startsWith("await:")) {
            await(step.substring(6).trim());
        } else if (step.startsWith("open:")) {
            launch(intentFor(step.substring(5).trim()), -1);
        } else {
            throw new AssertionError("unknown step " + step + " (click:, type:, wait:, back, await:, open:)");
        }
    }

    /**
     * Waits, in rounds of {@link #idle}, until a request that the backend answered holds
     * {@code part} (at most 20 seconds), so that a step's requests are seen on a busy machine too.
     */
    private void await(String part) {
        long end = System.nanoTime() + Duration.ofSeconds(20).toNanos();
        while (!String.join("\n", requests()).contains(part)) {
            if (System.nanoTime() > end) {
                throw new AssertionError(part + " not asked within 20 s: " + requests());
            }
            idle(100);
        }
        idle(0);
    }

    /** Clicks the view, or the nearest of its parents that takes clicks: a listener, or a list's row. */
    private static void click(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.hasOnClickListeners()) {
                v.performClick();
                return;
            }
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                if (position != AdapterView.INVALID_POSITION && list.performItemClick(v, position,
                        list.getItemIdAtPosition(position))) {
                    return;
                }
            }
        }
        view.performClick();
    }

    /**
     * Lets {@code millis} pass on the main looper, then, while the backend is serving, waits in
     * real time until its answers have reached the main looper: no new request and no queued task
     * for half a second (at most 20 seconds).
     */
    private void idle(long millis) {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        main.idleFor(Duration.ofMillis(millis));
        if (backend == null) {
            answerPermissionPrompt();
            return;
        }
        int seen = backend.requests().size();
        for (int quiet = 0, round = 0; quiet < 5 && round < 200; round++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            int now = backend.requests().size();
            if (answerPermissionPrompt() || now != seen || !main.isIdle()) {
                seen = now;
                quiet = 0;
                main.idle();
            } else {
                quiet++;
            }
        }
    }

    /**
     * Answers the system's permission prompt that the current activity asked for, as a user who
     * keeps the device's grants: what the test granted is granted, the rest refused.
     */
    private boolean answerPermissionPrompt() {
        PermissionsRequest asked = current == null ? null : shadowOf(current).getLastRequestedPermission();
        if (asked == null || asked == answered) {
            return false;
        }
        answered = asked;
        int[] results = new int[asked.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = current.checkSelfPermission(asked.requestedPermissions[i]);
        }
        current.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        return true;
    }

    /** The shown view whose id name, text or content description is {@code name}; dialogs first. */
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
            if (isShown(view) && (name.equals(idName(view))
                    || view instanceof TextView && name.contentEquals(((TextView) view).getText())
                    || view.getContentDescription() != null && name.contentEquals(view.getContentDescription()))) {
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

    /** Draws the current screen, with a showing dialog over it, into a PNG file. */
    public void writePng(File file) throws IOException {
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

    /** The view tree of the current activity, and of a showing dialog, one view a line. */
    public String tree() {
        return tree(false);
    }

    /**
     * The views of {@link #tree()} that are shown: visible, with all their parents visible, and
     * with a size. Job tests check what the screen shows through this.
     */
    public String shown() {
        return tree(true);
    }

    /** Whether the view is shown: visible, with all its parents visible, and with a size. */
    public static boolean isShown(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getVisibility() != View.VISIBLE || v.getWidth() <= 0 || v.getHeight() <= 0) {
                return false;
            }
        }
        return view != null;
    }

    private String tree(boolean shownOnly) {
        StringBuilder out = new StringBuilder("activity ").append(current.getClass().getName()).append('\n');
        dump(current.getWindow().getDecorView(), "", out, shownOnly);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            out.append("dialog ").append(dialog.getClass().getName()).append('\n');
            dump(dialog.getWindow().getDecorView(), "", out, shownOnly);
        }
        return out.toString();
    }

    private static void dump(View view, String indent, StringBuilder out, boolean shownOnly) {
        if (shownOnly && (view.getVisibility() != View.VISIBLE || view.getWidth() <= 0 || view.getHeight() <= 0)) {
            return;
        }
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        out.append(indent).append(view.getClass().getName());
        String id = idName(view);
        if (id != null) {
            out.append(" #").append(id);
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view.getVisibility() != View.VISIBLE) {
            out.append(view.getVisibility() == View.GONE ? " gone" : " invisible");
        }
        out.append(" [").append(at[0]).append(',').append(at[1]).append(' ')
                .append(view.getWidth()).append('x').append(view.getHeight()).append("]\n");
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + "  ", out, shownOnly);
            }
        }
    }
}
