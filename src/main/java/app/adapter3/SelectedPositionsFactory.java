/*
 * A no-argument Kotlin function that yields empty integer lists. It matches PositionsFactory line
 * for line, so the two differ only in which caller holds which instance.
 */
package app.adapter3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

/**
 * Same as PositionsFactory; BaseItemProvider uses this one for selectedPositions.
 */
public final class SelectedPositionsFactory extends Lambda<ArrayList<Integer>> implements Function0<ArrayList<Integer>> {
    @Override
    public final ArrayList<Integer> invoke() {
        return new ArrayList<>();
    }

    public static final SelectedPositionsFactory INSTANCE = new SelectedPositionsFactory();

    public SelectedPositionsFactory() {
        // The Lambda base class is given arity 0, because invoke takes no arguments.
        super(0);
    }
}
