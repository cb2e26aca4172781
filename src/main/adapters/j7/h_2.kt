// androidx.media3.common.audio.AudioProcessor (not Kotlin stdlib: DefaultAudioSink builds its chain from an empty AudioProcessor array)
package j7

typealias h_2 = androidx.media3.common.audio.AudioProcessor
