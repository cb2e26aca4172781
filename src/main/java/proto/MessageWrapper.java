/*
 * Protobuf-lite builder that passes the given message on to the GeneratedMessageLite.Builder
 * constructor and adds nothing else.
 */
package proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MessageWrapper extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public MessageWrapper(GeneratedMessageLite message) {
        super(message);
    }
}
