/*
 * Protobuf-lite builder declaring nothing beyond a constructor, which passes the parent message to
 * GeneratedMessageLite.Builder.
 */
package app.response;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ResultMessageJ extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ResultMessageJ(GeneratedMessageLite parent) {
        super(parent);
    }
}
