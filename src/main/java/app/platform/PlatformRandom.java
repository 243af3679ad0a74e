/*
 * Adapts a java.util.Random to kotlin.random.Random. Subclasses supply the generator through
 * getImpl, and nextBits draws from it.
 */
package app.platform;

import java.util.Random;

/**
 * A kotlin Random that draws its bits from the java.util.Random its subclass supplies.
 */
public abstract class PlatformRandom extends kotlin.random.Random {

  public abstract Random getImpl();

  @Override
  public int nextBits(int bitCount) {
    // the upper bitCount bits of one int, none for a count of 0
    return getImpl().nextInt() >>> (32 - bitCount) & (-bitCount >> 31);
  }
}
