@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package app.core

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.audio.UpgradeReason
import ally.ui.OnboardingViewModel as AllyDetailsViewModel
import app.ally.ui.AllyEditorViewModel
import app.bluetooth.SuspendTask
import ally.ui.OnboardingViewModel
import com.cysarex.assistant.conversation_history.HistoryDetailsUiModel
import com.cysarex.assistant.db.home_db.HomeButtonModel
import com.cysarex.assistant.db.user_db.AllyUiModel
import homescreen.HomeScreenViewModel
import language.LanguageSelectionViewModel
import s4.n0_2
import obvaren.ui.ObvaRenViewModel
import t2.c1_2
import t2.w0_2
import x4.x_2
import x4.b
import x4.c
import u9.a
import u9.b
import t2.h
import t2.e
import t2.m
import t2.l
import s4.c
import t2.A

/*
 * Built here: the app's kinds (7 history details, 9 home preview, 10, 14, 18, 21 navigation, 22 ally,
 * 23 language, else ObvaRen rate) and the library kinds that compile (0, 1, 16, 20). The library
 * kinds that can't be built stand in DispatchFunctionLibraryKinds.kt, which stays out of the build
 * (README): 2-4 are OkHttp's HTTP/2 settings and stream callbacks (internal members), 5 and 8
 * material3 sheet internals, 6 DataStore's preferences delegate, 11 Compose text, 12 and 13
 * androidx.collection/Compose internals, 15 and 17 navigation's internal back-stack state, 19 a
 * CameraX camera-session check and 24 kotlinx.serialization's internal descriptor builder.
 */
/**
 * Zero-argument callback shared by many call sites; [kind] picks the body that runs
 * with the captured [owner] and [arg].
 */
class DispatchFunction(val kind: Int, val owner: Any?, val arg: Any?) : () -> Any? {
    override fun invoke(): Any {
        when (kind) {
            // Mode 0 opens the preferences file in private mode.
            0 -> return (owner as Context).getSharedPreferences(arg as String, 0)
            1 -> { (owner as (Any?) -> Any?).invoke((arg as c1_2).h()); return Unit }
            7 -> {
                val onOpen = owner as (Any?, Any?, Any?) -> Any?; val model = arg as HistoryDetailsUiModel
                onOpen.invoke(model.conversationId, model.mode, model.messageList); return Unit
            }
            9 -> { (owner as HomeScreenViewModel).previewUriFlow.value = arg as HomeButtonModel; return Unit }
            10 -> {
                val navController = owner as u9.a0_2; val onNavigate = arg as () -> Unit
                u9.a0_2.a(navController, "AllyListSettingsScreen", null, 6)
                onNavigate.invoke(); return Unit }
            14 -> { val viewModel = owner as OnboardingViewModel; val navController = arg as u9.a0_2; viewModel.linkOpener.release(); u9.a0_2.a(navController, "OnboardingScreen2", null, 6); return Unit }
            16 -> { val (first, second) = (owner as () -> Any?) to (arg as () -> Any?); first(); second(); return Unit }
            // A null paired device starts pairing; otherwise the device screen opens.
            18 -> { val (pairedDevice, navigate) = (owner as fo.k?) to (arg as (Any?) -> Any?); if (pairedDevice == null) { navigate.invoke("SolosPairingStep1") } else { navigate.invoke("SolosScreen") }; return Unit }
            20 -> {
                val value = owner as x_2
                val state = arg as w0_2
                // State is written only when n0_2.c returns false for the b fields or c differs,
                // avoiding redundant writes.
                if (!n0_2.c(value.b, (state.value as x_2).b) || value.c != (state.value as x_2).c) { state.value = value }
                return Unit }
            21 -> {
                val viewModel = owner as AllyEditorViewModel; val navController = arg as u9.a0_2
                viewModel.isPreviewing.value = false
                val reason = UpgradeReason.voiceStyle
                u9.a0_2.a(navController, "SubscriptionPlansScreen?voice_style", null, 6); return Unit }
            22 -> {
                val viewModel = owner as AllyDetailsViewModel; val onAlly = arg as (Any?) -> Any?
                val value = viewModel.selectedAlly.value
                // With no ally selected the callback is not invoked.
                if (value != null) {
                    onAlly.invoke(value as AllyUiModel); return Unit
                } else { return Unit }
            }
            23 -> {
                val viewModel = owner as LanguageSelectionViewModel; val selectedLanguageIso = arg as String
                viewModel.selectedLanguage.value = selectedLanguageIso
                viewModel.viewModelScope.launch { SuspendTask(15, 0, viewModel).run() }; return Unit }
            else -> {
                val viewModel = owner as ObvaRenViewModel
                val rate = arg as String
                viewModel.selectedRate.value = rate
                return Unit
            }
        }
    }
}
