/*
 * Contract for a context of elements keyed by Key, supporting lookup, removal, combining and
 * folding.
 */
package coroutines.context;

import functions.ChatInvokable2;

public interface CoroutineContext {
   Object fold(Object initial, ChatInvokable2 operation);

   Element get(Key key);

   CoroutineContext minusKey(Key key);

   CoroutineContext plus(CoroutineContext context);
}
