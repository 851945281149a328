/*
 * Groups unrelated static helpers: parsing an AAC AudioSpecificConfig bit stream into an
 * AacConfig, OpenGL ES 2.0 texture setup and error checks, and probes of the device environment.
 * parseAudioSpecificConfigFromBytes wraps the bytes and calls parseAudioSpecificConfig, which
 * calls parseSampleRate once, or twice when an extension follows, and then maps the channel
 * configuration through CHANNEL_COUNTS. The GL helpers call checkGlError after each GL call and
 * need a current GL context on the calling thread. ensureInitialized fills nameProvider at most
 * once, under the class lock.
 */
package app.media;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.GLU;
import android.util.Log;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.util.GlUtil;
import com.google.android.exoplayer2.util.ParsableBitArray;

import java.io.File;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import AacConfig.AacConfig;

public abstract class MediaUtil {

    /**
     * Indexed by the 4-bit channel configuration (0 to 15); a -1 entry makes
     * parseAudioSpecificConfig throw, and index 0 yields zero channels.
     */
    public static final int[] CHANNEL_COUNTS;
    /**
     * Indexed by the 4-bit frequency index 0 to 12, for example index 4 gives 44100.
     */
    public static final int[] SAMPLE_RATES;
    /**
     * Written only inside ensureInitialized; volatile so that the unlocked first check sees a
     * value stored under the lock.
     */
    public static volatile com.alipay.sdk.m.c.b nameProvider;

    static {
        SAMPLE_RATES = new int[]{96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};
        CHANNEL_COUNTS = new int[]{0, 1, 2, 3, 4, 5, 6, 8, -1, -1, -1, 7, 8, -1, 8, -1};
    }

    /**
     * Becomes true after the first attempt even when the call returned null, so ensureInitialized
     * never retries.
     */
    public static volatile boolean initialized;

    /**
     * Reads fields in bitstream order. For example, bytes 0x12 0x10 give object type 00010 = 2,
     * frequency index 0100 = 4 (44100) and channel configuration 0010 = 2, so the result is 44100
     * Hz, 2 channels, "mp4a.40.2".
     */
    public static AacConfig parseAudioSpecificConfig(final ParsableBitArray bitReader, final boolean parseSpecificConfig)
            throws ParserException {
        final int channels;

        int audioObjectType = bitReader.readBits(5);
        if (audioObjectType == 31) {
            audioObjectType = bitReader.readBits(6) + 32;
        }
        int sampleRate = parseSampleRate(bitReader);
        int channelConfiguration = bitReader.readBits(4);

        // Built from the first object type, before any extension type replaces audioObjectType, so
        // object type 5 yields "mp4a.40.5".
        final String codecs = "mp4a.40." + audioObjectType;
        if (audioObjectType == 5 || audioObjectType == 29) {
            // An extension follows: the sample rate and object type are read again.
            sampleRate = parseSampleRate(bitReader);
            final int extensionObjectType = bitReader.readBits(5);
            // The escape value 31 means six more bits follow and 32 is added, so bits 000001 give
            // type 33.
            audioObjectType = extensionObjectType == 31 ? bitReader.readBits(6) + 32 : extensionObjectType;
            if (audioObjectType == 22) {
                channelConfiguration = bitReader.readBits(4);
            }
        }

        // When false, reading stops after the channel configuration and no object type is
        // rejected.
        if (parseSpecificConfig) {
            if (audioObjectType != 1 && audioObjectType != 2 && audioObjectType != 3 && audioObjectType != 4
                    && audioObjectType != 6 && audioObjectType != 7 && audioObjectType != 17
                    && audioObjectType != 19 && audioObjectType != 20 && audioObjectType != 21
                    && audioObjectType != 22 && audioObjectType != 23) {
                throw ParserException.createForUnsupportedContainerFeature("Unsupported audio object type: " + audioObjectType);
            }

            // frameLengthFlag is read only to log a warning; parsing continues either way.
            if (bitReader.readBit()) {
                Log.w("AacUtil", "Unexpected frameLengthFlag = 1");
            }
            if (bitReader.readBit()) {
                bitReader.skipBits( /* coreCoderDelay */14);
            }

            final boolean extensionFlag = bitReader.readBit();

            // Configuration 0 is rejected only on this path; without parseSpecificConfig it maps
            // to zero channels further down.
            if (channelConfiguration == 0) {
                throw new UnsupportedOperationException();
            }

            // These object types carry three extra bits here, which are skipped so that the later
            // fields stay aligned.
            if (audioObjectType == 6 || audioObjectType == 20) {
                bitReader.skipBits(3);
            }

            if (extensionFlag) {
                if (audioObjectType == 22) {
                    bitReader.skipBits(16);
                }
                if (audioObjectType == 17 || audioObjectType == 19 || audioObjectType == 20 || audioObjectType == 23) {
                    bitReader.skipBits(3);
                }
                bitReader.skipBits(1);//extensionFlag3
            }

            // Only the listed object types carry a 2-bit epConfig; values 2 and 3 end parsing with
            // an error, while 0 and 1 are accepted.
            switch (audioObjectType) {
                case 17:
                case 19:
                case 20:
                case 21:
                case 22:
                case 23: {
                    final int epConfig = bitReader.readBits(2);
                    if (epConfig == 2 || epConfig == 3) {
                        throw ParserException.createForUnsupportedContainerFeature(
                                "Unsupported epConfig: " + epConfig);
                    }
                    break;
                }
                default:
                    break;
            }
        }

        // Four bits keep the index within 0 to 15; configurations 8, 9, 10, 13 and 15 map to -1
        // and are reported as a malformed container.
        channels = CHANNEL_COUNTS[channelConfiguration];
        if (channels == -1) {
            throw ParserException.createForMalformedContainer(null, null);
        }
        return new AacConfig(sampleRate, channels, codecs);
    }

