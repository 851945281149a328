/*
 * Backs a Kotlin delegated property with SharedPreferences, where kind selects a boolean or string
 * value and plain or encrypted storage. getValue and setValue resolve the key the same way: the
 * explicit key if one was given, otherwise the property's name. The encrypted kinds store the
 * entry under the AES Base64 form of that name with an AES Base64 value. getValue reads such a
 * value back through AppConfig's decrypt. Writes go through apply, so they are asynchronous.
 */
package app.util3;

import android.content.SharedPreferences;

import settings.AppConfig;

import app.config2.AppPrefs;

import app.util.AppUtils;

import kotlin.reflect.KProperty;

public final class PrefDelegate {
    // 0: encrypted boolean, 1: plain boolean, 2: encrypted string, otherwise plain string
    public final int kind;
    public final SharedPreferences preferences;
    /**
     * Cast to Boolean for kinds 0 and 1 and to String otherwise, so a default of the wrong type
     * throws ClassCastException on read.
     */
    public final Object defaultValue;
    public final String key;

    public PrefDelegate(SharedPreferences sharedPreferences, String key, Object defaultValue, int kind) {
        this.kind = kind;
        this.preferences = sharedPreferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }
    
    public final Object getValue(AppPrefs thisRef, KProperty property) {
        // Returned by the string kinds when neither a stored value nor a default exists, so they
        // yield "" rather than null.
        String result = "";
        AppConfig cipher = AppConfig.INSTANCE;
        SharedPreferences sharedPreferences = this.preferences;
        Object fallback = this.defaultValue;
        String name = this.key;
        switch (this.kind) {
            case 0: {
                if (name == null) {
                    name = property.getName();
                }
                // Unboxed before the lookup, so a null default throws NullPointerException even
                // when a value is stored.
                boolean defaultBoolean = (Boolean) fallback;
                // The lookup uses the encrypted form of the name, so an entry saved under the
                // plain name is not found here.
                String stored = sharedPreferences.getString(AppUtils.encryptAesBase64(name), null);
                // Any decrypted text other than "true", ignoring case, gives false.
                return stored != null ? Boolean.parseBoolean(cipher.decrypt(stored, null)) : defaultBoolean;
            }
            case 1:
                SharedPreferences sharedPreferences2 = this.preferences;
                if (name == null) {
                    name = property.getName();
                }
                return Boolean.valueOf(sharedPreferences2.getBoolean(name, ((Boolean) fallback)));
            case 2: {
                if (name == null) {
                    name = property.getName();
                }
                String defaultString = (String) fallback;
                String stored = sharedPreferences.getString(AppUtils.encryptAesBase64(name), null);
                if (stored == null) {
                    if (defaultString != null) {
                        result = defaultString;
                    }
                } else {
                    result = cipher.decrypt(stored, null);
                }
                return result;
            }
            default:
                SharedPreferences sharedPreferences3 = this.preferences;
                if (name == null) {
                    name = property.getName();
                }
                // getString returns the default when the key is absent; a null result, which comes
                // from a null default, becomes "".
                String storedValue = sharedPreferences3.getString(name, (String) fallback);
                if (storedValue != null) {
                    result = storedValue;
                }
                return result;
        }
    }
    
    public final void setValue(Object thisRef, KProperty property, Object value) {
        switch (this.kind) {
            case 0: {
                SharedPreferences.Editor edit = this.preferences.edit();
                String name = this.key;
                if (name == null) {
                    name = property.getName();
                }
                // Unboxing a null value throws NullPointerException before anything is written.
                boolean booleanValue = (Boolean) value;
                String encryptedKey = AppUtils.encryptAesBase64(name);
                String text = Boolean.toString(booleanValue);
                // The boolean is saved as encrypted text under an encrypted key, the same form
                // that case 0 of getValue decrypts and parses.
                edit.putString(encryptedKey, AppUtils.encryptAesBase64(text));
                edit.apply();
                return;
            }
            case 1: {
                SharedPreferences.Editor edit2 = this.preferences.edit();
                String name = this.key;
                edit2.putBoolean(name == null ? property.getName() : name, (Boolean) value).apply();
                return;
            }
            case 2: {
                SharedPreferences.Editor edit3 = this.preferences.edit();
                String name = this.key;
                if (name == null) {
                    name = property.getName();
                }
                String text = (String) value;
                // Writes the same encrypted key and value form that case 2 of getValue reads and
                // decrypts.
                edit3.putString(AppUtils.encryptAesBase64(name), AppUtils.encryptAesBase64(text)).apply();
                return;
            }
            default: {
                SharedPreferences.Editor edit4 = this.preferences.edit();
                String name = this.key;
                edit4.putString(name == null ? property.getName() : name, (String) value).apply();
                return;
            }
        }
    }
}
