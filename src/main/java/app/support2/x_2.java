/*
 * An interface that adds nothing to MessageLiteOrBuilder; implementers only gain a shared type.
 */
package app.support2;

import com.google.protobuf.MessageLiteOrBuilder;

public interface x_2 extends MessageLiteOrBuilder {
}
