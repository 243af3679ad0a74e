/*
 * Null-safe emptiness checks for character sequences, where null counts as empty.
 */
package app.common;

public final class CharSequenceUtilsKt {
    public static final boolean isNullOrEmpty( CharSequence text ) {
        return text == null || text.length() == 0;
    }

    public static final boolean isNotNullOrEmpty( CharSequence text) {

        return ! isNullOrEmpty(text);
    }
}
