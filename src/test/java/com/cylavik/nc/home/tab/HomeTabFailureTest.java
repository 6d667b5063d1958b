package com.cylavik.nc.home.tab;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cylavik.newcar.AppStart;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * A failed load: with nothing served the home tab shows the error view with its retry; once a
 * page has loaded, a refresh that fails keeps showing the page the app cached.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w360dp-h2400dp")
public class HomeTabFailureTest {

    private static final Path PAGE = Paths.get("src/test/resources/backend/home-page");
    private static final String NO_NETWORK = "\"网络不给力，请检查网络设置\"";

    @Test
    public void aFailedLoadShowsTheErrorViewOrTheCachedPage() throws Exception {
        // the city list and the app's configuration are served, the home tab's page is not
        Path data = Files.createTempDirectory("home-data");
        copy(PAGE, data);
        delete(data.resolve("bff-app/api/index"));
        delete(data.resolve("bff-app/api/app/feed.json"));
        AppStart app = HomeTab.open(data.toString());
        try {
            String tree = app.shown();
            assertTrue(tree, tree.contains(NO_NETWORK) && tree.contains("#tv_refresh \"重新加载\""));

            // the backend comes back: the retry loads the page
            copy(PAGE, data);
            app.steps("click:tv_refresh;wait:500");
            tree = app.shown();
            assertTrue(tree, tree.contains("\"找新车\"") && tree.contains("\"途岳\""));
            assertFalse(tree, tree.contains(NO_NETWORK));

            // the backend fails again: a new home tab shows the cached page, not the error view
            delete(data.resolve("bff-app/api/index"));
            delete(data.resolve("bff-app/api/app/feed.json"));
            app.start("/nc_main/home").steps("wait:1000");
            tree = app.shown();
            assertTrue(app.requests().toString(), app.requests().stream()
                    .anyMatch(r -> r.contains("/bff-app/api/index/screen/first?") && r.endsWith(" -> 404")));
            assertTrue(tree, tree.contains("\"找新车\"") && tree.contains("\"途岳\""));
            assertFalse(tree, tree.contains(NO_NETWORK));
        } finally {
            app.stop();
            delete(data);
        }
    }

    private static void copy(Path from, Path to) throws Exception {
        try (Stream<Path> all = Files.walk(from)) {
            for (Path p : (Iterable<Path>) all::iterator) {
                Path target = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) {
                    Files.createDirectories(target);
                } else if (!Files.exists(target)) {
                    Files.copy(p, target);
                }
            }
        }
    }

    private static void delete(Path path) throws Exception {
        if (Files.exists(path)) {
            try (Stream<Path> all = Files.walk(path)) {
                all.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
            }
        }
    }
}
