/*
 * Holds a title and a list of SingleProductItem entries, each gathering the components and actions
 * for one item. Each entry carries two ActionBean fields, action and changeAction, alongside eight
 * single ComponentBean parts and a list of bottom-text pieces. All fields are private, start null
 * and change only through the setters. Getters return the stored references, so lists stay shared
 * with whoever supplied them.
 */
package com.cylavik.im.imsdk.bean.kf;

import java.util.List;

public class Template18MsgBean {
	private ComponentBean title;
	private List<SingleProductItem> list;

	public ComponentBean getTitle() {
		return title;
	}

	public void setTitle(ComponentBean title) {
		this.title = title;
	}

	public List<SingleProductItem> getList() {
		return list;
	}

	public void setList(List<SingleProductItem> list) {
		this.list = list;
	}

	/**
	 * Static nested class; an entry is built with new Template18MsgBean.SingleProductItem() and
	 * added to the outer list.
	 */
	public static class SingleProductItem {
		private ComponentBean title;
		private ComponentBean leftImg;
		private ComponentBean mark;
		/**
		 * The item's only list-valued part, so bottom text can be made of several ComponentBean
		 * pieces.
		 */
		private List<ComponentBean> bottomText;
		private ActionBean action;
		/**
		 * A second ActionBean kept apart from action, so one item can hold two independent
		 * actions.
		 */
		private ActionBean changeAction;
		/**
		 * The left and right bottom buttons are separate fields, so either can be null while the
		 * other is set.
		 */
		private ComponentBean bottomLeftBtn;
		private ComponentBean bottomRightBtn;
		private ComponentBean coupon;
		private ComponentBean productPrice;
		private ComponentBean downPayment;

		public ComponentBean getLeftImg() {
			return leftImg;
		}

		public void setLeftImg(ComponentBean leftImg) {
			this.leftImg = leftImg;
		}

		public ComponentBean getTitle() {
			return title;
		}

		public void setTitle(ComponentBean title) {
			this.title = title;
		}

		public ComponentBean getMark() {
			return mark;
		}

		public void setMark(ComponentBean mark) {
			this.mark = mark;
		}

		public List<ComponentBean> getBottomText() {
			return bottomText;
		}

		public void setBottomText(List<ComponentBean> bottomText) {
			this.bottomText = bottomText;
		}

		public ActionBean getAction() {
			return action;
		}

		public void setAction(ActionBean action) {
			this.action = action;
		}

		public ActionBean getChangeAction() {
			return changeAction;
		}

		public void setChangeAction(ActionBean changeAction) {
			this.changeAction = changeAction;
		}

		public ComponentBean getBottomLeftBtn() {
			return bottomLeftBtn;
		}

		public void setBottomLeftBtn(ComponentBean bottomLeftBtn) {
			this.bottomLeftBtn = bottomLeftBtn;
		}

		public ComponentBean getBottomRightBtn() {
			return bottomRightBtn;
		}

		public void setBottomRightBtn(ComponentBean bottomRightBtn) {
			this.bottomRightBtn = bottomRightBtn;
		}

		public ComponentBean getProductPrice() {
			return productPrice;
		}

		public void setProductPrice(ComponentBean productPrice) {
			this.productPrice = productPrice;
		}

		public ComponentBean getCoupon() {
			return coupon;
		}

		public void setCoupon(ComponentBean coupon) {
			this.coupon = coupon;
		}

		public ComponentBean getDownPayment() {
			return downPayment;
		}

		public void setDownPayment(ComponentBean downPayment) {
			this.downPayment = downPayment;
		}
	}
}
