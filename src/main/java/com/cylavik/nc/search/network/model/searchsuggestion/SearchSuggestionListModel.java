/*
 * Wraps a list of SCBean suggestions that is created empty rather than null.
 */
package com.cylavik.nc.search.network.model.searchsuggestion;

import com.cylavik.nc.core.network.model.search.SCBean;

import java.util.ArrayList;
import java.util.List;

public class SearchSuggestionListModel {
    public List<SCBean> suggestions = new ArrayList<>();
}
