/*
 * Declares the data-binding class for one suggestion row: a single question text view and a
 * bindable suggestion item whose question the subclass copies into that view.
 */
package com.cylavik.nc.im.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.im.model.ImSuggestionModel;

public abstract class NcImChatSuggestionItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView questionView;

  /**
   * The item whose question text is shown. It is set through setSuggestionItem.
   */
  @Bindable
  protected ImSuggestionModel.ImSuggestionItem mSuggestionItem;

  /**
   * The question view is supplied by the subclass from its mapped view array.
   */
  protected NcImChatSuggestionItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView questionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.questionView = questionView;
  }

  public abstract void setSuggestionItem(@Nullable ImSuggestionModel.ImSuggestionItem suggestionItem);
}
