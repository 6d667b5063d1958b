/*
 * Holds a two-level selection structure: a title, a bottom button, and a list of SelectItem
 * groups, each with its own title and its own list of ComponentBean entries. Fields are private,
 * but the getters return the stored lists, so nested lists can be edited through them.
 */
package com.cylavik.im.imsdk.bean.kf;

import java.util.List;

public class Template17MsgBean {
	private ComponentBean title;
	private List<SelectItem> list;
	private ComponentBean bottomBtn;

	public ComponentBean getTitle() {
		return title;
	}

	public void setTitle(ComponentBean title) {
		this.title = title;
	}

	public List<SelectItem> getList() {
		return list;
	}

	public void setList(List<SelectItem> list) {
		this.list = list;
	}

	public ComponentBean getBottomBtn() {
		return bottomBtn;
	}

	public void setBottomBtn(ComponentBean bottomBtn) {
		this.bottomBtn = bottomBtn;
	}

	/**
	 * Static nested class, so groups can be created on their own, as in new
	 * Template17MsgBean.SelectItem(), and then added to the outer list.
	 */
	public static class SelectItem {
		private ComponentBean title;
		private List<ComponentBean> list;

		public ComponentBean getTitle() {
			return title;
		}

		public void setTitle(ComponentBean title) {
			this.title = title;
		}

		public List<ComponentBean> getList() {
			return list;
		}

		public void setList(List<ComponentBean> list) {
			this.list = list;
		}
	}
}
