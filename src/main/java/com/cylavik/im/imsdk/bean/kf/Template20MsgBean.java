/*
 * Holds a card with a title, a separate carTitle, a left image, a price and a bottom button as
 * ComponentBean values, plus one ActionBean. Fields are private with plain accessors, and nothing
 * is validated, so any part may be null.
 */
package com.cylavik.im.imsdk.bean.kf;

public class Template20MsgBean {
	private ComponentBean title;
	/**
	 * Kept apart from title, so the card can carry two different title components at once.
	 */
	private ComponentBean carTitle;
	private ComponentBean leftImg;
	private ComponentBean price;
	private ComponentBean bottomBtn;
	private ActionBean action;

	public ComponentBean getTitle() {
		return title;
	}

	public void setTitle(ComponentBean title) {
		this.title = title;
	}

	public ComponentBean getCarTitle() {
		return carTitle;
	}

	public void setCarTitle(ComponentBean carTitle) {
		this.carTitle = carTitle;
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

	public ComponentBean getBottomBtn() {
		return bottomBtn;
	}

	public void setBottomBtn(ComponentBean bottomBtn) {
		this.bottomBtn = bottomBtn;
	}
}
