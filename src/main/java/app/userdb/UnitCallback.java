/*
 * Shared FlowCollector that accepts each Unit emission and discards it. A non-null value of any
 * other type fails the cast with ClassCastException.
 */
package app.userdb;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class UnitCallback implements FlowCollector {

  public static final UnitCallback INSTANCE = new UnitCallback();

  @Override
  public final Object emit(Object obj, Continuation continuation) {
    Unit unit = (Unit) obj;
    return Unit.INSTANCE;
  }
}
