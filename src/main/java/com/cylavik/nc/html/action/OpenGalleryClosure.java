/*
 * Closure whose state holds the action and join point packed by ImageUploadAction.a(); running it
 * calls openGalleryImpl with them and ignores the run arguments.
 */
package com.cylavik.nc.html.action;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OpenGalleryClosure extends AroundClosure {

	public OpenGalleryClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		ImageUploadAction.openGalleryImpl((ImageUploadAction) state[0], (JoinPoint) state[1]);
		return null;
	}

}
