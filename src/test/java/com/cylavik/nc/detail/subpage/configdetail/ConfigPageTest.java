package com.cylavik.nc.detail.subpage.configdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.arouter.RouterStart;
import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.detail.subpage.configdetail.modules.radar.view.RadarView;
import com.cylavik.newcar.AppStart;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The config page that openConfigPage opens draws the served parameters, and its
 * sticky title (ParameterStickyView's view type 1, the list's title type) with them
 * (backend/detail-pages).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ConfigPageTest {

    @Test
    public void theConfigPageDrawsTheServedParameters() throws Exception {
        AppStart app = AppStart.serve("backend/detail-pages");
        app.start("/nc_main/home").steps("wait:500");
        DirectManager.getInstance().openUri("newcar://openapi/openConfigPage?productIdSecret=p1001&carId=1001&selectedTabId=1");
        app.steps("wait:500");
        File png = File.createTempFile("config", ".png");
        try {
            // drawing runs the list's sticky title decoration
            app.writePng(png);
        } finally {
            png.delete();
            app.stop();
        }
        String shown = app.shown();
        assertTrue(shown, app.current() instanceof ConfigDetailActivity
                && shown.contains("\"能源类型\"") && shown.contains("\"汽油\""));
    }

    /** The radar draws its five scores inside its height; the dimension pictures have a size. */
    @Test
    public void theRadarAndDimensionModulesShowAtTheirSizes() throws Exception {
        AppStart app = AppStart.serve("backend/config-radar");
        try {
            // ARouter keeps the Application it first started with; this test's is a new one
            RouterStart.start(RuntimeEnvironment.getApplication());
            app.start("/nc_main/home").steps("wait:500");
            DirectManager.getInstance().openUri("newcar://openapi/openConfigPage?productIdSecret=p1001&carId=1001&selectedTabId=1");
            String shown = app.steps("wait:1000;click:llParticularConfig;wait:500").shown();
            View radar = first(app.current().getWindow().getDecorView(), RadarView.class);
            List<String> inside = new ArrayList<>();
            radar.draw(new Canvas() {
                @Override
                public void drawText(String text, float x, float y, Paint paint) {
                    if (y + paint.ascent() >= 0 && y + paint.descent() <= radar.getHeight()) {
                        inside.add(text);
                    }
                }
            });
            assertTrue(inside + "\n" + shown, AppStart.isShown(radar) && inside.size() == 5 && inside.contains("油耗"));
            // the classification module's header and cells stand inset, its cells apart
            Matcher cell = Pattern.compile("\"(基本信息|汽油|7挡双离合)\" \\[(\\d+),\\d+ (\\d+)x").matcher(shown);
            int[] x = new int[6];
            for (int i = 0; i < 6 && cell.find(); i += 2) {
                x[i] = Integer.parseInt(cell.group(2));
                x[i + 1] = x[i] + Integer.parseInt(cell.group(3));
            }
            assertTrue(shown, x[0] > 0 && x[2] > 0 && x[3] < x[4]);
            // the length/width/height, front/back and wheelbase pictures, in the module below it
            ((LinearLayoutManager) ((RecyclerView) app.current().findViewById(com.cylavik.nc.detail.R.id.rv_container)).getLayoutManager()).scrollToPositionWithOffset(2, 0);
            shown = app.steps("wait:100").shown();
            assertEquals(shown, 4, shown.split("SimpleDraweeView[^\\n]*\\[\\d+,\\d+ \\d{3}x\\d{3}\\]", -1).length - 1);
        } finally {
            app.stop();
        }
    }

    /** A group served without its extra row still lists its parameters, and a later header row shows only its own. */
    @Test
    public void theAllParametersListShowsEachGroupsOwnHeader() throws Exception {
        StringBuilder items = new StringBuilder("{\"key\": \"能源类型\", \"value\": \"汽油\"}");
        for (int i = 0; i < 30; i++) {
            items.append(", {\"key\": \"参数").append(i).append("\", \"value\": \"有\"}");
        }
        Path data = Files.createTempDirectory("config-groups");
        Path file = Files.createDirectories(data.resolve("car/api/car/detail")).resolve("presentation.json");
        Files.write(file, ("{\"code\": 0, \"data\": {\"allParams\": {\"configGroupList\": [{\"title\": \"基本参数\", \"list\": [" + items
                + "]}, {\"title\": \"车身\", \"extra\": {\"params\": [{\"key\": \"选装说明\", \"value\": \"○\"}]}, \"list\": [" + items
                + "]}, {\"title\": \"底盘\", \"extra\": {}, \"list\": [" + items + "]}]}}}").getBytes(StandardCharsets.UTF_8));
        AppStart app = AppStart.serve(data.toString());
        try {
            RouterStart.start(RuntimeEnvironment.getApplication());
            app.start("/nc_main/home").steps("wait:500");
            DirectManager.getInstance().openUri("newcar://openapi/openConfigPage?productIdSecret=p1001&carId=1001&selectedTabId=1");
            String shown = app.steps("wait:500").shown();
            assertTrue(shown, shown.contains("\"能源类型\"") && shown.contains("\"汽油\""));
            RecyclerView list = app.current().findViewById(com.cylavik.nc.detail.R.id.recycler_view);
            for (int i = 0; i < 400 && ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition() < 60; i++) {
                list.scrollBy(0, 20);
            }
            shown = app.steps("wait:100").shown();
            assertTrue(shown, shown.contains("\"底盘\"") && !shown.contains("\"选装说明\""));
        } finally {
            app.stop();
        }
    }

    private static View first(View view, Class<?> type) {
        for (int i = 0; !type.isInstance(view) && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return type.isInstance(view) ? view : null;
    }
}
