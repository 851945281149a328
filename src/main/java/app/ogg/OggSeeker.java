/*
 * Packs several unrelated helpers into one class, with mode choosing how the untyped source, extra
 * and index fields are read. Mode 7 holds a parsed HTTP or ICY status line and prints it back. The
 * package checks read source as a PackageInfo. Mode 5 is an int-keyed SparseArray with a moving
 * lookup cursor. Mode 3 binary-searches a FLAC stream by scanning for frame headers. Each method
 * casts the fields without checking mode, so it must be called only on an instance built by the
 * matching constructor.
 */
package app.ogg;

import app.util.AppLog;
import app.util.AppUtils;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.extractor.FlacFrameReader;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.text.TextUtils;
import android.util.SparseArray;


import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.Serializable;
import java.net.ProtocolException;

import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.ParsableByteArray;

import media.source.SampleMetadata;

import okhttp3.Protocol;

import com.google.android.exoplayer2.extractor.BinarySearchSeeker.TimestampSearchResult;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.FlacFrameReader.SampleNumberHolder;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import media.extractor.TimestampSeeker;

public final class OggSeeker implements TimestampSeeker {

    /**
     * Mode-dependent payload: a Protocol in mode 7, a SparseArray in mode 5, FlacStreamMetadata in
     * mode 3, and a PackageInfo for the version and signature checks.
     */
    public final Object source;
    /**
     * Mode-dependent companion: the status message in mode 7, the Consumer for replaced values in
     * mode 5, the SampleNumberHolder filled by frame parsing in mode 3, and the expected hash
     * string for checkSignatures.
     */
    public final Object extra;
    /**
     * Status code in mode 7, lookup cursor in mode 5 (-1 until first use), frame sync marker in
     * mode 3, and minimum version code for isVersionBelowMinimum.
     */
    public int index;
    public int mode;

    public OggSeeker(String version, String[] input, int ptr) {
        mode = 2;
        this.extra = version;
        this.source = input;
        this.index = ptr;
    }

    /**
     * Accepts an "HTTP/1.0 ", "HTTP/1.1 " or "ICY " prefix, then a three-character code and an
     * optional space-separated message; anything else throws ProtocolException. For example,
     * "HTTP/1.1 200 OK" yields HTTP_1_1, code 200 and message "OK", while "ICY 200 OK" is treated
     * as HTTP_1_0 with the same code and message.
     */
    public static OggSeeker parseStatusLine(String line) throws ProtocolException {
        Protocol protocol = null;
        int offset = 0;
        if (line.startsWith("HTTP/1.")) {
            // Index 8 must be the space after the version, so nine characters are required before
            // the digit at index 7 is read.
            if (line.length() < 9 || line.charAt(8) != ' ') {
                throw new ProtocolException("Unexpected status line: " + line);
            }
            // Only minor versions 0 and 1 pass; the digit becomes a number by subtracting '0'.
            int statusLine = line.charAt(7) - '0';
            if (statusLine == 0) {
                protocol = Protocol.HTTP_1_0;
            } else if (statusLine == 1) {
                protocol = Protocol.HTTP_1_1;
            } else {
                throw new ProtocolException("Unexpected status line: " + line);
            }
            offset = 9;
        } else if (line.startsWith("ICY ")) {
            protocol = Protocol.HTTP_1_0;
            offset = 4;
        } else {
            throw new ProtocolException("Unexpected status line: " + line);
        }
        // The three code characters must fit after the prefix, so a line such as "ICY 20" is
        // rejected here.
        if (line.length() < offset + 3) {
            throw new ProtocolException("Unexpected status line: " + line);
        }
        int code;
        try {
            code = Integer.parseInt(line.substring(offset, offset + 3));
        } catch (NumberFormatException e) {
            throw new ProtocolException("Unexpected status line: " + line);
        }
        String message = "";
        // A line ending right after the code gives an empty message; otherwise the character after
        // the code must be a space, and everything after that space becomes the message.
        if (line.length() > offset + 3) {
            if (line.charAt(offset + 3) != ' ') {
                throw new ProtocolException("Unexpected status line: " + line);
            }
            message = line.substring(offset + 4);
        }
        return new OggSeeker(protocol, code, message, 7);
    }

    @Override
    public void onSeekFinished() {
    }

    /**
     * True only when the package's versionCode is strictly lower than index; an equal value
     * passes.
     */
    public boolean isVersionBelowMinimum() {
        return ((PackageInfo) this.source).versionCode < index;
    }

