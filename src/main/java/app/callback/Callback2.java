/*
 * Single-method callback that receives a CallbackItem and returns an untyped Object result.
 */
package app.callback;

import app.model.CallbackItem;

public interface Callback2 {
  Object onResult(CallbackItem item);
}
