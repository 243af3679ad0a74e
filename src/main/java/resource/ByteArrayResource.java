/*
 * A Glide Resource wrapping a non-null byte array: get returns the array itself, getSize reports
 * its length in bytes, and recycle does nothing.
 */
package resource;

import androidx.annotation.NonNull;

import java.util.Objects;

import com.bumptech.glide.load.engine.Resource;

public class ByteArrayResource implements Resource<byte[]> {
    public final byte[] data;

    public ByteArrayResource(byte[] data) {
        // A null array throws NullPointerException with this message.
        Objects.requireNonNull(data, "Argument must not be null");
        this.data = data;
    }

    @Override
    @NonNull
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    @NonNull
    public byte[] get() {
        return this.data;
    }

    @Override
    public int getSize() {
        return this.data.length;
    }

    @Override
    public void recycle() {
    }
}
