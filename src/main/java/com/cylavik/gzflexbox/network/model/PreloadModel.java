/*
 * Serializable holder for the list of template infos to preload.
 */
package com.cylavik.gzflexbox.network.model;

import com.cylavik.gzflexbox.common.BaseTemplateInfo;

import java.io.Serializable;
import java.util.List;

public class PreloadModel implements Serializable {

    public List<BaseTemplateInfo> preloadList;
}
