/*
 * Base for a context element that serves as its own one-entry context, identified by the Key given
 * at construction. fold applies the operation once to the initial value and this element, while
 * get, minusKey and plus defer to CoroutineContextDefaults.
 */
package coroutines.context;

import functions.ChatInvokable2;

public abstract class ContextElement implements Element {
   public final Key key;

   public ContextElement(Key key) {
      this.key = key;
   }

   @Override
   public final Object fold(Object initial, ChatInvokable2 operation) {
      return operation.invoke(initial, this);
   }

   @Override
   public Element get(Key key) {
      return CoroutineContextDefaults.get(this, key);
   }

   @Override
   public final Key getKey() {
      return this.key;
   }

   @Override
   public CoroutineContext minusKey(Key key) {
      return CoroutineContextDefaults.minusKey(this, key);
   }

   @Override
   public final CoroutineContext plus(CoroutineContext context) {
      return CoroutineContextDefaults.plus(this, context);
   }
}
