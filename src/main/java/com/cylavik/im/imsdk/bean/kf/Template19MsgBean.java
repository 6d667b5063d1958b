/*
 * Holds a title, a left image and a price as ComponentBean values, plus one ActionBean. Every
 * field is private, starts null, and is stored and returned by reference without checks.
 */
package com.cylavik.im.imsdk.bean.kf;

public class Template19MsgBean {
	private ComponentBean title;
	private ComponentBean leftImg;
	private ComponentBean price;
	private ActionBean action;

	public ComponentBean getTitle() {
		return title;
	}

	public void setTitle(ComponentBean title) {
		this.title = title;
	}

	public ComponentBean getLeftImg() {
		return leftImg;
	}

	public void setLeftImg(ComponentBean leftImg) {
		this.leftImg = leftImg;
	}

	public ComponentBean getPrice() {
		return price;
	}

	public void setPrice(ComponentBean price) {
		this.price = price;
	}

	public ActionBean getAction() {
		return action;
	}

	public void setAction(ActionBean action) {
		this.action = action;
	}
}
