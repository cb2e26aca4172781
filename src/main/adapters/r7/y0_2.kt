// androidx.media3.exoplayer.PlayerMessage (a = getTarget, c = getType, d = getPayload, a(Boolean) = markAsProcessed)
package r7

import androidx.media3.exoplayer.PlayerMessage

typealias y0_2 = PlayerMessage

val PlayerMessage.a: PlayerMessage.Target get() = target

val PlayerMessage.c: Int get() = type

val PlayerMessage.d: Any? get() = payload

fun PlayerMessage.a(processed: Boolean) = markAsProcessed(processed)

/** PlayerMessage.Target.handleMessage(messageType, message) */
fun PlayerMessage.Target.d(messageType: Int, message: Any?) = handleMessage(messageType, message)
