/*
 * Appends the text length modulo the divisor to the builder; a zero divisor throws
 * ArithmeticException.
 */
package app.common;

public final class LengthRemainderAppender {
    public static void appendLengthRemainder(String text, int divisor, StringBuilder builder) {
        builder.append(text.length() % divisor);
    }

}
