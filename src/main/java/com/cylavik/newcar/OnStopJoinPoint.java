/*
 * An around closure for MainActivity's onStop: run calls the original body with the activity and
 * join point held in state.
 */
package com.cylavik.newcar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnStopJoinPoint extends AroundClosure {

	public OnStopJoinPoint(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		JoinPoint joinPoint = (JoinPoint) state[1];
		MainActivity.onStop_aroundBody10((MainActivity)state[0], joinPoint);
		return null;
	}

}
