/*
 * Forwards a view click to a per-item action. Each click is first reported to the click-tracking
 * aspect through a join point built once by the static block, then passed to ClickAction with the
 * position fixed at construction. A null action makes onClick throw after tracking.
 */
package com.cylavik.nc.search.callback.click;

import android.view.View;

import com.cylavik.nc.mti.aspect.OnClickListenerAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 使用DataBinding Callback机制，生成点击曝光代码
 */
public final class ClickCallback implements View.OnClickListener {
	//使用 DataBinding 的 Callback 机制，生成点击/曝光代码
	final ClickCallback.ClickAction action;
	final int position;

	public interface ClickAction {
		void onItemClick(final int position, final View view);
	}

	public ClickCallback(final ClickCallback.ClickAction action, final int position) {
		this.action = action;
		this.position = position;
	}

	@Override
	public void onClick(final View viewClicked) {
		OnClickListenerAspect.getAspect().trackClick(Factory.makeJP(staticPart, this, this, viewClicked));
		final ClickCallback.ClickAction action = this.action;
		action.onItemClick(position, viewClicked);
	}

	static {
		initJoinPoints();
	}

	/**
	 * Keep this field without an initializer: static initializers run in textual order, so one
	 * here would overwrite the value the static block above has already set.
	 */
	private static JoinPoint.StaticPart staticPart;

	// 构建 onClick 的 AspectJ 连接点，用于点击埋点
	private static void initJoinPoints() {
		Factory factory = new Factory("OnClickListener.java", ClickCallback.class);
		staticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick", "com.cylavik.nc.search.generated.callback.OnClickListener",
						"android.view.View", "callbackArg_0", "", "void"), 11);
	}
}
