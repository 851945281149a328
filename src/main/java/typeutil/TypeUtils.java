package typeutil;

import java.lang.annotation.Annotation;

/**
 * Annotation lookup for the call adapter factory (Retrofit keeps its own helper private).
 */
public final class TypeUtils {
    private TypeUtils() {
    }

    public static boolean isAnnotationPresent(Annotation[] annotations, Class<? extends Annotation> type) {
        for (Annotation annotation : annotations) {
            if (type.isInstance(annotation)) {
                return true;
            }
        }
        return false;
    }
}
