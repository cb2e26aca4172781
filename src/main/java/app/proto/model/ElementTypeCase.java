/*
 * Names which of four oneof element fields is set, or none.
 */
package app.proto.model;

public enum ElementTypeCase {
        METADATA,
        NAMED_QUERY,
        DOCUMENT_METADATA,
        DOCUMENT,
        ELEMENTTYPE_NOT_SET;
    }
