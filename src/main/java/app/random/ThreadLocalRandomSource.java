/*
 * Implements the platform random hooks by sending each call to the calling thread's
 * ThreadLocalRandom, so this object holds no generator state of its own.
 */
package app.random;

import app.platform.PlatformRandom;
import kotlin.jvm.internal.Intrinsics;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Random source backed by {@link ThreadLocalRandom}.
 */
public final class ThreadLocalRandomSource extends PlatformRandom {

  @Override
  public Random getImpl() {
    // The returned generator belongs to the current thread. It should be used only on that thread.
    ThreadLocalRandom current = ThreadLocalRandom.current();
    Intrinsics.checkNotNullExpressionValue(current, "ThreadLocalRandom.current()");
    return current;
  }

  @Override
  public double nextDouble(double bound) {
    // bound must be positive and finite, otherwise ThreadLocalRandom throws
    // IllegalArgumentException.
    return ThreadLocalRandom.current().nextDouble(bound);
  }

  @Override
  public int nextInt(int min, int max) {
    // min is inclusive and max is exclusive. min >= max throws IllegalArgumentException, and (3,
    // 3) fails.
    return ThreadLocalRandom.current().nextInt(min, max);
  }

  @Override
  public long nextLong(long maxExclusive) {
    // maxExclusive must be positive. A value of 0 throws IllegalArgumentException.
    return ThreadLocalRandom.current().nextLong(maxExclusive);
  }

  @Override
  public long nextLong(long minInclusive, long maxExclusive) {
    // minInclusive must be less than maxExclusive, otherwise IllegalArgumentException is thrown.
    return ThreadLocalRandom.current().nextLong(minInclusive, maxExclusive);
  }
}
