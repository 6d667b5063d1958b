/*
 * Lets AspectJ around advice proceed by calling Network.buildClient with the OkHttpClient.Builder
 * stored first in state.
 */
package com.cylavik.android.update;

import okhttp3.OkHttpClient;

import org.aspectj.runtime.internal.AroundClosure;

public class NetworkBuildClosure extends AroundClosure {

	public NetworkBuildClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		return Network.buildClient((OkHttpClient.Builder) state[0]);
	}
}
