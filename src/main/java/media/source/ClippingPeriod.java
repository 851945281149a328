package media.source;

/**
 * The clipped period whose reads a FilteringSampleStream bounds: its clip start and end and its
 * discontinuity state (ExoPlayer's ClippingMediaPeriod keeps these members package-private).
 */
public abstract class ClippingPeriod
{
    public long startUs;
    public long endUs;

    public abstract boolean isPendingDiscontinuity();

    public abstract long getBufferedPositionUs();
}
