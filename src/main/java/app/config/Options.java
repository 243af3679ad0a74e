/*
 * Collects option values into a map and acts as a Glide Key. Each entry is hashed through its
 * option's Updater, so only options with a non-empty updater affect the cache key. get falls back
 * to the option's default. putAll merges two sets, and equality compares the whole map.
 */
package app.config;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

/**
 * Contains a set of {@link Option}s and their associated
 * values, which are passed to {@link Option.Updater} along with their key.
 */
public final class Options implements Key {

    /**
     * Keyed by Option, whose identity is its key string, so putting a value under an equal option
     * replaces the old entry.
     */
    public final ArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void updateDiskCacheKey(
            @NonNull MessageDigest messageDigest) {
        // Walks entries by index in the map's internal order, so the bytes reach the digest in
        // that order.
        for (int i = 0; i < values.size(); i++) {
            Option option = values.keyAt(i);
            Object value = values.valueAt(i);
            Option.Updater updater = option.updater;
            // Key bytes are computed once and cached on the option.
            if (option.keyBytes == null) {
                // If two threads run this at once, both may compute the bytes. Each writes an
                // equal array into the volatile field.
                option.keyBytes = option.key.getBytes(Key.CHARSET);
            }
            updater.update(option.keyBytes, value, messageDigest);
        }
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public <T> T get(@NonNull Option<T> option) {
        // Uses containsKey and not a null check, so a null value stored on purpose is returned as
        // null and not replaced by the default.
        return values.containsKey(option) ? (T) values.get(option) : option.value;
    }

    public void putAll(@NonNull Options options) {
        // Entries from the other set overwrite this set's values for equal options. Options found
        // only here are kept.
        values.putAll((SimpleArrayMap<Option<?>, Object>) options.values);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            // Two Options are equal when they hold equal options with equal values. Because they
            // also hash alike, they count as the same cache key.
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{" + "values=" + values + '}';
    }
}
