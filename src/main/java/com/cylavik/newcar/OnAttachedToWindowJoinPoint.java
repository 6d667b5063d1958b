/*
 * An AspectJ around closure for MainActivity's onAttachedToWindow: run takes the activity from
 * state slot 0 and the join point from slot 1, then calls the original body.
 */
package com.cylavik.newcar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnAttachedToWindowJoinPoint extends AroundClosure {

	public OnAttachedToWindowJoinPoint(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		JoinPoint joinPoint = (JoinPoint) state[1];
		MainActivity.onAttachedToWindow_aroundBody0((MainActivity)state[0], joinPoint);
		return null;
	}

}
