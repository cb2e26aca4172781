/*
 * Stores in lazyState$delegate the result of a_2.Q, called once at class load with
 * LazyThreadSafetyMode.NONE and BrandConfig.INITIALIZER.
 */
package app.state;

import kotlin.LazyThreadSafetyMode;

public abstract class StateHolder {
   public static final Object lazyState$delegate;

   static {
      lazyState$delegate = io.sentry.config.a_2.Q(LazyThreadSafetyMode.NONE, BrandConfig.INITIALIZER);
   }
}
