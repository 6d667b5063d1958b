/*
 * Holds the history entries that SearchHistoryRepository publishes. The list starts empty rather
 * than null.
 */
package com.cylavik.nc.search.repository.model.history;

import com.cylavik.nc.core.network.model.search.ResultWrapper;

import java.util.ArrayList;
import java.util.List;

public class HistoryItemList {
	public List<ResultWrapper> items = new ArrayList<>();
}
