/*
 * Abstract application base that adds nothing to ExpandApplication.
 */
package com.cylavik.newcar;

import common.core.mvvm.ExpandApplication;

public abstract class AppExpandApplication  extends ExpandApplication {
}
