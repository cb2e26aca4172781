// androidx.compose.foundation.gestures.PressGestureScope: R8 member a = awaitRelease (throws when the press is cancelled)
package androidx.compose.foundation.gestures

suspend fun PressGestureScope.a() = awaitRelease()
