// Stand-in for the Solos glasses SDK's music playback state (not served on Maven Central), in the
// package the app names (app.bluetooth): the state MusicInfo carries. The app only holds it, so no
// values are named here.
package app.bluetooth

enum class PlaybackState
