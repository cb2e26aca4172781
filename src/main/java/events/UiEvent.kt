package events

/**
 * An event the screen effect of ActionCoroutine kind 5 reacts to: a value event hands its value
 * to the screen's value state, the done event raises its done flag; other events are ignored.
 */
interface UiEvent

/** Carries the value the screen shows next. */
data class UiValueEvent(val value: Any?) : UiEvent

/** The work behind the screen has finished. */
data object UiDoneEvent : UiEvent
