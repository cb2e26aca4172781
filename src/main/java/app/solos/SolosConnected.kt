package app.solos

/** [Connected] under the name the voice input screen and its top bar use (see SolosConnectionStates.kt). */
typealias SolosConnected = Connected
