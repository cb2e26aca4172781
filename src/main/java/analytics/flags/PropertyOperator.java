package analytics.flags;

public enum PropertyOperator {

    /**
     * Declaration order fixes ordinal(); UNKNOWN is 0, so new operators belong at the end.
     */
    UNKNOWN,
    // equals
    EXACT,
    // not equals
    IS_NOT,
    IS_SET,
    IS_NOT_SET,
    ICONTAINS,
    NOT_ICONTAINS,
    REGEX,
    NOT_REGEX,
    IN,
    // greater than
    GT,
    // greater than equals
    GTE,
    LT,
    LTE,
    IS_DATE_BEFORE,
    IS_DATE_AFTER,
    FLAG_EVALUATES_TO
}
