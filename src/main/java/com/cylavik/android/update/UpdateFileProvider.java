/*
 * Subclasses the support-library FileProvider without changes, so it inherits all its behavior.
 */
package com.cylavik.android.update;

import android.support.v4.content.FileProvider;

public class UpdateFileProvider extends FileProvider {

}
