package com.torsavex.awesome.autoregister.annotation

/**
 * The function of a @Component that registers its group's @AutoRegister classes.
 */
@kotlin.annotation.Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.BINARY)
annotation class InjectionPoint
