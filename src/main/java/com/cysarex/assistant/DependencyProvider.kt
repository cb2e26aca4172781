package com.cysarex.assistant

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import app.audio.AssistantViewModel
import app.audio.AudioPlayerManager
import app.preferences2.PreferenceSyncViewModel

/**
 * The activity-scoped objects MainActivity hands to its composition. MainActivity's onCreate
 * builds the only implementation, whose getters read the activity's lazy fields.
 */
interface DependencyProvider {
    val appViewModel: PreferenceSyncViewModel
    val commandViewModel: AssistantViewModel
    val audioPlayerManager: AudioPlayerManager
}

/** Has no default: reading it outside ProvideDependencyProvider throws. */
val LocalDependencyProvider: ProvidableCompositionLocal<DependencyProvider> =
    staticCompositionLocalOf { error("No DependencyProvider provided") }

/** Makes [dependencyProvider] the value of LocalDependencyProvider for [content]. */
@Composable
fun ProvideDependencyProvider(
    dependencyProvider: DependencyProvider,
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(LocalDependencyProvider provides dependencyProvider, content = content)
}