    /**
     * Passes each signature's bytes to AppLog.hashBytes and compares the returned string with the
     * expected one in extra. The first non-null result that differs logs a "PublicKeyUnmatch"
     * event with both values and returns true at once. A null or empty signature array, null
     * results, or all-matching results give false.
     */
    public boolean checkSignatures(com.alipay.sdk.m.w.a request) {
        boolean mismatch = false;
        Signature[] signatures = ((PackageInfo) this.source).signatures;
        if (signatures != null) {
            if (signatures.length != 0) {
                for (Signature sig : signatures) {
                    String hash = app.util.AppLog.hashBytes(request, sig.toByteArray());
                    // A null result is skipped rather than counted as a mismatch.
                    if (hash != null) {
                        Object expected = this.extra;
                        if (!android.text.TextUtils.equals(hash, (String) expected)) {
                            mismatch = true;
                            app.util.AppUtils.logEvent(request, "biz", "PublicKeyUnmatch", String.format("Got %s, expected %s", hash, (String) expected));
                            return mismatch;
                        }
                    }
                }
            }
        }
        return mismatch;
    }

    @Override
    public String toString() {
        // Mode 7 rebuilds the status line. Any protocol other than HTTP_1_0 prints as HTTP/1.1, so
        // a parsed "ICY 200 OK" comes back as "HTTP/1.0 200 OK". An empty message still adds the
        // separating space, so "HTTP/1.1 200" prints as "HTTP/1.1 200 ".
        switch(this.mode){
            case 7:
                StringBuilder builder = new StringBuilder();
                builder.append((Protocol) this.source == Protocol.HTTP_1_0 ? "HTTP/1.0" : "HTTP/1.1");
                builder.append(' ');
                builder.append(this.index);
                String message = (String) this.extra;
                if (message != null) {
                    builder.append(' ');
                    builder.append(message);
                }
                return builder.toString();
            default:
                return super.toString();
        }
    }
    
    /**
     * General constructor; the last argument becomes mode, which is why parseStatusLine passes 7.
     */
    public OggSeeker(Object okHttp20, int code, Serializable message, int identifier) {
        this.mode = identifier;
        this.source = okHttp20;
        this.index = code;
        this.extra = message;
    }
    
   /**
    * Mode 6 instance with index 1 and no extra value.
    */
   public OggSeeker(Object component) {
        this(component, 1, null, 6);
    }

    /**
     * Mode 5: an empty SparseArray, the callback that receives values replaced by appendValue, and
     * a cursor of -1 meaning not yet positioned.
     */
    public OggSeeker(Consumer callback) {
        this.mode = 5;
        this.source = new SparseArray<>();
        this.extra = callback;
        this.index = -1;
    }
   
   /**
    * Mode 3 seeker. Marker is the 16-bit value compared with the first two bytes of each candidate
    * frame, and a fresh SampleNumberHolder receives the sample number of each matched frame.
    */
   public OggSeeker(FlacStreamMetadata metadata, int marker) {
        this(marker, metadata);
    }

    public OggSeeker(int streamReader, FlacStreamMetadata oggPageHeader){
    this.mode = 3;
    this.source = oggPageHeader;
    this.index = streamReader;
    this.extra = new SampleNumberHolder();
}
   
    /**
     * Scans forward from the current peek position one byte at a time for a frame header that
     * FlacFrameReader accepts. On success the peek position is left at the frame start and that
     * frame's sample number is returned. If nothing matches before the last six bytes, the peek
     * position moves to the end of input and the stream's totalSamples is returned.
     */
    public long findSyncPosition(ExtractorInput extractorInput) throws IOException {
        // Candidate positions within the final six bytes are never tried.
        while (extractorInput.getPeekPosition() < extractorInput.getLength() - 6L) {
            FlacStreamMetadata metadata = (FlacStreamMetadata) this.source;
            int marker = this.index;
            SampleNumberHolder holder = (SampleNumberHolder) this.extra;
            long framePosition = extractorInput.getPeekPosition();
            byte[] header = new byte[2];
            int read = 0;
            boolean found = false;
            // The masks undo Java's signed bytes before joining them big-endian: bytes 0xFF and
            // 0xF8 give 0xFFF8, whereas without the mask 0xFF would sign-extend to -1 and set
            // every high bit.
            extractorInput.peekFully(header, 0, 2);
            // The first two bytes must equal the expected frame sync marker
            if (((header[0] & 0xff) << 8 | header[1] & 0xff) == marker) {
                ParsableByteArray scratch = new ParsableByteArray(16);
                System.arraycopy(header, 0, scratch.getData(), 0, 2);
                byte[] data = scratch.getData();
                int peeked;
                // Peeks up to 14 bytes after the two already held. It loops because peek may
                // return fewer bytes than requested, and it stops early when peek reports end of
                // input with -1.
                for (; read < 14; read += peeked) {
                    peeked = extractorInput.peek(data, 2 + read, 14 - read);
                    if (peeked == -1) {
                        break;
                    }
                }
                scratch.setLimit(read);
                // Peeking moved the peek position. Resetting to the read position and advancing by
                // the difference puts it back on framePosition, so a match leaves it at the frame
                // start and a miss advances one byte from there.
                extractorInput.resetPeekPosition();
                extractorInput.advancePeekPosition((int) (framePosition - extractorInput.getPosition()));
                // On success this fills the holder's sampleNumber, which is what the method
                // returns below.
                found = FlacFrameReader.checkAndReadFrameHeader(scratch, metadata, marker, holder);
            } else {
                extractorInput.resetPeekPosition();
                extractorInput.advancePeekPosition((int) (framePosition - extractorInput.getPosition()));
            }
            if (found) {
                break;
            }
            extractorInput.advancePeekPosition(1);
        }
        // Reached when the loop ran out of candidates rather than breaking on a match.
        if (extractorInput.getPeekPosition() >= extractorInput.getLength() - 6L) {
            // No frame found before the end: skip to the end and report the total sample count
            extractorInput.advancePeekPosition((int) (extractorInput.getLength() - extractorInput.getPeekPosition()));
            return ((FlacStreamMetadata) this.source).totalSamples;
        }
        return ((SampleNumberHolder) this.extra).sampleNumber;
    }
    
