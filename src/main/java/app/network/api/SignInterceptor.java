/*
 * Intercepts each outgoing OkHttp request and computes an uppercase MD5 hex signature over the
 * URL's query values, which it logs. It then forwards a rebuilt request with a token header taken
 * from the shared account holder. The signature is not attached to the request, so the token
 * header is the only change the server sees. Any exception, checked or not, leaves through rethrow
 * unchanged.
 */
package app.network.api;

import com.drake.logcat.LogCat;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeMap;

import app.ogg.AccountHolder;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Builds an MD5 sign over the sorted query parameters (used only for logging)
 * and adds the token header to every request.
 */
public final class SignInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) {
        try {
            Request request = chain.request();
            HttpUrl url = request.url();
            // The query as name, value, name, value..., or null when the URL has none.
            List queryNamesAndValues = url.querySize() == 0 ? null : new ArrayList<>();
            for (int i = 0; i < url.querySize(); i++) {
                queryNamesAndValues.add(url.queryParameterName(i));
                queryNamesAndValues.add(url.queryParameterValue(i));
            }
            Iterable names;
            if (queryNamesAndValues == null) {
                names = Collections.emptySet();
            } else {
                // names sit at even indexes, values at odd ones
                Set set = new LinkedHashSet<>();
                int size = queryNamesAndValues.size();
                for (int i = 0; i < size; i += 2) {
                    set.add((String) queryNamesAndValues.get(i));
                }
                names = Collections.unmodifiableSet(set);
            }
            // The map sorts by parameter name, so values are joined in name order whatever their
            // order in the URL; for example, ?b=2&a=1 yields "12".
            TreeMap map = new TreeMap<>();
            for (String name : (Iterable<String>) names) {
                List list = queryNamesAndValues;
                List values;
                if (list == null) {
                    values = Collections.emptyList();
                } else {
                    ArrayList matches = new ArrayList<>();
                    int size = list.size();
                    for (int i = 0; i < size; i += 2) {
                        if (name.equals(list.get(i))) {
                            matches.add((String) list.get(i + 1));
                        }
                    }
                    values = Collections.unmodifiableList(matches);
                }
                // Index 0 always exists because each name came from the list itself. With a
                // repeated name only the first value is kept, so ?a=1&a=3 contributes "1".
                Object first = values.get(0);
                map.put(name, first);
            }
            String joined;
            // With no query the joined string is empty, and the sign is the digest of the constant
            // suffix alone.
            if (map.isEmpty()) {
                joined = "";
            } else {
                Iterable sortedValues = map.values();
                Iterator iterator = sortedValues.iterator();
                if (!iterator.hasNext()) {
                    throw new UnsupportedOperationException("Empty collection can't be reduced.");
                }
                Object accumulated = iterator.next();
                while (iterator.hasNext()) {
                    String next = (String) iterator.next();
                    accumulated = ((String) accumulated).concat(next);
                }
                joined = (String) accumulated;
            }
            String salted = joined.concat("XXXXXXXXX");
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = salted.getBytes(StandardCharsets.UTF_8);
            byte[] hash = digest.digest(bytes);
            StringBuilder hexBuilder = new StringBuilder();
            for (byte b : hash) {
                // Masking gives an unsigned 0 to 255 value, so byte -1 becomes "ff". Byte 10
                // becomes "a", which is padded below to "0a", so the 16-byte digest always gives
                // 32 hex characters.
                String hex = Integer.toHexString(b & 0xff);
                if (hex.length() == 1) {
                    hexBuilder.append("0");
                }
                hexBuilder.append(hex);
            }
            // Uses Locale.ROOT so the uppercase result does not depend on the device locale; for
            // example, "0a" becomes "0A".
            String signature = hexBuilder.toString().toUpperCase(Locale.ROOT);
            LogCat.d("sign = ".concat(signature));

            String key = "token";
            Request.Builder requestBuilder = request.newBuilder();
            String token = AccountHolder.accountManager.token;
            // OkHttp's addHeader appends rather than replaces, so a request that already has a
            // token header would carry two.
            requestBuilder.addHeader(key, token);

            return chain.proceed(requestBuilder.build());
        } catch (Throwable thrown) {
            // Checked exceptions, such as IOException from proceed or NoSuchAlgorithmException
            // from getInstance, pass through without wrapping even though this override declares
            // none.
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable leave a method with no matching throws
        // clause. The method never returns normally.
        throw (T) thrown;
    }
}
