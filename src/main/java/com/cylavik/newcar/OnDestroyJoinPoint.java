/*
 * An around closure for MainActivity's onDestroy: run passes state slot 0 as the activity and slot
 * 1 as the join point to the original body.
 */
package com.cylavik.newcar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnDestroyJoinPoint extends AroundClosure {

	public OnDestroyJoinPoint(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		JoinPoint joinPoint = (JoinPoint) state[1];
		MainActivity.onDestroy_aroundBody14((MainActivity)state[0], joinPoint);
		return null;
	}

}