        /**
         * Value under the largest key, since SparseArray keeps keys sorted.
         */
        public Object getLastValue() {
        return ((SparseArray) this.source).valueAt(((SparseArray) this.source).size() - 1);
    }

        /**
         * Returns the value for the largest key not above index, or the first value when index
         * lies below every key. The cursor in this.index persists between calls and walks back,
         * then forward, so nearby lookups take few steps. With keys 0, 10 and 20 and the cursor at
         * 0, index 15 moves the cursor to 1 and returns the value for key 10; a following lookup
         * of 5 steps the cursor back to 0.
         */
        public Object getValueAt(int index) {
        if (this.index == -1) {
            this.index = 0;
        }
        while (true) {
            if (this.index <= 0 || index >= ((SparseArray) this.source).keyAt(this.index)) {
                while (this.index < ((SparseArray) this.source).size() - 1 && index >= ((SparseArray) this.source).keyAt(this.index + 1)) {
                    this.index++;
                }
                return ((SparseArray) this.source).valueAt(this.index);
            }
            this.index--;
        }
    }
    
    /**
     * Adds a value under trackIndex; keys must arrive in non-decreasing order or checkArgument
     * throws. Repeating the last key makes SparseArray.append replace that value, and the callback
     * first receives the value being replaced.
     */
    public void appendValue(int trackIndex, SampleMetadata sampleDescriptionHolder) {
        SparseArray values = (SparseArray) this.source;
        if (this.index == -1) {
            // The first append must find the array empty as it positions the cursor at 0.
            Assertions.checkState(values.size() == 0);
            this.index = 0;
        }
        if (values.size() > 0) {
            int lastTrackIndex = values.keyAt(values.size() - 1);
            Assertions.checkArgument(trackIndex >= lastTrackIndex);
            if (lastTrackIndex == trackIndex) {
                ((Consumer) this.extra).accept(values.valueAt(values.size() - 1));
            }
        }
        values.append(trackIndex, sampleDescriptionHolder);
    }
    
    /**
     * Finds the first frame at or after the current position and then the frame after it, and
     * compares target with their sample numbers. A target between them is found at the first
     * frame's offset. A target at or past the second frame's sample returns that sample and offset
     * as an underestimate. Otherwise the first sample and the starting position form an
     * overestimate. For example, frames starting at samples 4096 and 8192 with target 5000 give a
     * found result at the first frame.
     */
    @Override
    public TimestampSearchResult searchForTimestamp(ExtractorInput extractorInput, long targetTimestamp) throws IOException {
        long seekPosition = extractorInput.getPosition();
        long nextPageStart = findSyncPosition(extractorInput);
        long pageEnd = extractorInput.getPeekPosition();
        // Skipping at least six bytes, or the minimum frame size if larger, moves past the first
        // frame's header, so the second scan finds the next frame rather than the same one.
        int searchLimit = Math.max(6, ((FlacStreamMetadata) this.source).minFrameSize);
        extractorInput.advancePeekPosition(searchLimit);
        long nextGranuleTimestamp = findSyncPosition(extractorInput);
        long nextPageEnd = extractorInput.getPeekPosition();
        if (nextPageStart <= targetTimestamp && nextGranuleTimestamp > targetTimestamp) {
            return TimestampSearchResult.targetFoundResult(pageEnd);
        }
        if (nextGranuleTimestamp <= targetTimestamp) {
            return TimestampSearchResult.underestimatedResult(nextGranuleTimestamp, nextPageEnd);
        }
        return TimestampSearchResult.overestimatedResult(nextPageStart, seekPosition);
    }



}