    /**
     * Double-checked locking: the outer test skips the lock once set up, and the inner test stops
     * two threads that both passed it from each running the lookup.
     */
    public static void ensureInitialized(Context context) {
        if (nameProvider == null && !initialized) {
            synchronized (MediaUtil.class) {
                if (nameProvider == null && !initialized) {
                    nameProvider = com.alipay.sdk.m.d.a.a(context);
                    initialized = true;
                }
            }
        }
    }

    /**
     * Errors are checked after every call, so a failure is raised before later calls run; any
     * older pending GL errors are reported by the first check too.
     */
    public static void setTextureParameters(final int target, final int texture) throws GlUtil.GlException {
        /* Binds the texture. */
        GLES20.glBindTexture(target, texture);
        checkGlError();

        /* Specify filtering and wrapping for the texture. */
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        checkGlError();
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        checkGlError();
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        checkGlError();
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        checkGlError();
    }

    /**
     * Returns true on the first of the five directories that holds a file named su; any exception
     * during the checks yields false.
     */
    public static boolean isDeviceRooted() {
        final String[] paths = {"/system/bin/", "/system/xbin/", "/system/sbin/", "/sbin/", "/vendor/bin/"};
        try {
            for (int i = 0; i < paths.length; i++) {
                if (new File(paths[i] + "su").exists()) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Drains glGetError until it returns 0, because several errors can be pending, and joins their
     * descriptions one per line; the loop leaves the error state clear even when it throws.
     */
    public static void checkGlError() throws GlUtil.GlException {
        int lastError;
        StringBuilder errorMessage = null;
        while ((lastError = GLES20.glGetError()) != /* GL_NO_ERROR */0) {
            if (errorMessage == null) {
                errorMessage = new StringBuilder();
            } else {
                errorMessage.append('\n');
            }
            errorMessage
                    .append("glError: ")
                    .append(GLU.gluErrorString(lastError));
        }
        if (errorMessage != null) {
            throw new GlUtil.GlException(errorMessage.toString());
        }
    }

    /**
     * For three floats this gives a 12-byte direct buffer in native order; after flip the position
     * is 0 and the limit is 3, ready for reading.
     */
    public static FloatBuffer createFloatBuffer(final float[] coordinates) {
        return (FloatBuffer) ((Buffer) ByteBuffer
                .allocateDirect(coordinates.length * Float.BYTES)
                .order(/* the coordinates should be represented in the native order used by the device */
                        ByteOrder.nativeOrder())
                .asFloatBuffer()
                .put(coordinates))
                .flip();
    }

    /**
     * Turns a failed precondition into the same GlException type that checkGlError throws.
     */
    public static void checkCondition(final String errorMessage, final boolean booleanCondition) throws GlUtil.GlException {
        if (!booleanCondition) {
            throw new GlUtil.GlException(errorMessage);
        }
    }

    /**
     * Reads a 4-bit index; for example index 3 gives 48000, index 15 reads an explicit rate, and
     * indices 13 and 14 throw.
     */
    public static int parseSampleRate(final ParsableBitArray bitReader) throws ParserException {
        final int frequencyIndex = bitReader.readBits(4);
        final int sampleRate;
        if (frequencyIndex == 15) {
            // An explicit 24-bit sample rate follows.
            if (bitReader.bitsLeft() < 24) {
                throw ParserException.createForMalformedContainer("AAC header insufficient data", null);
            }
            sampleRate = bitReader.readBits(24);
        } else {
            if (frequencyIndex >= 13) {
                throw ParserException.createForMalformedContainer("AAC header wrong Sampling Frequency Index", null);
            }
            sampleRate = SAMPLE_RATES[frequencyIndex];
        }
        return sampleRate;
    }

    /**
     * Reads the system property through reflection, since SystemProperties is not public API; any
     * failure returns "0", the same value used as the default.
     */
    public static String getQemuProperty() {
        try {
            return (String) Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class).invoke(null, "ro.kernel.qemu", "0");
        } catch (Exception e) {
            return "0";
        }
    }

    /**
     * Passes false, so only the object type, sample rate and channel configuration are read.
     */
    public static AacConfig parseAudioSpecificConfigFromBytes(final byte[] audioSpecificConfigBytes) throws ParserException {
        return parseAudioSpecificConfig(new ParsableBitArray(audioSpecificConfigBytes), false);
    }
}
