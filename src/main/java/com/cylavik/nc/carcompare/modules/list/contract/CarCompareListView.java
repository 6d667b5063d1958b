/*
 * Callbacks a list view exposes to refresh rows and toggle its submit button.
 */
package com.cylavik.nc.carcompare.modules.list.contract;

public interface CarCompareListView {

	//更新视图函数
	void notifyItemRemoved(int position);

	void notifyItemChanged(int position);

	void notifyDataSetChanged();

	//设置提交按钮的交互状态
	void setSubmitEnabled(boolean enable);
}
