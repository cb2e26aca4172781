/*
 * Turns a track's width, height and RTP encodings into the VideoLayer list describing each sent
 * layer. buildVideoLayers takes one of three paths. With no encodings it returns a single
 * full-size layer. With SVC it derives layers from the first encoding's scalability mode.
 * Otherwise it gives one layer per simulcast encoding, keyed by rid. Every layer it builds has
 * ssrc 0.
 */
package rtc.video

import kotlin.math.ceil
import kotlin.math.pow
import kotlin.math.roundToInt
import livekit.LivekitModels
import livekit.LivekitModels.VideoQuality
import livekit.org.webrtc.RtpParameters
import presets.FrameRatePreset
import presets.StandardVideoPreset
import presets.WideVideoPreset
import svc.ScalabilityMode
import svc.pattern

/**
 * Simulcast rid names from lowest to highest quality; the simulcast branch maps q, h and f to LOW,
 * MEDIUM and HIGH.
 */
val rids = arrayOf("q", "h", "f")

val defaultPresets =
  listOf(
    FrameRatePreset.H360_FPS3,
    FrameRatePreset.H720_FPS5,
    FrameRatePreset.H720_FPS15,
    FrameRatePreset.H1080_FPS15,
    FrameRatePreset.H1080_FPS30,
  )

object VideoLayers {
  val standardResolutions =
    listOf(
      WideVideoPreset.H90,
      WideVideoPreset.H180,
      WideVideoPreset.H216,
      WideVideoPreset.H360,
      WideVideoPreset.H540,
      WideVideoPreset.H720,
      WideVideoPreset.H1080,
      WideVideoPreset.H1440,
      WideVideoPreset.H2160,
    )
  val standardFrameRates =
    listOf(
      StandardVideoPreset.H120,
      StandardVideoPreset.H180,
      StandardVideoPreset.H240,
      StandardVideoPreset.H360,
      StandardVideoPreset.H480,
      StandardVideoPreset.H540,
      StandardVideoPreset.H720,
      StandardVideoPreset.H1080,
      StandardVideoPreset.H1440,
    )
  val lowSimulcastResolutions = listOf(WideVideoPreset.H180, WideVideoPreset.H360)
  val lowSimulcastSizes = listOf(StandardVideoPreset.H180, StandardVideoPreset.H360)

  fun buildVideoLayers(
    width: Int,
    height: Int,
    encodings: List<RtpParameters.Encoding>,
    svc: Boolean,
  ): List<LivekitModels.VideoLayer> {
    // No encodings yields one HIGH layer at the given size with bitrate 0.
    return if (encodings.isEmpty()) {
      listOf(
        LivekitModels.VideoLayer.newBuilder()
          .setWidth(width)
          .setHeight(height)
          .setQuality(VideoQuality.HIGH)
          .setBitrate(0)
          .setSsrc(0)
          .build()
      )
    } else if (svc) {
      // Only the first encoding is read here; a null scalabilityMode throws NullPointerException
      // and an unparsable one IllegalArgumentException.
      val scalabilityMode = encodings.first().scalabilityMode!!
      val match =
        ScalabilityMode.pattern.matchEntire(scalabilityMode)
          ?: throw IllegalArgumentException("can't parse scalability mode: $scalabilityMode")
      val spatialText = match.groupValues[1]
      val temporalText = match.groupValues[2]
      val suffix = match.groupValues[3]
      val mode = ScalabilityMode(spatialText.toInt(), temporalText.toInt(), suffix)
      val spatialLayers = mode.spatial
      // A missing maxBitrateBps makes every layer's bitrate 0.
      val maxBitrate = encodings.first().maxBitrateBps ?: 0
      (0 until spatialLayers).map { layer ->
        // Each spatial layer halves the resolution and divides the bitrate by three.
        val scale = 2.0.pow(layer.toDouble()).toFloat()
        // For 1280x720 at 1,200,000 bps with three spatial layers: 1280x720 HIGH at 1,200,000,
        // then 640x360 MEDIUM at 400,000, then 320x180 LOW at 133,334 (ceil of 133,333.3).
        LivekitModels.VideoLayer.newBuilder()
          .setWidth(ceil(width.toFloat() / scale).roundToInt())
          .setHeight(ceil(height.toFloat() / scale).roundToInt())
          .setQuality(VideoQuality.forNumber(VideoQuality.HIGH.number - layer))
          .setBitrate(ceil(maxBitrate.toFloat() / 3.0.pow(layer.toDouble()).toFloat()).roundToInt())
          .setSsrc(0)
          .build()
      }
    } else {
      encodings.map { encoding ->
        val scale = encoding.scaleResolutionDownBy ?: 1.0
        val rid = encoding.rid ?: ""
        val quality =
          when (rid) {
            "f" -> VideoQuality.HIGH
            "h" -> VideoQuality.MEDIUM
            "q" -> VideoQuality.LOW
            else -> VideoQuality.UNRECOGNIZED
          }
        // An unknown or missing rid becomes HIGH only for a sole encoding; among several it stays
        // UNRECOGNIZED.
        val qualityFallback =
          if (quality == VideoQuality.UNRECOGNIZED && encodings.size == 1) VideoQuality.HIGH else quality
        LivekitModels.VideoLayer.newBuilder()
          .setWidth((width / scale).toInt())
          .setHeight((height / scale).toInt())
          .setQuality(qualityFallback)
          .setBitrate(encoding.maxBitrateBps ?: 0)
          .setSsrc(0)
          .build()
      }
    }
  }
}
