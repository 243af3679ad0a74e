/*
 * Supplies empty integer lists through a no-argument Kotlin function. Callers invoke the one
 * INSTANCE and receive a list of their own each time.
 */
package app.adapter3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

/**
 * Stateless, so INSTANCE is shared; each invoke returns a new empty list.
 */
public final class PositionsFactory extends Lambda<ArrayList<Integer>> implements Function0<ArrayList<Integer>> {
    @Override
    public final ArrayList<Integer> invoke() {
        return new ArrayList<>();
    }

    public static final PositionsFactory INSTANCE = new PositionsFactory();

    public PositionsFactory() {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
    }
}
