package app.flv.util;

import pooling.Poolable;

import reader.DefaultReader;
import reader.Reader;
import reader.ReaderFactory;
import reader.ReaderSource;
import reader.ReaderSpecs;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.flv.TagPayloadReader;

import java.util.ArrayDeque;
import java.util.Queue;

import buffer.DataBuffer;

import util.Util;

public abstract class PooledTagReader implements ReaderFactory {

    // Holds the pool queue, or a ReaderSource when built with an explicit value
    public final Object pool;

    public PooledTagReader() {
        // Reading this field makes sure Util is initialised first
        char[] chars = Util.CHARS;
        pool = new ArrayDeque(20);
    }

    public PooledTagReader(Object value) {
        pool = value;
    }

    public final Poolable obtain() {
        // An empty pool gives null, so a fresh sample is created instead.
        Poolable item = (Poolable) ((Queue) this.pool).poll();
        if (item == null) {
            item = createSample();
        }
        return item;
    }

    public final void recycle(Poolable sample) {
        Queue queue = (Queue) this.pool;
        // The pool never holds more than 20 samples, matching the initial capacity; extra ones are
        // dropped.
        if (queue.size() < 20) {
            queue.offer(sample);
        }
    }

    public abstract Poolable createSample();

    public abstract boolean readTag(DataBuffer data) throws TagPayloadReader.UnsupportedFormatException;

    public abstract boolean seekTag(long timeUs, DataBuffer data) throws ParserException;

    @Override
    public final Reader createReader(ReaderSpecs localSpecs) {
        // Only works when built with a ReaderSource; a default-built instance holds a queue and
        // the cast throws.
        return new DefaultReader(2, (ReaderSource) this.pool);
    }
}
