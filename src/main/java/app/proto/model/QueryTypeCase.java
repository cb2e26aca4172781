/*
 * Tells whether the structured-query oneof field is set or not.
 */
package app.proto.model;

public enum QueryTypeCase {
        STRUCTURED_QUERY,
        QUERYTYPE_NOT_SET;
    }
