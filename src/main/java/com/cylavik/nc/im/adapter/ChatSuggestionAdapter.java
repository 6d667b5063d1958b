/*
 * Binds each suggestion item of a one-layout RecyclerView list to its row by storing the item as
 * the holder's tag and pushing it into the row's data binding, which then shows the question text.
 */
package com.cylavik.nc.im.adapter;

import android.content.Context;

import com.cylavik.nc.im.databinding.NcImChatSuggestionItemLayoutBinding;
import com.cylavik.nc.im.model.ImSuggestionModel;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

public class ChatSuggestionAdapter extends SingleTypeAdapter<ImSuggestionModel.ImSuggestionItem>{

    public ChatSuggestionAdapter(Context context, int innerLayout) {
        super(context, innerLayout);
    }

    @Override
    protected void convert(ViewHolder holder, ImSuggestionModel.ImSuggestionItem item, int position) {
        // Rows with no holder or no item are skipped and keep whatever they showed before.
        if(holder == null || item == null){
           return;
        }
        holder.setTag(item);
        // The cast assumes the inner layout passed to the constructor inflates this binding type;
        // any other layout throws ClassCastException here.
        NcImChatSuggestionItemLayoutBinding binding = (NcImChatSuggestionItemLayoutBinding) holder.getBinding();
        binding.setSuggestionItem(item);
        // Forces the binding to run now rather than on the next frame, so a recycled row does not
        // briefly show the previous item's question.
        binding.executePendingBindings();
    }
}
