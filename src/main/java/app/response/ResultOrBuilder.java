/*
 * Interface extending MessageLiteOrBuilder without new methods; ResultMessageF implements it.
 */
package app.response;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ResultOrBuilder extends MessageLiteOrBuilder {
}
