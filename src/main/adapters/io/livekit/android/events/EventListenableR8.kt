// io.livekit.android.events.EventListenable / BroadcastEventBus: R8 names of its members
package io.livekit.android.events

import kotlinx.coroutines.flow.SharedFlow

/** events (getEvents()): the shared flow of posted events */
val <T> EventListenable<T>.c: SharedFlow<T> get() = events
