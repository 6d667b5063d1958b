/*
 * Holds five ComponentBean parts of one card: title, description, name, image and bottom button.
 * There is no ActionBean field. The accessors pass references through with no checks or copies.
 */
package com.cylavik.im.imsdk.bean.kf;

public class Template22MsgBean {
	private ComponentBean title;
	private ComponentBean desc;
	private ComponentBean name;
	private ComponentBean image;
	private ComponentBean bottomBtn;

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

	public ComponentBean getName() {
		return name;
	}

	public void setName(ComponentBean name) {
		this.name = name;
	}

	public ComponentBean getImage() {
		return image;
	}

	public void setImage(ComponentBean image) {
		this.image = image;
	}

	public ComponentBean getBottomBtn() {
		return bottomBtn;
	}

	public void setBottomBtn(ComponentBean bottomBtn) {
		this.bottomBtn = bottomBtn;
	}
}
