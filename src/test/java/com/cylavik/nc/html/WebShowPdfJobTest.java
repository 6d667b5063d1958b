package com.cylavik.nc.html;

import static org.junit.Assert.assertTrue;

import com.cylavik.nc.core.util.FileUtils;
import com.cylavik.nc.html.pdf.PDFActivity;
import com.cylavik.newcar.AppStart;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import tech.cylavik.component.network.EnvironmentConfig;

/**
 * The web page's "showPdf": the PDF page opens under its title, and its download service fetches
 * the file from the backend into the page's folder.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class WebShowPdfJobTest {

    @Test
    public void showPdfOpensThePdfPageAndDownloadsTheFile() throws Exception {
        WebPage page = new WebPage();
        try {
            page.send("showPdf", "{\"pdf_url\":\"" + EnvironmentConfig.stubBaseUrl + "h5/contract.pdf\",\"title\":\"购车合同\"}");
            page.app.steps("wait:1000");
            assertTrue(page.app.tree(), page.app.current() instanceof PDFActivity);
            assertTrue(page.app.shown(), page.app.shown().contains("\"购车合同\"")
                    && AppStart.isShown(page.app.current().findViewById(R.id.pdfView)));
            assertTrue(String.join("\n", page.app.requests()), page.app.requests().stream()
                    .anyMatch(r -> r.contains("h5/contract.pdf -> 200")));
            File[] files = FileUtils.getFilesDir("pdf").listFiles();
            assertTrue(files != null && files.length == 1 && files[0].length() == 329);
        } finally {
            page.app.stop();
        }
    }
}
