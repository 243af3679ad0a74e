/*
 * A Kotlin function object with no arguments that builds an empty ArrayList of Integer each time
 * it is invoked. It can stand wherever a Function0 initializer is expected, for example a lazy
 * delegate.
 */
package app.adapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class PrimaryIdsInitializer extends Lambda<ArrayList<Integer>> implements Function0<ArrayList<Integer>> {
   public static final PrimaryIdsInitializer INSTANCE = new PrimaryIdsInitializer();

   public PrimaryIdsInitializer() {
      // Arity 0 tells the Kotlin Lambda base class that invoke takes no arguments.
      super(0);
   }

   @Override
   public final ArrayList<Integer> invoke() {
      // Returns a fresh list per call, so the shared INSTANCE never shares list state between
      // adapters.
      return new ArrayList<Integer>();
   }
}
