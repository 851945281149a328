/*
 * Builds a HashSet from a value whose class is exactly a, adding the result of e.a for each
 * element and the declared element type.
 */
package app.json.adapter;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;

import org.json.alipay.a;

public final class SetAdapter implements JsonAdapter {

    @Override
    public Object deserialize(Object value, Type type) {
        // Subclasses of a do not match, so they also return null.
        if (!value.getClass().equals(a.class)) return null;
        a jsonArray = (a) value;
        Set set = new HashSet();
        Type type_ = Object.class;
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) type;
            // For Set<String> this is String; raw sets keep Object.
            type_ = parameterizedType.getActualTypeArguments()[0];
        }
        for (int i = 0; i < jsonArray.a(); i++) {
            Object obj = com.alipay.sdk.m.g.e.a(jsonArray.a(i), type_);
            set.add(obj);
        }
        return set;
    }

    @Override
    public boolean supports(Class clazz) {
        return Set.class.isAssignableFrom(clazz);
    }
}
