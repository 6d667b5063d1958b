package com.cylavik.nc.detail;

import static org.junit.Assert.assertTrue;

import com.cylavik.newcar.AppStart;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * A series whose modules the backend does not answer shows the load-error view; once they are
 * there, its retry button loads the page.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class DetailLoadErrorTest {

    @Test
    public void aFailedLoadShowsTheErrorViewAndItsRetryLoadsThePage() throws Exception {
        Path data = Files.createTempDirectory("detail-load-error");
        Path brief = data.resolve("bff-detail/api/detail/brief/carId=1001.json");
        AppStart app = DetailScreens.openSeries(data.toString(), "1001");
        String tree = app.shown();
        assertTrue(tree, tree.contains("\"网络不给力，请检查网络设置\"") && !tree.contains("星途揽月"));

        Files.createDirectories(brief.getParent());
        Files.copy(new File("src/test/resources/backend/detail/bff-detail/api/detail/brief/carId=1001.json").toPath(),
                brief, StandardCopyOption.REPLACE_EXISTING);
        app.steps("click:tv_refresh;wait:1500");
        tree = app.shown();
        assertTrue(tree, tree.contains("\"星途揽月 2023款 400T 四驱\"") && !tree.contains("\"网络不给力，请检查网络设置\""));
        app.stop();
    }
}
