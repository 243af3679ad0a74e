/*
 * Shared Kotlin no-argument function that does nothing and returns Unit, serving as a non-null
 * default callback.
 */
package com.taltatra.yinhe.widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallback extends Lambda implements Function0 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();
    public final void invokeVoid() {
    }
    @Override
    public Object invoke() {
        invokeVoid();
        return Unit.INSTANCE;
    }
    public NoOpCallback() {
        // Arity 0 marks this lambda as taking no arguments.
        super(0);
    }
}
