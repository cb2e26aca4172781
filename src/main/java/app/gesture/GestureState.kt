package app.gesture

/**
 * What the current slide press of SolosAllyGestureListener has turned into. A new press resets it
 * to [NONE]; the first of a tap, a directional slide or a long press to claim it wins.
 */
enum class GestureState {
    NONE,
    TAP,
    SLIDE,
    LONG_PRESS,
}
