/*
 * A oneof case enum: STRUCTURED_QUERY when that field is set, QUERYTYPE_NOT_SET when none is.
 */
package app.support2;

public enum y0_2 {
   STRUCTURED_QUERY,
   QUERYTYPE_NOT_SET;
}
