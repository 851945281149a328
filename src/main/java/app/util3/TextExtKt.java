/*
 * Static helpers for text views: set a start drawable, read trimmed EditText text, parse doubles
 * with a 0.0 fallback, shorten counts with a w suffix, and show toasts. showToast depends on
 * ListenerRegistry already holding an application and an ActivityEventListener. It fills the
 * registry's config and debug flag on first use, then hands the message to that listener's
 * showTask, posted 200 ms later on the shared handler.
 */
package app.util3;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.lang.reflect.Modifier;

import app.listener.ActivityEventListener;
import app.listener.ListenerRegistry;

import toast.ToastConfig;

public final class TextExtKt {

   public static void setStartDrawable(AppCompatTextView textView, Integer drawableRes) {
      Context context = textView.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
      // A null resource clears the start drawable; top, end and bottom drawables are always
      // replaced with null too.
      Drawable drawable = drawableRes != null ? ContextCompat.getDrawable(context, drawableRes) : null;
      textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, (Drawable) null, (Drawable) null, (Drawable) null);
   }

   public static String getTrimmedText(AppCompatEditText editText) {
      CharSequence text = editText.getText();
      // A null Editable yields an empty string, so the result is never null.
      String str = text != null ? text.toString() : "";
      return str != null ? StringsKt.trim((CharSequence) str).toString() : "";
   }

   /**
    * Null or unparsable input, such as "abc", returns 0.0 instead of throwing.
    */
   public static double parseDoubleOrZero(String str) {
      try {
         if (str != null) {
            return Double.parseDouble(str);
         }
         return 0.0;
      } catch (Exception e) {
         return 0.0;
      }
   }

   public static String formatCount(Integer count) {
      Intrinsics.checkNotNullParameter(count, "<this>");
      long countL = count;
      // Zero or negatives give ""; below 10000 the plain number; otherwise tens of thousands to
      // one decimal. Example 12345: 123450/10000 = 12.345, rounded 12, divided by 10 gives "1.2w";
      // 20000 gives "2.0w".
      return countL <= 0L ? "" : countL < 10000L ? String.valueOf(countL) : String.valueOf((float) Math.round((countL * 10.0f) / 10000) / 10) + 'w';
   }

   public static void showToast(String message) {
      // Empty messages are dropped before any registry state is touched; a null message throws on
      // length().
      if (message.length() == 0) {
         return;
      }
      if (message.length() != 0) {
         // The config and debug flag are created on the first toast and kept in ListenerRegistry's
         // static fields.
         if (ListenerRegistry.config == null) {
            ListenerRegistry.config = new ToastConfig(0);
         }
         if (ListenerRegistry.debugMode == null) {
            // 2 is ApplicationInfo.FLAG_DEBUGGABLE
            ListenerRegistry.debugMode = (ListenerRegistry.application.getApplicationInfo().flags & 2) != 0;
         }
         if (ListenerRegistry.debugMode) {
            // Find the first concrete calling class outside the toast classes
            for (StackTraceElement element : new Throwable().getStackTrace()) {
               // Frames with no line number, such as native ones, are skipped.
               if (element.getLineNumber() > 0) {
                  String className = element.getClassName();
                  try {
                     Class<ToastConfig> configClass = ToastConfig.class;
                     Class callerClass = Class.forName(className);
                     if (!(configClass.equals(callerClass) || ListenerRegistry.class.equals(callerClass) || callerClass.isInterface()
                           || Modifier.isAbstract(callerClass.getModifiers()))) {
                        element.getFileName();
                        break;
                     }
                  } catch (ClassNotFoundException e) {
                     // A class that cannot be loaded is printed and the scan moves to the next
                     // frame.
                     e.printStackTrace();
                  }
               }
            }
         }
         // Assumes the registered listener is an ActivityEventListener; any other type throws
         // ClassCastException.
         ActivityEventListener presenter = (ActivityEventListener) ListenerRegistry.listener;
         presenter.message = message;
         Handler handler = ActivityEventListener.HANDLER;
         // Cancelling the pending task before reposting means calls within 200 ms of each other
         // show only the last message.
         handler.removeCallbacks(presenter.showTask);
         handler.postDelayed(presenter.showTask, 200L);
      }
   }
}
