/*
 * Gathers static helpers that share no state. They cover string compression and hashing, null-safe
 * string checks, Android intents for settings screens, permission screens and URLs, XML
 * pull-parser checks, a Kotlin function arity check, and the step that resumes a dispatched task's
 * continuation. Subclasses supply metadata decoding and JSON writing. decode checks the buffer and
 * skips decode-only input before it hands off to decodeBuffer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Base64

import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.metadata.MetadataInputBuffer
import com.google.android.exoplayer2.util.Assertions
import com.google.gson.stream.JsonWriter

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.MessageDigest
import java.util.zip.GZIPOutputStream

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.TypeIntrinsics
import kotlinx.coroutines.DispatchedTask
import kotlinx.coroutines.UndispatchedCoroutine
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.updateUndispatchedCompletion

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

import app.media2.WriterWrapper
import app.permission.IntentUtils
import intents.IntentHelper

abstract class Utils {

  fun wrap(): WriterWrapper {
    return WriterWrapper(this, 1)
  }

  /**
   * Throws when data is null, or when the buffer is not array-backed at position 0 with array
   * offset 0. This lets decodeBuffer read the backing array from index 0.
   */
  fun decode(inputBuffer: MetadataInputBuffer): Metadata? {
    val buffer = inputBuffer.data!!
    Assertions.checkArgument(buffer.position() == 0 && buffer.hasArray() && buffer.arrayOffset() == 0)
    return if (inputBuffer.isDecodeOnly()) null else decodeBuffer(inputBuffer, buffer)
  }

  abstract fun decodeBuffer(inputBuffer: MetadataInputBuffer, buffer: ByteBuffer): Metadata?

  abstract fun write(writer: JsonWriter, value: Any?)

  companion object {

    @JvmStatic
    fun gzipBase64(s: String?): String {
      if (s == null) {
        return ""
      }

      try {
        //store the input length and then the gzip bytes
        val gzipLength = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(s.length).array()

        //gzip
        val byteStream = ByteArrayOutputStream(s.length)
        val gzipStream = GZIPOutputStream(byteStream)

        gzipStream.write(s.toByteArray(Charsets.UTF_8))
        // The gzip stream is closed before its bytes are read, since closing writes the gzip
        // trailer.
        gzipStream.close()
        byteStream.close()

        //merge array
        val mergedBytes = ByteArray(byteStream.toByteArray().size + gzipLength.size)
        System.arraycopy(gzipLength, 0, mergedBytes, 0, gzipLength.size)
        System.arraycopy(byteStream.toByteArray(), 0, mergedBytes, gzipLength.size, byteStream.toByteArray().size)
        // URL_SAFE alone swaps + and / for - and _, but keeps padding and line breaks in the
        // output.
        return Base64.encodeToString(mergedBytes, Base64.URL_SAFE)
      } catch (e: Exception) {
        return ""
      }

    }

    @JvmStatic
    fun getAppSettingsIntent(context: Context): Intent {
      val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
      intent.data = IntentUtils.getPackageNameUri(context)
      if (IntentUtils.isIntentAvailable(context, intent)) {
        return intent
      } else {
        val oneMoreIntent = Intent(Settings.ACTION_APPLICATION_SETTINGS)
        if (IntentUtils.isIntentAvailable(context, oneMoreIntent)) {
          return oneMoreIntent
        }
        val oneMoreIntent2 = Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS)
        if (IntentUtils.isIntentAvailable(context, oneMoreIntent2)) {
          return oneMoreIntent2
        }
      }

      return Intent(Settings.ACTION_SETTINGS)
    }

    @JvmStatic
    fun sha1Hex(key: String?): String? {
      var sha1 = key
      try {
        if (isBlank(sha1)) {
          return null
        }

        val sha1Digest = MessageDigest.getInstance("SHA-1")
        sha1Digest.update(sha1!!.toByteArray(charset("UTF-8")))
        val messageDigest = sha1Digest.digest()
        val builder = StringBuilder()
        for (it in messageDigest.indices) {
          builder.append(String.format("%02x", messageDigest[it]))
        }
        sha1 = builder.toString()
        return sha1
      } catch (ex: Exception) {
        return null
      }

    }

    @JvmStatic
    fun getMapValueOrEmpty(key: String, map: Map<String, String?>?): String {
      // A missing map, a missing key and a null value all give an empty string.
      val value = map?.get(key) ?: return ""
      return value
    }

    @JvmStatic
    fun checkFunctionArity(arity: Int, func: Any?) {
      val obArity = when {
        func is FunctionBase<*> -> func.arity
        func is Function0<*> -> 0
        func is Function1<*, *> -> 1
        func is Function2<*, *, *> -> 2
        func is Function3<*, *, *, *> -> 3
        func is Function4<*, *, *, *, *> -> 4
        else -> -1
      }
      val failed = func != null && !(func is Function<*> && obArity == arity)
      if (failed) {
        val requiredInterface = "kotlin.jvm.functions.Function$arity"
        val objectType = func?.javaClass?.name ?: "null"
        val message = "$objectType cannot be cast to $requiredInterface"
        val classCastException = ClassCastException(message)
        TypeIntrinsics.throwCce(classCastException)
        throw classCastException
      }
    }

    @JvmStatic
    fun isBlank(str: String?): Boolean {
      val value: String? = str
      val length = value?.length ?: 0
      if (length != 0) {
        var i2 = 0
        while (i2 < length) {
          if (!Character.isWhitespace(value!![i2])) {
            return false
          }
          i2++
        }
        return true
      }
      return true
    }

    @JvmStatic
    fun isNotBlank(str: String?): Boolean {
      return !isBlank(str)
    }

    @JvmStatic
    fun areEqual(first: String?, second: String?): Boolean {
      if (first == null) {
        return second == null
      }
      return first.equals(second)
    }

    @JvmStatic
    fun identityHexString(obj: Any?): String {
      val hexString = Integer.toHexString(System.identityHashCode(obj))
      return hexString
    }

    @JvmStatic
    fun toStringSafe(c: Continuation<*>): String {
      val safeRetVal2: String = if (c is DispatchedContinuation<*>) {
        c.toString()
      } else {
        runCatching { "${c}@${identityHexString(c)}" }
          .getOrElse { "${c.javaClass.name}@${identityHexString(c)}" }
      }
      return safeRetVal2
    }

    @JvmStatic
    fun getAttributeValue(parser: XmlPullParser, name: String): String? {
      val attributeCount = parser.attributeCount
      for (i in 0 until attributeCount) {
        if (parser.getAttributeName(i).equals(name)) {
          return parser.getAttributeValue(i)
        }
      }
      return null
    }

    @JvmStatic
    fun getMiuiPermissionIntent(context: Context): Intent? {
      var intent: Intent? = Intent().setAction("miui.intent.action.APP_PERM_EDITOR")
        .putExtra("extra_pkgname", context.packageName)
      var launchIntent: Intent? = context.packageManager.getLaunchIntentForPackage("com.miui.securitycenter")
      if (!IntentUtils.isIntentAvailable(context, launchIntent)) {
        launchIntent = null
      }
      if (!IntentUtils.isIntentAvailable(context, intent)) {
        intent = null
      }
      return if (IntentUtils.isIntentAvailable(context, launchIntent)) {
        IntentHelper.addSubIntent(intent, launchIntent)
      } else {
        intent
      }
    }

    @JvmStatic
    @Throws(XmlPullParserException::class)
    fun isEndTag(parser: XmlPullParser, name: String): Boolean {
      // Checks only the current event and does not advance the parser.
      return parser.eventType == XmlPullParser.END_TAG && parser.name.equals(name)
    }

    @JvmStatic
    @Throws(XmlPullParserException::class)
    fun isStartTag(parser: XmlPullParser, name: String): Boolean {
      return parser.eventType == XmlPullParser.START_TAG && parser.name.equals(name)
    }

    @JvmStatic
    fun resume(task: DispatchedTask<Any?>, delegate: Continuation<Any?>, undispatched: Boolean) {
      val state = task.takeState()
      val exception = task.getExceptionalResult(state)
      val result: Result<Any?> = if (exception != null) {
        Result.failure(exception)
      } else {
        Result.success(task.getSuccessfulResult(state))
      }
      if (undispatched) {
        val dispatched = delegate as DispatchedContinuation<Any?>
        val continuation = dispatched.continuation
        val context = continuation.context
        // the thread context is switched for the duration of the resume and restored afterwards
        val oldValue = kotlinx.coroutines.internal.updateThreadContext(context, dispatched.countOrElement)
        val completion: UndispatchedCoroutine<*>? = if (oldValue !== kotlinx.coroutines.internal.NO_THREAD_ELEMENTS) {
          continuation.updateUndispatchedCompletion(context, oldValue)
        } else {
          null
        }
        try {
          dispatched.continuation.resumeWith(result)
        } finally {
          // Restoring is skipped only when an undispatched completion exists and
          // clearThreadContext returns false.
          if (completion == null || completion.clearThreadContext()) {
            kotlinx.coroutines.internal.restoreThreadContext(context, oldValue)
          }
        }
      } else {
        delegate.resumeWith(result)
      }
    }

    @JvmStatic
    fun Activity.openUrl(url: String?) {
      // A null url becomes an empty Uri. NEW_TASK lets the activity start outside the current
      // task, and startActivity throws when no app handles the intent.
      val intent: Intent = Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      intent.data = Uri.parse(url ?: "")
      startActivity(intent)
    }
  }
}
