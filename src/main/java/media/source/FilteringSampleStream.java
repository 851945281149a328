/*
 * Wraps an upstream sample stream so its output stops at a clipping period's end time, and its
 * format drops any encoder delay or padding that the clip cuts off. Reads, skips and readiness
 * checks are held back while the clipping period reports a pending discontinuity. Once the end is
 * reached, the stream latches into end of stream and stops reading upstream.
 */
package media.source;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.FormatHolder;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.source.SampleStream;

import java.io.IOException;

public final class FilteringSampleStream
    implements SampleStream
{
    public final SampleStream upstream;
    public final ClippingPeriod sampleQueue;
    public boolean sampleEnded;

    public FilteringSampleStream(ClippingPeriod scqueue, SampleStream reader)
    {
        sampleQueue = scqueue;
        upstream = reader;
    }

    @Override
    public final int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags)
    {
        ClippingPeriod scqueue;
        scqueue = sampleQueue;
        // -3, -4 and -5 are ExoPlayer's nothing-read, buffer-read and format-read results.
        if (scqueue.isPendingDiscontinuity())
        {
            return -3;
        }
        if (sampleEnded)
        {
            buffer.setFlags(C.BUFFER_FLAG_END_OF_STREAM);
            return -4;
        }
        int result;
        result = upstream.readData(formatHolder, buffer, readFlags);
        if (result == -5)
        {
            Format format = formatHolder.format;
            int delay = format.encoderDelay;
            int padding = format.encoderPadding;
            // drop delay and padding when the clip does not start or end with the stream
            if (delay != 0 || padding != 0)
            {
                // Delay is kept only when the clip starts at zero, and padding only when the clip
                // has no end (endUs is Long.MIN_VALUE). For example, a clip from 2 s with no end,
                // delay 576 and padding 1000 gets a format with delay 0 and padding 1000.
                int newDelay = scqueue.startUs != 0L ? 0 : delay;
                int newPadding = scqueue.endUs != Long.MIN_VALUE ? 0 : padding;
                Format.Builder builder = format.buildUpon();
                builder.setEncoderDelay(newDelay);
                builder.setEncoderPadding(newPadding);
                formatHolder.format = builder.build();
            }
            return -5;
        }
        long endUs = scqueue.endUs;
        // The clip ends when a read buffer reaches endUs, or when nothing was read, the period's
        // buffered position is Long.MIN_VALUE (end of source) and the buffer is not waiting for
        // decryption keys.
        if (endUs != Long.MIN_VALUE && (result == -4 && buffer.timeUs >= endUs || result == -3 && scqueue.getBufferedPositionUs() == Long.MIN_VALUE && !buffer.waitingForKeys))
        {
            // Clearing the buffer keeps the sample that crossed the end from being passed on.
            buffer.clear();
            buffer.setFlags(C.BUFFER_FLAG_END_OF_STREAM);
            // Once latched, later reads return end of stream at once without touching upstream.
            sampleEnded = true;
            return -4;
        }
        return result;
    }

    @Override
    public final int skipData(long l)
    {
        if (sampleQueue.isPendingDiscontinuity())
        {
            return -3;
        } else
        {
            return upstream.skipData(l);
        }
    }

    @Override
    public final void maybeThrowError()
        throws IOException
    {
        upstream.maybeThrowError();
    }

    @Override
    public final boolean isReady()
    {
        return !sampleQueue.isPendingDiscontinuity() && upstream.isReady();
    }
}
