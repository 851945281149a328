/*
 * Marker interface over IInterface that adds no members; BinderProxy and BinderStub implement it.
 */
package app.compat;

import android.os.IInterface;

public interface BinderInterface extends IInterface {
}
