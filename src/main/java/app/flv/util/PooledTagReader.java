package app.flv.util;

import pooling.Poolable;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.bumptech.glide.load.model.FileLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.util.ArrayDeque;
import java.util.Queue;

import common.Hex;

public abstract class PooledTagReader implements ModelLoaderFactory {

    // Holds the pool queue, or a FileOpener when built with an explicit value
    public final Object pool;

    public PooledTagReader() {
        // Reading this field makes sure Hex is initialised first
        char[] chars = Hex.HEX_DIGITS;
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

    public abstract boolean readTag(ParsableByteArray data) throws ParserException;

    public abstract boolean seekTag(long timeUs, ParsableByteArray data) throws ParserException;

    @Override
    public final ModelLoader build(MultiModelLoaderFactory localSpecs) {
        // Only works when built with a FileOpener; a default-built instance holds a queue and
        // the cast throws.
        return new FileLoader((FileLoader.FileOpener) this.pool);
    }
}
