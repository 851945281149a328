/*
 * Contract pairing a class check with converting a value to a target Type.
 */
package app.json.adapter;

import java.lang.reflect.Type;

public interface JsonAdapter {

    Object deserialize(Object value, Type type);

    boolean supports(Class clazz);
}
