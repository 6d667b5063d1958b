package com.cylavik.nc.html.pdf.viewmodel;

import common.core.mvvm.components.ViewModelMarker;

/**
 * Empty marker view model; this page keeps its state in the fragment.
 */
public class PdfViewModel implements ViewModelMarker {
}
