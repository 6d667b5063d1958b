/*
 * Holds suggestion entries as ResultWrapper items. The list starts empty rather than null.
 */
package com.cylavik.nc.search.repository.model.suggestion;

import com.cylavik.nc.core.network.model.search.ResultWrapper;

import java.util.ArrayList;
import java.util.List;

public class SuggestionItemList {
	public List<ResultWrapper> items = new ArrayList<>();
}
