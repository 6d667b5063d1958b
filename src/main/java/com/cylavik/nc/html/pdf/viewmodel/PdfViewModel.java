/*
 * Empty view model for the PDF screen; PDFFragment creates one as its top view model.
 */
package com.cylavik.nc.html.pdf.viewmodel;

import common.core.mvvm.components.IViewModel;

public class PdfViewModel implements IViewModel {
}
