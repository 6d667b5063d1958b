/*
 * Carries the receiver, the OkHttp client builder and the join point into the APM around-advice;
 * when the advice proceeds, run casts state slots 0 to 2 back and returns buildUploadClient's
 * client.
 */
package com.torsavex.awesome.file.upload2.network;

import okhttp3.OkHttpClient;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UploadRequestV2$BuildClientClosure extends AroundClosure {
	public UploadRequestV2$BuildClientClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		return UploadRequestV2.buildUploadClient((UploadRequestV2) state[0], (OkHttpClient.Builder) state[1],
				(JoinPoint) state[2]);
	}
}
