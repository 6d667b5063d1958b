/*
 * Shows a remote PDF by downloading it to app storage and rendering the saved file. After the view
 * is inflated, onViewCreatedImpl reads the URL and title from the fragment arguments, builds the
 * title bar with that title, then prepares the PDF view and a target file before starting the
 * download. The download listener is the only path back: its completed callback loads the finished
 * file into the PDF view, so nothing is shown until the download ends. The fields carry the URL,
 * title, target file and view between these steps.
 */
package com.cylavik.nc.html.pdf;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.barteksc.pdfviewer.PDFView;
import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.core.util.FileUtils;
import com.cylavik.nc.core.widget.compoment.titlebar.TitleBarComponent;
import com.cylavik.nc.core.widget.compoment.titlebar.CommonTitleClickListener;
import com.cylavik.nc.core.widget.compoment.titlebar.viewmodel.CommonTitleViewModel;
import com.cylavik.nc.html.databinding.NcHtmlFragmentPdfBinding;
import com.cylavik.nc.html.pdf.viewmodel.PdfViewModel;
import com.cylavik.nc.track.PageType;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import common.core.utils.StatusBarUtils;

import java.io.File;

import tech.cylavik.component.log.GLog;

/**
 * 用于显示pdf
 */
public class PDFFragment extends RawFragment<PdfViewModel> {

    private static final String TAG = "PDFFragment";
    // PDF保存下来的文件夹名
    private static final String PDF_DIR = "pdf";
    /**
     * Argument keys read by initData; the launching bundle supplies the URL and title under these
     * names.
     */
    public static final String EXTRA_URL = "extra_url";
    public static final String EXTRA_TITLE = "extra_title";

    private String mPDFUrl;
    private PDFView mPDFView;
    private File mfile;
    private String mTitle;
    private NcHtmlFragmentPdfBinding mBinding;

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {
        mBinding = NcHtmlFragmentPdfBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreatedImpl(View view, Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);
        // Order matters: initTitle shows mTitle and downPdf reads mPDFUrl, both set here, so
        // initData must run first.
        initData();
        initTitle();
        initPdf();
    }

    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mPDFUrl = bundle.getString(EXTRA_URL);
            mTitle = bundle.getString(EXTRA_TITLE);
        }
    }

    private void initTitle() {
        TitleBarComponent titleBarComponent = new TitleBarComponent(1);
        titleBarComponent.bind(getContext(), PDFFragment.this);
        mBinding.titleBarLayout.addView(titleBarComponent.getChildView().getView());
        addChild(titleBarComponent.getChildView());
        mTitleViewModel = (CommonTitleViewModel) titleBarComponent.getViewModel();
        mTitleViewModel.setTitle(mTitle);
        mTitleViewModel.setClickListener(new CommonTitleClickListener() {

            @Override
            public void onBackClick() {
                PDFFragment.this.finish();

            }

            @Override
            public void onRightClick() {

            }
        });
    }

    /**
     * Of these callbacks only completed(BaseDownloadTask) does anything; the rest have empty bodies.
     */
    private FileDownloadListener mFileDownloadListener = new FileDownloadListener() {

        // 下载完成后显示pdf
        @Override
        protected void completed(BaseDownloadTask task) {
            // The target path is the one set in downPdf, that is mfile's path, and the file is
            // loaded only once the download has fully finished.
            mPDFView.fromFile(new File(task.getTargetFilePath()))
                    .a(true)
                    .b(true).load();
        }

        @Override
        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        }

        @Override
        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        }

        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

        }

        @Override
        protected void error(BaseDownloadTask task, Throwable e) {

        }

        @Override
        protected void warn(BaseDownloadTask task) {

        }
    };

    private void initPdf() {
        try {
            mPDFView = mBinding.pdfView;
            String pdfFolderPath = FileUtils.getFilesDir(PDF_DIR).getAbsolutePath();
            // The name is the current time in milliseconds, so a value of 1234567890123 yields
            // 1234567890123.pdf and each opening normally gets its own file instead of reusing an
            // earlier download.
            String pdfFileName = System.currentTimeMillis() + ".pdf";
            // 新建一个pdf文件
            mfile = new File(pdfFolderPath, pdfFileName);
            // mfile must be assigned before this call, since downPdf uses its path as the download
            // destination.
            downPdf();
        } catch (Exception e) {
            // Any failure in this block, such as from the directory lookup, is only logged, and no
            // download starts if it happens before downPdf.
            GLog.d(TAG, e.getMessage());
        }

    }

    private void downPdf() {
        if (TextUtils.isEmpty(mPDFUrl)) {
            // A null or empty URL skips the download, leaving the PDF view blank.
            return;
        }
        FileDownloader.getImpl().create(mPDFUrl)
                .setPath(mfile.getAbsolutePath())
                .setListener(mFileDownloadListener)
                .start();
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    protected void onVisibilityImpl(final boolean visible) {
        super.onVisibilityImpl(visible);
        GLog.f(TAG, "onVisibilityImpl:visibility=" + visible);
        if (visible) {
            // The status bar mode is reapplied each time the page becomes visible; becoming hidden
            // changes nothing here.
            StatusBarUtils.setStatusBarMode(getActivity(), true, false);
        }
    }

    @Override
    protected PdfViewModel onCreateTopViewModel() {
        return new PdfViewModel();
    }

    @Override
    public String getPageType() {
        return PageType.PDFVIEW.getPageType();
    }
}
