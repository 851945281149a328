package cache;

import java.security.MessageDigest;

import com.bumptech.glide.util.pool.FactoryPools.Poolable;
import com.bumptech.glide.util.pool.StateVerifier;

/**
 * Pairs a reusable MessageDigest with the state checker the pool needs; digest() resets the digest
 * for its next use.
 */
public final class DigestHolder implements Poolable {
    public final MessageDigest digest;
    public final StateVerifier buffer;

    public DigestHolder(MessageDigest val) {
        super();
        this.buffer = StateVerifier.newInstance();
        this.digest = val;
    }

    @Override
    public final StateVerifier getVerifier() {
        return this.buffer;
    }
}
