package app.common;

public final class CharSequenceUtilsKt {
    /**
     * A null sequence counts as empty, the same as one with zero length.
     */
    public static final boolean isNullOrEmpty( CharSequence $this$isNullOrEmpty ) {
        return $this$isNullOrEmpty == null || $this$isNullOrEmpty.length() == 0;
    }

    public static final boolean isNotNullOrEmpty( CharSequence $this$isNotNullOrEmpty) {

        return ! isNullOrEmpty($this$isNotNullOrEmpty);
    }
}
