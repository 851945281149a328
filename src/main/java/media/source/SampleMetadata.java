package media.source;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmSessionManager.DrmSessionReference;

/**
 * What a run of samples shares: the upstream format and the reference that keeps its DRM session
 * (ExoPlayer's SampleQueue.SharedSampleMetadata is package-private).
 */
public final class SampleMetadata {
    public final Format upstreamFormat;
    public final DrmSessionReference drmSessionReference;

    public SampleMetadata(Format upstreamFormat, DrmSessionReference drmSessionReference) {
        this.upstreamFormat = upstreamFormat;
        this.drmSessionReference = drmSessionReference;
    }
}
