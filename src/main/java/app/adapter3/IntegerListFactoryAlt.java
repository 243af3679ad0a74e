package app.adapter3;

import d3.j_2;

import java.util.ArrayList;

/**
 * Same as IntegerListFactory; BaseItemProvider uses this one for selectedPositions.
 */
public final class IntegerListFactoryAlt extends j_2<ArrayList<Integer>> implements c3.a_2<ArrayList<Integer>> {
    @Override
    public final ArrayList<Integer> invoke() {
        return new ArrayList<>();
    }

    public static final IntegerListFactoryAlt INSTANCE = new IntegerListFactoryAlt();

    public IntegerListFactoryAlt() {
        super(0);
    }
}
