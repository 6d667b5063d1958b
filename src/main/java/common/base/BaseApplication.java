/*
 * Abstract Application base class that adds no members of its own.
 */
package common.base;

import android.app.Application;

public abstract class BaseApplication extends Application {

}
