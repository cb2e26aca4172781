@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")
// androidx.datastore.core.Message.Update (internal to datastore-core): ack goes through Update.getAck
package app.datastore

import androidx.datastore.core.Message
import kotlinx.coroutines.CompletableDeferred

typealias UpdateMessage = Message.Update<Any?>

/** Update.ack: the member is internal, so a same-named extension would call itself; the getter is called directly */
@Suppress("UNCHECKED_CAST")
val UpdateMessage.ack: CompletableDeferred<Any?>
    get() = Message.Update::class.java.getMethod("getAck").invoke(this) as CompletableDeferred<Any?>
