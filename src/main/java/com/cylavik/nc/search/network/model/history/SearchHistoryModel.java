/*
 * Holds the history entries for one search tab; the list starts empty rather than null.
 */
package com.cylavik.nc.search.network.model.history;

import com.cylavik.nc.core.network.model.search.SCBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 保存搜索历史
 */
public class SearchHistoryModel {

    public List<SCBean> historyItems = new ArrayList<>();

}
