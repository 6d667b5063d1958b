/*
 * Holds a top image and a title as ComponentBean values plus one ActionBean. Fields carry no
 * access modifier, and the accessors pass references through unchanged.
 */
package com.cylavik.im.imsdk.bean.kf;

public class Template16MsgBean {
	ComponentBean topImg;
	ComponentBean title;
	ActionBean action;

	public ComponentBean getTopImg() {
		return topImg;
	}

	public void setTopImg(ComponentBean topImg) {
		this.topImg = topImg;
	}

	public ComponentBean getTitle() {
		return title;
	}

	public void setTitle(ComponentBean title) {
		this.title = title;
	}

	public ActionBean getAction() {
		return action;
	}

	public void setAction(ActionBean action) {
		this.action = action;
	}
}
