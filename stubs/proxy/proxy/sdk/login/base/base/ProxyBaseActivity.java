/*
 * Stand-in for the one-key sign-in SDK's base screen (proxy.proxy.sdk.login.base.base, not served):
 * a plain activity; sign-in is not rebuilt.
 */
package proxy.proxy.sdk.login.base.base;

import android.app.Activity;

public class ProxyBaseActivity extends Activity {
}
