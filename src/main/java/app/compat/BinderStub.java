/*
 * Abstract Binder base implementing BinderInterface, adding only the constant defaultCode, fixed
 * at zero.
 */
package app.compat;

import android.os.Binder;

public abstract class BinderStub extends Binder implements BinderInterface {

    public static final int defaultCode;

    static {
        defaultCode = 0;
    }
}
