/*
 * A router provider interface that returns one string from getPreMti2.
 */
package common.core.router.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IPreMtiProvider extends IProvider {

  String getPreMti2();
}
