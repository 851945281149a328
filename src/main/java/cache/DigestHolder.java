package cache;

import java.security.MessageDigest;

import pools.StateChecker;
import pools.Poolable;

/**
 * Pairs a reusable MessageDigest with the state checker the pool needs; digest() resets the digest
 * for its next use.
 */
public final class DigestHolder implements Poolable {
    public final MessageDigest digest;
    public final StateChecker buffer;

    public DigestHolder(MessageDigest val) {
        super();
        this.buffer = new StateChecker();
        this.digest = val;
    }

    @Override
    public final StateChecker getStateChecker() {
        return this.buffer;
    }
}
