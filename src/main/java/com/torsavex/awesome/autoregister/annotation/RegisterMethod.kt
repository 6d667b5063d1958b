package com.torsavex.awesome.autoregister.annotation

/**
 * The function of a @Component that takes one @AutoRegister instance.
 */
@kotlin.annotation.Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.BINARY)
annotation class RegisterMethod
