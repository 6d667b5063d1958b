package com.cylavik.gzflexbox.download.net;

import com.cylavik.gzflexbox.common.BaseTemplateInfo;
import com.cylavik.gzflexbox.download.cache.CacheUtils;

import java.io.InputStream;

/**
 * Where the download engine keeps the templates it fetched, keyed by their url.
 */
public interface DownloadCache {

    /** The cached content of the template, or null when none is kept. */
    InputStream getCache(BaseTemplateInfo info);

    /** The info the template was cached with, or null when none is kept. */
    BaseTemplateInfo getCacheInfo(BaseTemplateInfo info);

    void saveCache(BaseTemplateInfo info, byte[] data);

    /** The templates' cache of CacheUtils: memory in front of disk. */
    class ResourceCache implements DownloadCache {
        @Override
        public InputStream getCache(BaseTemplateInfo info) {
            return CacheUtils.getResourceContent(info.url);
        }

        @Override
        public BaseTemplateInfo getCacheInfo(BaseTemplateInfo info) {
            return CacheUtils.getResourceParams(info.url);
        }

        @Override
        public void saveCache(BaseTemplateInfo info, byte[] data) {
            CacheUtils.saveResourceCache(info.url, data, info);
        }
    }
}
