/*
 * Gives RecyclingPagerAdapter a create/bind view-holder pattern. getView creates a holder only
 * when no recycled view is offered, stores the holder in the view's tag, and binds the position's
 * data on every call. Subclasses supply onCreateViewHolder and onBindViewHolder, and the item
 * count is the size of the list held.
 */
package com.torsavex.awesome.choosefile.internal.ui.preview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 支持viewholder的viewpager adapter 方便开发者
 */
public abstract class ViewHolderRecyclingPagerAdapter<VH extends ViewHolderRecyclingPagerAdapter.ViewHolder, T> extends RecyclingPagerAdapter {

  private Context mContext;
  private LayoutInflater mInflater;
  private List<T> mList;

  public ViewHolderRecyclingPagerAdapter(Context context, List<T> list) {
    mContext = context;
    mList = list;
    mInflater = LayoutInflater.from(mContext);
  }

  @Override
  public View getView(int position, View convertView, ViewGroup container) {
    ViewHolder holder = null;

    if (convertView == null) {
      holder = onCreateViewHolder(container, position);
      // The tag lets a recycled view hand back its holder without building a new one.
      holder.view.setTag(holder);
    } else {
      // A recycled convertView must have come from this adapter, since its tag is cast back to a
      // holder.
      holder = (ViewHolder) convertView.getTag();
    }

    onBindViewHolder((VH) holder, position);

    return holder.view;
  }

  @Override
  public int getCount() {
    // The list is held by reference, so the count follows later changes made to that same list.
    return mList.size();
  }

  /**
   * getView passes the page position here, despite the parameter's name.
   */
  public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

  public abstract void onBindViewHolder(VH holder, int position);

  public View inflate(int layoutRes, ViewGroup container) {
    return mInflater.inflate(layoutRes, container, false);
  }

  public List<T> getDatas() {
    return mList;
  }

  public Context getContext() {
    return mContext;
  }

  public static class ViewHolder {
    View view;

    public ViewHolder(View view) {
      this.view = view;
    }
  }

  public LayoutInflater getLayoutInflater() {
    return mInflater;
  }
}
