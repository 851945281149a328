package intents;

import android.content.Intent;

/**
 * Chains intents: a sub-intent rides in its main intent's extras, to be started when the main one
 * can't be.
 */
public final class IntentHelper {
    public static final String SUB_INTENT_KEY = "sub_intent_key";

    private IntentHelper() {
    }

    /** Puts sub at the end of main's chain; with one of them null, the other is returned. */
    public static Intent addSubIntent(Intent main, Intent sub) {
        if (main == null) {
            return sub;
        }
        if (sub == null) {
            return main;
        }
        Intent last = main;
        Intent next;
        while ((next = last.getParcelableExtra(SUB_INTENT_KEY)) != null) {
            last = next;
        }
        last.putExtra(SUB_INTENT_KEY, sub);
        return main;
    }
}
