package com.cylavik.nc.html.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.cylavik.nc.html.R;

/**
 * Binding for nc_html_fragment_pdf: a PDF viewer under a title bar, with no observable fields.
 */
public abstract class NcHtmlFragmentPdfBinding extends ViewDataBinding {
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final LinearLayout titleBarLayout;

  @Bindable
  protected View.OnClickListener clickListener;

  protected NcHtmlFragmentPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PDFView pdfView, LinearLayout titleBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pdfView = pdfView;
    this.titleBarLayout = titleBarLayout;
  }

  @NonNull
  public static NcHtmlFragmentPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NcHtmlFragmentPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view.
    return ((NcHtmlFragmentPdfBinding)ViewDataBinding.inflateInternal(inflater, R.layout.nc_html_fragment_pdf, root, attachToRoot, bindingComponent));
  }
}
