/*
 * Empty protobuf-lite builder that implements ResultOrBuilder rather than the plain
 * MessageLiteOrBuilder; its constructor only passes the parent message up.
 */
package app.response;

import com.google.protobuf.GeneratedMessageLite;

public final class ResultMessageF extends GeneratedMessageLite.Builder implements ResultOrBuilder {
    public ResultMessageF(GeneratedMessageLite parent) {
        super(parent);
    }
}
