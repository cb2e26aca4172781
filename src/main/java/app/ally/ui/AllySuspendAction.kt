package app.ally.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import u9.b
import t2.i

/**
 * caseIndex picks the branch; argument and owner are cast to whatever that branch expects, so a
 * mismatched pair throws ClassCastException.
 * The library kind (every caseIndex above 3: LiveKit's CommunicationWorkaroundImpl state collector)
 * stands in AllySuspendActionLibraryKinds.kt, left out: it reads the workaround's private audio
 * track fields, which no public call reaches, and livekit-android runs its own copy (README).
 */
class AllySuspendAction(private val caseIndex: Int, private val argument: Any?, private val owner: Any?) : suspend (CoroutineScope) -> Unit {

    /**
     * The LaunchedEffect block the ally screens build (AllyLaunchedEffect): the captures first, then
     * the completion (always null there) and the kind.
     */
    constructor(argument: Any?, owner: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, caseIndex: Int) :
        this(caseIndex, argument, owner)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (caseIndex) {
            0 -> {
                val allyId = argument as String?
                if (!allyId.isNullOrBlank()) {
                    val vm = owner as AllyEditorViewModel
                    // Launched in the view model's scope, so run() returns without waiting for the
                    // preload.
                    vm.viewModelScope.launch {
                        vm.preloadAllyAudio(allyId)
                    }
                }
            }
            1 -> {
                val shouldClear = argument as androidx.compose.runtime.MutableState<*>
                if (shouldClear.value as Boolean) (owner as u9.a0_2).b()
            }
            2 -> {
                val vm = owner as AllyListSettingsViewModel
                val allyId = argument as String
                // Editing an ally needs an account; signed-out users are sent to the login screen
                // with the account_required_feature flag instead.
                if (vm.credentialManager.isUserLoggedIn()) {
                    vm.navigationTarget.value = "AllyEditSettingsScreen?allyId=$allyId"
                } else {
                    vm.navigationTarget.value = "LoginLandingScreen?account_required_feature"
                }
            }
            3 -> {
                val vm = argument as AllySelectionViewModel
                val allyId = owner as String
                // Fire-and-forget: the load runs in the view model's scope and run() returns at
                // once.
                vm.viewModelScope.launch { vm.loadAllyByFirestoreId(allyId) }
            }
        }
    }
}
