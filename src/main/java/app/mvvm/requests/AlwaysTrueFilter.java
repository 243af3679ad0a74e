/*
 * Kotlin one-argument function that returns true for every non-null ApiError; INSTANCE is a shared
 * copy that callers can reuse.
 */
package app.mvvm.requests;

import app.request.ApiError;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AlwaysTrueFilter extends Lambda implements Function1 {

    public static final AlwaysTrueFilter INSTANCE = new AlwaysTrueFilter();

    public AlwaysTrueFilter() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((ApiError) obj);
    }

    public final boolean invoke(ApiError it) {
        // A null argument throws here, so only non-null errors reach the true result.
        Intrinsics.checkNotNullParameter(it, "it");
        return true;
    }
}
