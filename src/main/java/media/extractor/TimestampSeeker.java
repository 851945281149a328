package media.extractor;

import com.google.android.exoplayer2.extractor.BinarySearchSeeker.TimestampSearchResult;
import com.google.android.exoplayer2.extractor.ExtractorInput;

import java.io.IOException;

/**
 * Finds where a timestamp lies relative to the input's position, for a binary-search seek
 * (ExoPlayer's BinarySearchSeeker.TimestampSeeker, which only its subclasses can see).
 */
public interface TimestampSeeker {
    TimestampSearchResult searchForTimestamp(ExtractorInput input, long targetTimestamp) throws IOException;

    default void onSeekFinished() {
    }
}
