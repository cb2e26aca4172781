package app.event

import app.audio.OnceValue

/** A one-shot event for the screens: the view models post OnceValues, taken once by the UI. */
typealias Event<T> = OnceValue<T>
