/*
 * A oneof case enum: which consistency selector is set, or CONSISTENCYSELECTOR_NOT_SET when none
 * is.
 */
package app.support2;

public enum x0_2 {
   TRANSACTION,
   NEW_TRANSACTION,
   READ_TIME,
   CONSISTENCYSELECTOR_NOT_SET;
}
