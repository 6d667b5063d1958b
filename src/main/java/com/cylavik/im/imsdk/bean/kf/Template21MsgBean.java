/*
 * Holds a title, a description, a list of Template20Option entries, a bottom description and a
 * changeAction. Each option pairs a content component with a button component. All fields are
 * private, and the accessors store and return references without copying.
 */
package com.cylavik.im.imsdk.bean.kf;

import java.util.List;

public class Template21MsgBean {
	private ComponentBean title;
	private ComponentBean desc;
	private List<Template20Option> list;
	private ComponentBean bottomDesc;
	/**
	 * The only ActionBean on this type; the options hold no ActionBean of their own.
	 */
	private ActionBean changeAction;

	public ComponentBean getTitle() {
		return title;
	}

	public void setTitle(ComponentBean title) {
		this.title = title;
	}

	public ComponentBean getDesc() {
		return desc;
	}

	public void setDesc(ComponentBean desc) {
		this.desc = desc;
	}

	public ComponentBean getBottomDesc() {
		return bottomDesc;
	}

	public void setBottomDesc(ComponentBean bottomDesc) {
		this.bottomDesc = bottomDesc;
	}

	public ActionBean getChangeAction() {
		return changeAction;
	}

	public void setChangeAction(ActionBean changeAction) {
		this.changeAction = changeAction;
	}

	public List<Template20Option> getList() {
		return list;
	}

	public void setList(List<Template20Option> list) {
		this.list = list;
	}

	/**
	 * Declared inside Template21MsgBean, so outside code refers to it as
	 * Template21MsgBean.Template20Option.
	 */
	public static class Template20Option {
		private ComponentBean content;
		private ComponentBean btn;

		public ComponentBean getContent() {
			return content;
		}

		public void setContent(ComponentBean content) {
			this.content = content;
		}

		public ComponentBean getBtn() {
			return btn;
		}

		public void setBtn(ComponentBean btn) {
			this.btn = btn;
		}
	}
}
