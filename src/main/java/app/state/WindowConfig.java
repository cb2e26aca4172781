/*
 * Immutable holder for a ScanCallback2 named settings, an Android Window and a Callbacks; the
 * constructor stores the three references as given, with no checks.
 */
package app.state;

import android.view.Window;

import app.dispatch2.Callbacks;

import scanner.ScanCallback2;

public final class WindowConfig {
   public final ScanCallback2 settings;
   public final Window window;
   public final Callbacks callbacks;

   public WindowConfig(ScanCallback2 settings, Window window, Callbacks callbacks) {
      this.settings = settings;
      this.window = window;
      this.callbacks = callbacks;
   }
}
