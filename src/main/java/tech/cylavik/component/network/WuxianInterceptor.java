package tech.cylavik.component.network;

/**
 * Signs the requests of WuxianRequest (SignInterceptor with its default header and parameters).
 */
class WuxianInterceptor extends SignInterceptor {
}
