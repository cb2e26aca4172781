/*
 * Immutable triple of wave frequency, amplitude and phase, with no range checks.
 */
package com.cysarex.assistant.ui.screens

import androidx.annotation.Keep

@Keep
data class DistortionWave(
	val frequency: Float,
	val amplitude: Float,
	val phase: Float
)
