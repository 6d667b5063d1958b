/*
 * An AspectJ around closure for MainActivity's onActivityResult. Its run method unpacks the
 * activity, the two boxed int codes, the intent and the join point from state, then calls the
 * original body and returns null.
 */
package com.cylavik.newcar;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OnActivityResultJoinPoint extends AroundClosure {

	public OnActivityResultJoinPoint(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		JoinPoint joinPoint = (JoinPoint) state[4];
		MainActivity.onActivityResult_aroundBody12((MainActivity)state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (Intent) state[3], joinPoint);
		return null;
	}

}
