/*
 * On any shared-preference change, calls d() on the owning v_2 and then clears the static flag
 * v_2.u, both while holding the lock v_2.v.
 */
package app.support;

import android.content.SharedPreferences;

import app.support.v_2;

public final class PrefsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
  public final v_2 owner;

  public PrefsChangeListener(v_2 owner) {
    this.owner = owner;
  }

  @Override
  public final void onSharedPreferenceChanged(SharedPreferences sharedPrefs, String key) {
    v_2 owner = this.owner;
    synchronized (v_2.v) {
      owner.d();
      v_2.u = false;
    }
  }
}
