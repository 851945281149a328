/*
 * Thin static wrappers, each forwarding its arguments to a single notification messaging or
 * ImageDecoder call, so that callers reach these platform members through one class.
 * castToImageSource only casts its argument and discards the result, so its only effect is a
 * ClassCastException when the object is not an ImageDecoder.Source.
 */
package app.compat;

import android.app.Notification;
import android.app.Person;
import android.graphics.ImageDecoder;

public abstract class ApiHelper {

    public static Notification.MessagingStyle.Message newMessage(CharSequence text, long timestamp, Person sender) {
        return new Notification.MessagingStyle.Message(text, timestamp, sender);
    }

    public static Notification.MessagingStyle newMessagingStyle(Person user) {
        return new Notification.MessagingStyle(user);
    }

    public static void setSemanticAction(Notification.Action.Builder builder, int semanticAction) {
        builder.setSemanticAction(semanticAction);
    }

    public static void setGroupConversation(Notification.MessagingStyle style, boolean isGroupConversation) {
        style.setGroupConversation(isGroupConversation);
    }

    public static void useHardwareAllocator(ImageDecoder decoder) {
        // Choosing the allocator here or in useSoftwareAllocator decides whether the decoder's
        // bitmaps are placed in graphics memory or in ordinary memory.
        decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
    }

    public static void castToImageSource(Object source) {
        ImageDecoder.Source imageSource = (ImageDecoder.Source) source;
    }

    public static void useSoftwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }

    public static void setLowRamMemoryPolicy(ImageDecoder decoder) {
        decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }
}
