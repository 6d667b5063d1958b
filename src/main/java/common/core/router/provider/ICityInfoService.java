/*
 * A router provider interface that exposes a single int city id.
 */
package common.core.router.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 公通城市中台模块服务
 */
public interface ICityInfoService extends IProvider {

  int getCityId();
}
