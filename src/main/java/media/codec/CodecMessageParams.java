package media.codec;

import android.media.MediaCodec;

/**
 * The arguments of one queued input buffer, carried to the codec's handler thread in a message.
 */
public final class CodecMessageParams {
    public int index;
    public int offset;
    public int size;
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
    public long presentationTimeUs;
    public int flags;
}
