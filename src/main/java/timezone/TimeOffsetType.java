/*
 * Names which of two alternatives is set, or TIMEOFFSET_NOT_SET for neither.
 */
package timezone;

public enum TimeOffsetType {
    UTC_OFFSET,
    TIME_ZONE,
    TIMEOFFSET_NOT_SET;
}
