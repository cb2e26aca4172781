package app.support2;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Declares no members; like x_2 it only gives MessageLiteOrBuilder a distinct subtype, the one
 * z0_2 implements.
 */
public interface a1_2 extends MessageLiteOrBuilder {
}
