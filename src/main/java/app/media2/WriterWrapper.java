package app.media2;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import app.core.Utils;

/**
 * Writes values through its owner, and writes null itself, so the owner never sees a null value.
 */
public final class WriterWrapper {
    public final Utils owner;
    public final int kind;

    public WriterWrapper(Utils owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            owner.write(writer, value);
        }
    }
}
