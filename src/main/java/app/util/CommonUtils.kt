/*
 * Gathers unrelated static helpers in one object: a system property lookup with several fallbacks,
 * packet and stat-record plumbing around SDK classes, Triple DES in CBC mode, a header check over
 * a byte reader, coroutine creation and interception, date pattern building and a Bundle binder
 * shim. recordStat feeds startUploadThread, which stores a record that trySubscribeStat deletes
 * once its profile call returns non-null; all three lock the same object monitor. verifyRecord
 * calls calcLengthForType mid-parse, so the reader position moves through both. The brand arrays
 * and Symbol markers are set once in the init block, and the file-level Suppress lets public
 * fields expose the internal Symbol type.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")

package app.util

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.IBinder
import android.text.TextUtils
import android.util.Log
import com.google.android.exoplayer2.util.ParsableByteArray as FrameReader
import com.google.android.exoplayer2.util.Util
import com.alipay.sdk.m.p.c as IvUtils
import com.google.android.exoplayer2.extractor.FlacStreamMetadata as CodecConfig
import com.google.android.exoplayer2.extractor.FlacFrameReader.SampleNumberHolder as SampleOutput
import com.alipay.sdk.m.j.f as AppHelper
import com.alipay.sdk.m.w.b as AppContextHolder
import com.alipay.sdk.m.j.a as SignedPacket
import com.alipay.sdk.m.j.c as TextPacketHeader
import com.alipay.sdk.m.m.a.d as SequenceStore
import com.alipay.sdk.m.m.b as StatRecord
import com.alipay.sdk.m.t.b as InfoHolder
import com.alipay.sdk.m.o.b as DynamicConfigStore
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Properties
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.internal.Symbol

object CommonUtils {
    @JvmField
    var cachedMethod: Method? = null

    @JvmField
    var putBinderMethod: Method? = null

    /**
     * Lowercase brand keywords, assigned in the init block; a group lists each spelling it holds,
     * for example leecoBrands has both leeco and letv.
     */
    @JvmField
    val huaweiBrands: Array<String>
    @JvmField
    val vivoBrands: Array<String>
    @JvmField
    val xiaomiBrands: Array<String>
    @JvmField
    val oppoBrands: Array<String>
    @JvmField
    val leecoBrands: Array<String>
    @JvmField
    val qikuBrands: Array<String>
    @JvmField
    val zteBrands: Array<String>
    @JvmField
    val oneplusBrands: Array<String>
    @JvmField
    val nubiaBrands: Array<String>
    @JvmField
    val coolpadBrands: Array<String>
    @JvmField
    val lgBrands: Array<String>
    @JvmField
    val googleBrands: Array<String>
    @JvmField
    val samsungBrands: Array<String>
    @JvmField
    val meizuBrands: Array<String>
    @JvmField
    val lenovoBrands: Array<String>
    @JvmField
    val smartisanBrands: Array<String>
    @JvmField
    val htcBrands: Array<String>
    @JvmField
    val sonyBrands: Array<String>
    @JvmField
    val gioneeBrands: Array<String>
    @JvmField
    val motorolaBrands: Array<String>

    @JvmField
    var cachedTask: InfoHolder? = null
    /**
     * Distinct marker objects created once in the init block, meant to be told apart by identity;
     * the name passed to Symbol only labels it.
     */
    @JvmField
    val EMPTY_TOKEN: Symbol
    @JvmField
    val OFFER_SUCCESS_TOKEN: Symbol
    @JvmField
    val OFFER_FAILED_TOKEN: Symbol
    @JvmField
    val POLL_FAILED_TOKEN: Symbol
    @JvmField
    val ENQUEUE_FAILED_TOKEN: Symbol
    @JvmField
    val ON_CLOSE_HANDLER_INVOKED_TOKEN: Symbol

    /**
     * Tries three sources in order, keeping the first non-empty value: the first line of getprop
     * output, build.prop under the system root, then SystemProperties.get by reflection. An empty
     * or null key skips all three. A result still empty or equal to unknown is replaced by the
     * lowercased Build.DISPLAY, and if that is empty too the method returns unknown, so it never
     * returns an empty string.
     */
    @JvmStatic
    fun getSystemProperty(key: String?): String {
        var result: String? = ""
        if (!TextUtils.isEmpty(key)) {
            var parameter: String? = ""
            var bufferedReader: BufferedReader? = null
            try {
                val process = Runtime.getRuntime().exec("getprop $key")
                bufferedReader = BufferedReader(InputStreamReader(process.inputStream), 1024)
                // readLine yields null when getprop prints nothing, which the null check below
                // turns into an empty string.
                parameter = bufferedReader.readLine()
            } catch (throwable: IOException) {
            } finally {
                try {
                    bufferedReader?.close()
                } catch (throwable: IOException) {
                }
            }
            parameter = parameter ?: ""
            if (TextUtils.isEmpty(parameter)) {
                parameter = ""
                try {
                    val properties = Properties()
                    // A missing or unreadable build.prop is ignored and leaves the value empty.
                    val fileInputStream = FileInputStream(File(Environment.getRootDirectory(), "build.prop"))
                    fileInputStream.use { properties.load(it) }
                    parameter = properties.getProperty(key, "")
                } catch (throwable: Exception) {
                }
                // Reflection is tried only below API 28; on newer levels an empty value falls
                // through unchanged.
                parameter = if (TextUtils.isEmpty(parameter) && Build.VERSION.SDK_INT < 28) {
                    try {
                        val forName = Class.forName("android.os.SystemProperties")
                        val method = forName.getMethod(
                            "get",
                            *arrayOf<Class<*>>(String::class.java, String::class.java)
                        )
                        // get is static, so the receiver passed to invoke is ignored; the second
                        // argument is the default returned for a missing key.
                        method.invoke(forName, key, "") as String?
                    } catch (throwable: Exception) {
                        ""
                    }
                } else {
                    parameter
                }
            }
            result = parameter
        }
        // A lookup that returned the literal unknown is treated like a miss and also falls back to
        // Build.DISPLAY.
        if (TextUtils.isEmpty(result) || result == "unknown") {
            try {
                val display = Build.DISPLAY
                if (!TextUtils.isEmpty(display)) {
                    result = display.lowercase(Locale.getDefault())
                }
            } catch (throwable: Throwable) {
            }
        }
        if (TextUtils.isEmpty(result)) {
            return "unknown"
        }
        return result!!
    }

    /**
     * Builds an NP entry stamped with the current time, a header from AppContextHolder and a
     * sequence value from SequenceStore. Any exception switches to an EX entry with time 0, an
     * empty header and sequence 0; if building that also throws, null is returned.
     */
    @JvmStatic
    fun createReportEntry(): SignedPacket? {
        return try {
            val millis = System.currentTimeMillis()
            val textPacketHeader = TextPacketHeader(
                AppContextHolder.c().d()
            )
            val context = AppContextHolder.c().b()
            // Holding the SequenceStore class lock keeps this read from interleaving with other
            // code that locks the same class.
            val sequence = synchronized(SequenceStore::class.java) {
                SequenceStore.a(context)
            }
            // The sequence is narrowed to Int and then Short, keeping only the low 16 bits, so
            // 65537 becomes 1 and 40000 becomes -25536.
            SignedPacket.a(
                "NP",
                millis,
                textPacketHeader,
                sequence.toInt().toShort(),
                AppHelper()
            )
        } catch (ex: Exception) {
            try {
                SignedPacket.a("EX", 0L, TextPacketHeader(""), 0.toShort(), AppHelper())
            } catch (unused: Exception) {
                null
            }
        }
    }

    /**
     * Does nothing unless context, statRecord and str are all non-null. startUploadThread locks
     * the same object monitor, so this nested call re-enters it without blocking.
     */
    @Synchronized
    @JvmStatic
    fun recordStat(context: Context?, statRecord: StatRecord?, str: String?, str2: String?) {
        if (context != null && statRecord != null) {
            if (str != null) {
                startUploadThread(context, statRecord.d(str), str2)
            }
        }
    }

    /**
     * Returns at once for a null context. Content is stored through RecordPrefStore only when
     * non-empty, but a ToastTask thread is started in every other case, including null or empty
     * content, and the method does not wait for it.
     */
    @Synchronized
    @JvmStatic
    fun startUploadThread(context: Context?, content: String?, str: String?) {
        if (context == null) return
        if (!TextUtils.isEmpty(content)) {
            RecordPrefStore.save(context, content, str)
        }
        Thread(ToastTask(content, context)).start()
    }

    /**
     * The DynamicConfigStore flag picks which of two profile types makes the call. A null result
     * returns false and leaves the stored record; a non-null result deletes the record for content
     * and returns true. Any Throwable, including one from the delete, is logged and reported as
     * false.
     */
    @Synchronized
    @JvmStatic
    fun trySubscribeStat(context: Context?, content: String?): Boolean {
        AppLog.log("mspl", "stat sub $content")
        val profile = if (DynamicConfigStore.i().g()) {
            com.alipay.sdk.m.u.e()
        } else {
            com.alipay.sdk.m.u.f()
        }
        return try {
            if (profile.a(null, context, content) == null) return false
            RecordPrefStore.delete(context, content)
            true
        } catch (e: Throwable) {
            AppLog.logThrowable(e)
            false
        }
    }

    /**
     * The key is the UTF-8 bytes of key and the IV comes from IvUtils.a for this cipher and the
     * context string. PKCS5 padding rounds output up to a multiple of 8, adding a whole block when
     * input is already aligned, so 16 bytes become 24. Any failure, such as a key length the
     * provider rejects, returns null.
     */
    @JvmStatic
    fun desEncrypt(key: String, context: String, content: ByteArray): ByteArray? {
        return try {
            val keySpec = SecretKeySpec(key.toByteArray(), "DESede")
            val desEncrypt = Cipher.getInstance("DESede/CBC/PKCS5Padding")
            desEncrypt.init(Cipher.ENCRYPT_MODE, keySpec, IvParameterSpec(IvUtils.a(desEncrypt, context)))
            desEncrypt.doFinal(content)
        } catch (ex: Exception) {
            null
        }
    }

    /**
     * Needs the same key and context string as desEncrypt. A wrong key usually fails the padding
     * check and returns null, like any other exception; a wrong IV alone garbles only the first 8
     * bytes and still returns data.
     */
    @JvmStatic
    fun desDecrypt(key: String, context: String, content: ByteArray): ByteArray? {
        return try {
            val keySpec = SecretKeySpec(key.toByteArray(), "DESede")
            val desDecrypt = Cipher.getInstance("DESede/CBC/PKCS5Padding")
            desDecrypt.init(Cipher.DECRYPT_MODE, keySpec, IvParameterSpec(IvUtils.a(desDecrypt, context)))
            desDecrypt.doFinal(content)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Returns true only when every field agrees with codecConfig and the trailing byte equals the
     * CRC-8 of the bytes read before it. The reader is not rewound: on true it sits just past the
     * checksum byte, on false wherever the check stopped, so callers that retry must restore the
     * position.
     */
    @JvmStatic
    fun verifyRecord(frameReader: FrameReader, codecConfig: CodecConfig, expectedSize: Int, sampleOutput: SampleOutput): Boolean {
        var start = frameReader.position
        val header = frameReader.readUnsignedInt()
        // The top 16 bits of the first four bytes must equal expectedSize, otherwise false after
        // only those four bytes.
        if (header ushr 16 != expectedSize.toLong()) {
            return false
        }
        // Lowest bit of that 16-bit value; it decides below whether the decoded number is stored
        // as is or scaled.
        val bit16 = (header ushr 16) and 0x1L
        val sampleRateIndex = (header shr 12 and 0xFL).toInt()
        val sampleSizeIndex = (header shr 8 and 0xFL).toInt()
        val channelConfig = (header shr 4 and 0xFL).toInt()
        val frameLengthFlag = (header shr 1 and 0x7L).toInt()
        val dependsOnCore = header and 0x1L
        val expectedChannels = codecConfig.channels
        // Channel field 0 to 7 must equal channels minus 1, so 1 requires 2 channels; 8 to 10 pass
        // only for 2 channels and 11 to 15 never. The 3-bit field must be 0 or equal
        // bitsPerSampleLookupKey, and the lowest bit must be clear.
        if ((if (channelConfig <= 7) channelConfig == expectedChannels - 1 else expectedChannels == 2 && channelConfig <= 10) && (frameLengthFlag == 0 || frameLengthFlag == codecConfig.bitsPerSampleLookupKey) && dependsOnCore != 1L) {
            // A malformed variable-length number throws NumberFormatException, which ends in
            // false.
            val audioObjectType: Long? = try {
                frameReader.readUtf8EncodedLong()
            } catch (e: NumberFormatException) {
                null
            }
            if (audioObjectType != null) {
                // Written before the remaining checks, so it can change even when the method
                // returns false. With the bit clear, 10 and maxBlockSizeSamples 4096 store 40960.
                sampleOutput.sampleNumber = if (bit16 == 1L) audioObjectType else audioObjectType * codecConfig.maxBlockSizeSamples
                // May read one or two extra bytes; -1 or a value above maxBlockSizeSamples rejects
                // the header.
                val length = calcLengthForType(sampleRateIndex, frameReader)
                if (length != -1 && length <= codecConfig.maxBlockSizeSamples) {
                    val sampleRate = codecConfig.sampleRate
                    // Field 0 accepts any rate, 1 to 11 must equal sampleRateLookupKey, 12 reads
                    // one byte in thousands (44 gives 44000), 13 reads two bytes as is, 14 reads
                    // two bytes in tens (4410 gives 44100), and 15 fails.
                    if (if (sampleSizeIndex == 0) true else if (sampleSizeIndex <= 11) sampleSizeIndex == codecConfig.sampleRateLookupKey else if (sampleSizeIndex == 12) {
                            frameReader.readUnsignedByte() * 1000 == sampleRate
                        } else if (sampleSizeIndex <= 14) {
                            var sampleRateValue = frameReader.readUnsignedShort()
                            if (sampleSizeIndex == 14) {
                                sampleRateValue *= 10
                            }
                            sampleRateValue == sampleRate
                        } else false
                    ) {
                        val checksum = frameReader.readUnsignedByte()
                        // end is the index of the checksum byte, so the CRC covers from start up
                        // to but not including it.
                        val end = frameReader.position - 1
                        val bytes = frameReader.data
                        // CRC-8 over the header bytes, excluding the checksum byte itself
                        var checksumValue = 0
                        while (start < end) {
                            checksumValue = Util.crc8(bytes, start, start + 1, checksumValue)
                            start++
                        }
                        if (checksum == checksumValue) {
                            return true
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * Creates the coroutine without starting it or applying a dispatcher: block runs only when the
     * returned continuation is resumed, once, with Unit, and its result or exception goes to
     * completion.
     */
    @JvmStatic
    fun <R, T> newCoroutine(receiver: R, completion: Continuation<T>, block: suspend R.() -> T): Continuation<Unit> {
        return block.createCoroutineUnintercepted(receiver, completion)
    }

    /**
     * Styles follow the DateFormat numbering, FULL 0 to SHORT 3, joined date first with one space,
     * so (2, 3) gives MMM d, yyyy h:mm a. Time styles 0 and 1 share the zoned pattern; a style
     * outside 0 to 3 throws IllegalArgumentException. The locale is fixed to US, so names stay
     * English whatever the device locale.
     */
    @JvmStatic
    fun createDateTimeFormat(dateStyle: Int, timeStyle: Int): SimpleDateFormat {
        val builder = StringBuilder()
        val datePattern = when (dateStyle) {
            0 -> "EEEE, MMMM d, yyyy"
            1 -> "MMMM d, yyyy"
            2 -> "MMM d, yyyy"
            3 -> "M/d/yy"
            else -> throw IllegalArgumentException("Unknown DateFormat style: $dateStyle")
        }
        builder.append(datePattern).append(" ")
        val timePattern = when (timeStyle) {
            0, 1 -> "h:mm:ss a z"
            2 -> "h:mm:ss a"
            3 -> "h:mm a"
            else -> throw IllegalArgumentException("Unknown DateFormat style: $timeStyle")
        }
        val pattern = builder.append(timePattern).toString()
        return SimpleDateFormat(pattern, Locale.US)
    }

    /**
     * Wraps the continuation with the ContinuationInterceptor in its context, such as a
     * dispatcher, or returns it unchanged when there is none.
     */
    @JvmStatic
    fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> {
        return continuation.intercepted()
    }

    /**
     * True as soon as either string contains a keyword, checked case-sensitively in keyword order;
     * with no keywords it returns false.
     */
    @JvmStatic
    fun containsAny(first: String, second: String, vararg keywords: String): Boolean {
        for (keyword in keywords) {
            if (first.contains(keyword) || second.contains(keyword)) {
                return true
            }
        }
        return false
    }

    /**
     * From API 18 the public putBinder is used. Below that, putIBinder is looked up and cached in
     * putBinderMethod; if the lookup fails the method logs and returns without storing anything,
     * and the field stays null so the next call looks again.
     */
    @JvmStatic
    fun putBinder(bundle: Bundle, key: String?, binder: IBinder?) {
        if (Util.SDK_INT >= 18) {
            bundle.putBinder(key, binder)
        } else {
            // Older platforms only expose putIBinder, reached through reflection
            val method = putBinderMethod ?: try {
                Bundle::class.java.getMethod("putIBinder", String::class.java, IBinder::class.java).also {
                    putBinderMethod = it
                    it.isAccessible = true
                }
            } catch (e: NoSuchMethodException) {
                Log.i("BundleCompat", "Failed to retrieve putIBinder method", e)
                return
            }
            // Invocation failures are logged and swallowed, so the caller cannot tell whether the
            // binder was stored.
            try {
                method.invoke(bundle, key, binder)
            } catch (e: InvocationTargetException) {
                Log.i("BundleCompat", "Failed to invoke putIBinder via reflection", e)
            } catch (e: IllegalAccessException) {
                Log.i("BundleCompat", "Failed to invoke putIBinder via reflection", e)
            } catch (e: IllegalArgumentException) {
                Log.i("BundleCompat", "Failed to invoke putIBinder via reflection", e)
            }
        }
    }

    /**
     * A no-break space is a space char but not Java whitespace, and a tab is whitespace but not a
     * space char; both give true here.
     */
    @JvmStatic
    fun isWhitespace(c: Char): Boolean {
        return Character.isWhitespace(c) || Character.isSpaceChar(c)
    }

    /**
     * 1 gives 192, 2 to 5 give 576 doubled per step (3 gives 1152), 8 to 15 give 256 doubled per
     * step (9 gives 512), and 0 or anything outside 1 to 15 gives -1. Only 6 and 7 consume input,
     * one byte or two bytes plus 1, so a stored 255 yields 256.
     */
    @JvmStatic
    fun calcLengthForType(index: Int, frameReader: FrameReader): Int {
        return when (index) {
            1 -> 192
            2, 3, 4, 5 -> 576 shl index - 2
            6 -> frameReader.readUnsignedByte() + 1
            7 -> frameReader.readUnsignedShort() + 1
            8, 9, 10, 11, 12, 13, 14, 15 -> 256 shl index - 8
            else -> -1
        }
    }

    /**
     * Assigns the val fields declared without initializers; it runs once, when CommonUtils is
     * first used.
     */
    init {
        huaweiBrands = arrayOf("huawei")
        vivoBrands = arrayOf("vivo")
        xiaomiBrands = arrayOf("xiaomi")
        oppoBrands = arrayOf("oppo")
        leecoBrands = arrayOf("leeco", "letv")
        qikuBrands = arrayOf("360", "qiku")
        zteBrands = arrayOf("zte")
        oneplusBrands = arrayOf("oneplus")
        nubiaBrands = arrayOf("nubia")
        coolpadBrands = arrayOf("coolpad", "yulong")
        lgBrands = arrayOf("lg", "lge")
        googleBrands = arrayOf("google")
        samsungBrands = arrayOf("samsung")
        meizuBrands = arrayOf("meizu")
        lenovoBrands = arrayOf("lenovo")
        smartisanBrands = arrayOf("smartisan")
        htcBrands = arrayOf("htc")
        sonyBrands = arrayOf("sony")
        gioneeBrands = arrayOf("gionee", "amigo")
        motorolaBrands = arrayOf("motorola")
        EMPTY_TOKEN = Symbol("EMPTY")
        OFFER_SUCCESS_TOKEN = Symbol("OFFER_SUCCESS")
        OFFER_FAILED_TOKEN = Symbol("OFFER_FAILED")
        POLL_FAILED_TOKEN = Symbol("POLL_FAILED")
        ENQUEUE_FAILED_TOKEN = Symbol("ENQUEUE_FAILED")
        ON_CLOSE_HANDLER_INVOKED_TOKEN = Symbol("ON_CLOSE_HANDLER_INVOKED")
    }
}
