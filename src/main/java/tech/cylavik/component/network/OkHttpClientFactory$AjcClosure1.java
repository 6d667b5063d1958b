/*
 * When the around advice proceeds, this closure unpacks the builder and join point it was created
 * with and runs the build body of OkHttpClientFactory.
 */
package tech.cylavik.component.network;

import okhttp3.OkHttpClient;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/*
 * Closure for the build() call woven by the APM aspect.
 */
public class OkHttpClientFactory$AjcClosure1 extends AroundClosure {

	public OkHttpClientFactory$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		// Slot order is fixed: builder at 0 and join point at 1. The run arguments are ignored.
		Object[] state = (Object[]) this.state;
		OkHttpClient.Builder builder = (OkHttpClient.Builder) state[0];
		JoinPoint joinPoint = (JoinPoint) state[1];
		return OkHttpClientFactory.build_aroundBody0(builder, joinPoint);
	}
}
