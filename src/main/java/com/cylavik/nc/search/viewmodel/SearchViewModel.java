/*
 * Turns a submitted search string into a history entry and a filter condition on the shared
 * Options singleton. It reuses the first suggestion only when that suggestion's name equals the
 * input exactly.
 */
package com.cylavik.nc.search.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;

import com.cylavik.nc.core.network.model.CarEntity;
import com.cylavik.nc.core.network.model.search.SCBean;
import com.cylavik.nc.core.network.model.search.SCarBean;
import com.cylavik.nc.core.options.Options;
import com.cylavik.nc.search.module.searchsuggestion.viewmodel.SearchSuggestionViewModel;
import com.cylavik.nc.search.network.HistoryRepository;

import common.core.mvvm.components.IViewModel;
import common.core.utils.NValue;

public class SearchViewModel implements IViewModel {

    public final ObservableBoolean observableFlag = new ObservableBoolean(false);

    private String keyword;

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void search(String trimInput, SearchSuggestionViewModel suggestionViewModel) {
        // Keyword fallback: the input serves as both name and value, so it is saved and filtered
        // as typed text.
        CarEntity carEntity = new CarEntity();
        carEntity.type = "keyword";
        carEntity.name = trimInput;
        carEntity.value = trimInput;
        SCBean scBean = suggestionViewModel != null ? suggestionViewModel.firstMatch(trimInput) : null;
        boolean isMatch = false;
        // The match must be exact and case-sensitive. With input "red", a first match named "red
        // car" or "Red" falls back to the keyword bean.
        if (scBean == null || TextUtils.isEmpty(scBean.getName()) || !scBean.getName().equals(trimInput)) {
            scBean = new SCarBean(carEntity);
        } else {
            isMatch = true;
        }
        HistoryRepository.saveHistoryItem(scBean);
        // Runs after the history save and before the new condition is added, whichever branch
        // follows.
        Options.getInstance().retainSortCondition();
        // 添加默认搜索条件，类型是"keyword"
        if (isMatch) {
            NValue nValue = new NValue(scBean.getName(), scBean.getValue());
            Options.getInstance().addCondition(scBean.getType(), nValue);
        } else {
            Options.getInstance().addCarCondition(carEntity);
        }
    }
}
