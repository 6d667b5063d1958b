package com.cylavik.newcar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.io.File;
import java.io.PrintWriter;

/**
 * The app's start under Robolectric (README, "Start"): serves the data folder of {@code -Ddata}
 * with the local backend, launches the launcher activity, or what {@code -Dstart} names, runs the
 * steps of {@code -Dsteps}, follows the activities that get started, and writes the screen as
 * {@code start.png}, the view tree as {@code start-tree.txt} and the backend's requests as
 * {@code start-requests.txt} under {@code target/}. Not a test: surefire runs it only when
 * {@code -Dtest=StartApp} asks.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyLoad.ON)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppStart app = AppStart.serve(System.getProperty("data", ""));
        try {
            app.start(System.getProperty("start", "")).steps(System.getProperty("steps", ""));
        } finally {
            File out = new File(System.getProperty("start.out", "target"));
            out.mkdirs();
            try (PrintWriter w = new PrintWriter(new File(out, "start-requests.txt"), "UTF-8")) {
                app.requests().forEach(w::println);
            }
            if (app.current() != null) {
                app.writePng(new File(out, "start.png"));
                try (PrintWriter w = new PrintWriter(new File(out, "start-tree.txt"), "UTF-8")) {
                    w.print(app.tree());
                }
                System.out.println("start: " + app.current().getClass().getName() + " -> " + out
                        + "/start.png, start-tree.txt, start-requests.txt");
            }
            app.stop();
        }
    }
}
