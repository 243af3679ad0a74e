package app.adapter3;

import d3.j_2;

import java.util.ArrayList;

/**
 * Stateless, so INSTANCE is shared; each invoke returns a new empty list.
 */
public final class IntegerListFactory extends j_2<ArrayList<Integer>> implements c3.a_2<ArrayList<Integer>> {
    @Override
    public final ArrayList<Integer> invoke() {
        return new ArrayList<>();
    }

    public static final IntegerListFactory INSTANCE = new IntegerListFactory();

    public IntegerListFactory() {
        super(0);
    }
}
