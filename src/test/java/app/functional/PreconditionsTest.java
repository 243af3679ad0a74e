/*
 * Checks that Preconditions.checkGreaterThanZero returns a positive value unchanged. For zero and
 * negative values it must throw IllegalArgumentException with a message that names the parameter
 * and the value it got.
 */
package app.functional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class PreconditionsTest {

    @Test
    public void checkGreaterThanZeroPassesPositivesAndRejectsTheRest() {
        assertEquals(1, Preconditions.checkGreaterThanZero(1, "bufferSize"));
        for (int n : new int[] {0, -1}) {
            try {
                Preconditions.checkGreaterThanZero(n, "bufferSize");
                // Runs only when no exception was thrown, which fails the test for that value.
                fail("accepted " + n);
            } catch (IllegalArgumentException e) {
                assertEquals("bufferSize > 0 required but it was " + n, e.getMessage());
            }
        }
    }
}
