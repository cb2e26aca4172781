package io.sentry.hints

/**
 * An R8-merged class under a relocated name, picked by kind like app.support3.ComponentFactory,
 * beside which the app constructs it: s3_2 kind 28 hands kind 7 with ComponentFactory(7) to the
 * Opus decoder's set-up (sample rate and channels); app.rtc.SharedInstances keeps kind 4 among its
 * engine factories; HashIterator caches kind 26. No role's body was identified, so only the kind
 * is kept.
 */
class i_2(@JvmField val kind: Int)
