/*
 * Throws IllegalArgumentException when n is zero or negative, and otherwise returns n for inline
 * use.
 */
package app.functional;

public final class Preconditions {

    public static int checkGreaterThanZero(int n, String name) {
        if (n <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + n);
        }
        return n;
    }
}
