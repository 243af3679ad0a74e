/*
 * Defines a named option that carries a default value and an Updater, which writes the option's
 * key bytes and value into a MessageDigest. Options stores these options and caches keyBytes on
 * each one when it hashes them. Equality and hashing use only the key string.
 */
package app.config;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;
import java.util.Objects;

public final class Option<T> {
    /**
     * Writes nothing into the digest, so an option built with of() never changes a disk cache key,
     * whatever its value is.
     */
    public static final Updater<Object> EMPTY_UPDATER = new Updater<Object>() {
        @Override
        public void update(
                @NonNull byte[] keyBytes,
                @NonNull Object value,
                @NonNull MessageDigest messageDigest) {
            // Do nothing.
        }
    };

    public final String key;
    public final T value;
    public final Updater<T> updater;


    // Lazily initialized.
    public volatile byte[] keyBytes;

    /**
     * The unchecked cast to Updater<T> holds at runtime because the empty updater never reads its
     * arguments.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public static <T> Option<T> of(@NonNull String key, @NonNull T value){
        return new Option<T>(key, value, (Updater<T>) EMPTY_UPDATER);
    }

    public Option( @NonNull String key, @Nullable T defaultValue, @NonNull Updater<T> updater) {
        // TextUtils.isEmpty is true for both null and "", so each of them is rejected here.
        if(TextUtils.isEmpty(key)) {
            throw  new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        // May be null. Options.get returns this value when the option has no entry of its own.
        this.value = defaultValue;
        this.updater = Objects.requireNonNull(updater, "Argument must not be null");
    }

    /**
     * Feeds the key bytes and the value of an option into a digest.
     *
     * @param <T> The type of the option's value.
     */
    public interface Updater<T> {
        void update(
                @NonNull byte[] keyBytes, @NonNull T value, @NonNull MessageDigest messageDigest);
    }


    @Override
    public boolean equals(Object o) {
        // Only the key is compared, so two options with the same key but different defaults or
        // updaters are equal and occupy one map slot.
        if (o instanceof Option) {
            Option<?> other = (Option<?>) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{" + "key='" + key + '\'' + '}';
    }
}
