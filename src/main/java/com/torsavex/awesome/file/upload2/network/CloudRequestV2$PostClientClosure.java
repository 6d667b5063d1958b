/*
 * Carries the receiver, the OkHttp client builder and the join point into the APM around-advice;
 * when the advice proceeds, run casts state slots 0 to 2 back and returns buildPostClient's
 * client.
 */
package com.torsavex.awesome.file.upload2.network;

import okhttp3.OkHttpClient;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CloudRequestV2$PostClientClosure extends AroundClosure {
	public CloudRequestV2$PostClientClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		return CloudRequestV2.buildPostClient((CloudRequestV2) state[0], (OkHttpClient.Builder) state[1],
				(JoinPoint) state[2]);
	}
}
