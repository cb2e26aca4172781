package app.support4

import colorspace.ColorTransfers
import colorspace.TransferFunction
import com.google.firebase.perf.v1.PerfMetric
import deferred.DeferredHandler
import deferred.DeferredValue
import transport.TransportTransform

/*
 * Built here: the roles that compile against what is served - datatransport's Transformer (apply:
 * kind 3 passes through, the else encodes a Firebase Performance PerfMetric), firebase-components'
 * DeferredHandler and Compose's colour-space transfer functions (invoke, kinds 18-23). The library
 * roles that can't be built stand in IndexedDispatcherLibraryKinds.kt, which stays out of the build
 * (README): the glasses SDK's AMOTA notification listener, media3 extractor factories and constructor
 * provider, Firebase component registrars (Firestore isn't served), the transport database query and
 * config mapper (kinds 1, 4, 6 of apply), CameraX's surface provider, LiveKit's EGL release monitor
 * and a Tasks continuation, through classes not identified in the served jars.
 */
class IndexedDispatcher(@JvmField val kind: Int) :
    TransportTransform, DeferredHandler,
    TransferFunction {

    override fun apply(
        obj: Any?
    ): Any? {
        when (kind) {
            3 -> {}
            else -> {
                return (obj as PerfMetric).toByteArray()
            }
        }
        return obj
    }

    override fun invoke(d: Double): Double {
        val d3: Double = 0.9478672985781991
        val d4: Double = 0.05213270142180095
        val d5: Double = 0.07739938080495357
        when (kind) {
            18 -> {
                val magnitude: Double = if (d < 0.0) {
                    -d
                } else {
                    d
                }
                return Math.copySign(
                    if (magnitude >= 0.0031308049535603718) (Math.pow(magnitude, 0.4166666666666667) - d4) / d3
                    else magnitude / d5, d
                )
            }

            19 -> {
                val magnitude: Double = if (d < 0.0) {
                    -d
                } else {
                    d
                }
                return Math.copySign(
                    if (magnitude >= 0.04045) Math.pow(d3 * magnitude + d4, 2.4) else magnitude * d5, d
                )
            }

            20 -> {
                return ColorTransfers.transferOut(ColorTransfers.curveParameters, d)
            }

            21 -> {
                return ColorTransfers.transferIn(ColorTransfers.curveParameters, d)
            }

            22 -> {
                return ColorTransfers.altTransferOut(ColorTransfers.altCurveParameters, d)
            }

            23 -> {
                return ColorTransfers.altTransferIn(ColorTransfers.altCurveParameters, d)
            }

            else -> {
                return d
            }
        }
    }

    override fun handle(
        value: DeferredValue
    ) {
    }

}
