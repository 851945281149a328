/*
 * Reports content changes to an owner object: onChange ignores selfChange and passes the fixed
 * observer id plus a key the constructor always sets to null.
 */
package app.observer;

import android.database.ContentObserver;

public final class SettingsObserver extends ContentObserver {
  public final int observerId;
  public final String key;
  public final com.alipay.sdk.m.u0.c owner;

  public SettingsObserver(com.alipay.sdk.m.u0.c owner, int id) {
    super(null);
    this.owner = owner;
    this.observerId = id;
    this.key = null;
  }

  @Override
  public final void onChange(boolean selfChange) {
    if (this.owner != null) {
      this.owner.a(this.observerId, this.key);
    }
  }
}
