/*
 * Starts a chat service or draws the send button, with four captured values whose types depend on
 * kind. Kinds 0 and 1 register the view model as its client manager's listener and run onStart.
 * They then build an Intent with shortcut id, onboarding flag, conversation id and
 * location-permission extras and pass it to the ServiceStarter with safeStartForegroundService.
 * Kind 0 chooses a voice service with or without camera, while kind 1 always uses the text chat
 * service. Other kinds draw SendButton for a target SendButtonState, remembering its click action
 * in the composer.
 */
package app.selvoro

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composer
import app.audio.ForegroundServiceHelper
import app.country.MiscActions
import app.country.MiscActions as SendClickAction
import app.compose.LazyValueFactory as NoArgAction
import app.camera3.TextChatViewModel as ChatViewModel
import app.textchat.SendButton
import app.ask.ui.VoiceInputStateHolder as VoiceChatViewModel
import app.chat.ServiceStarter
import com.cysarex.assistant.chat.service.TextChatService
import com.cysarex.assistant.chat.service.VoiceMicrophoneCameraService
import com.cysarex.assistant.chat.service.VoiceMicrophoneService
import io.sentry.config.hasPermission

/**
 * Captured values are typed Any and cast per kind: owner must be a VoiceChatViewModel for kind 0
 * and a ChatViewModel for kind 1, or a ClassCastException is thrown.
 */
class VoiceChatStartAction(
    val owner: Any,
    val onStart: Any,
    val context: Any,
    val launcher: Any,
    val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0 -> {
                val viewModel = owner as VoiceChatViewModel
                val onStart = onStart as () -> Unit
                val context = context as Context
                val launcher = launcher as ServiceStarter
                // Arguments come in the order onboarding flag, conversation id, shortcut id,
                // location flag; either id may be null and is then stored as a null String extra.
                val shouldCaptureOnboardingDeeplink = p1 as Boolean
                val conversationId = p2 as String?
                val shortcutId = p3 as String?
                val hasLocationPermission = p4 as Boolean
                viewModel.clientManager.setListener(viewModel)
                onStart()
                val intent: Intent
                // The camera-enabled voice service is only used when the camera permission is granted
                if (hasPermission(context, "android.permission.CAMERA")) {
                    intent = Intent(context, VoiceMicrophoneCameraService::class.java)
                    intent.putExtra("SHORTCUT_ID", shortcutId)
                    intent.putExtra("LIVEKIT_ONBOARDING_FLAG", shouldCaptureOnboardingDeeplink)
                    intent.putExtra("LIVEKIT_CONVERSATION_ID", conversationId)
                    intent.putExtra("HAS_LOCATION_PERMISSION", hasLocationPermission)
                } else {
                    intent = Intent(context, VoiceMicrophoneService::class.java)
                    intent.putExtra("SHORTCUT_ID", shortcutId)
                    intent.putExtra("LIVEKIT_ONBOARDING_FLAG", shouldCaptureOnboardingDeeplink)
                    intent.putExtra("LIVEKIT_CONVERSATION_ID", conversationId)
                    intent.putExtra("HAS_LOCATION_PERMISSION", hasLocationPermission)
                }
                // Both service classes receive the same four extra keys, so only the target class
                // depends on the camera permission.
                launcher.startService(context, intent, ForegroundServiceHelper::safeStartForegroundService)
            }

            1 -> {
                val viewModel = owner as ChatViewModel
                val onStart = onStart as () -> Unit
                val context = context as Context
                val launcher = launcher as ServiceStarter
                val shouldCaptureOnboardingDeeplink = p1 as Boolean
                val conversationId = p2 as String?
                val shortcutId = p3 as String?
                val hasLocationPermission = p4 as Boolean
                viewModel.clientManager.setListener(viewModel)
                onStart()
                // No permission check is made here, and the extra keys match those of kind 0.
                val intent = Intent(context, TextChatService::class.java)
                intent.putExtra("SHORTCUT_ID", shortcutId)
                intent.putExtra("LIVEKIT_ONBOARDING_FLAG", shouldCaptureOnboardingDeeplink)
                intent.putExtra("LIVEKIT_CONVERSATION_ID", conversationId)
                intent.putExtra("HAS_LOCATION_PERMISSION", hasLocationPermission)
                launcher.startService(context, intent, ForegroundServiceHelper::safeStartForegroundService)
            }

            else -> {
                // p1 and p4 are not read; p2 is the target state and p3 the composer.
                val targetState = p2 as SendButtonState
                val composer = p3 as Composer
                val ordinal = targetState.ordinal
                val empty = Composer.Empty
                // Each ordinal has its own replace group key, so switching state drops the other
                // branch's remembered action instead of reusing its slot. Ordinal 0 gives an
                // enabled button, ordinal 1 a disabled one, and any other ordinal an empty group.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        composer.startReplaceGroup(-738085532)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-738402662)
                        var action = composer.rememberedValue()
                        if (action === empty) {
                            // Built only from a constant, so it is created once and kept across
                            // recompositions.
                            action = NoArgAction(24)
                            composer.updateRememberedValue(action)
                        }
                        SendButton(false, action as () -> Unit, composer, 3456)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.startReplaceGroup(-739007534)
                    // The non-short-circuit or runs both change checks on every composition,
                    // keeping the slot reads in a fixed order. Only owner and onStart are checked,
                    // so a new context or launcher on its own keeps the old action.
                    val changed = composer.changed(owner) or composer.changedInstance(onStart)
                    var action = composer.rememberedValue()
                    if (changed || action === empty) {
                        val clickAction = SendClickAction(owner, onStart, context, launcher, 4)
                        composer.updateRememberedValue(clickAction)
                        action = clickAction
                    }
                    SendButton(true, action as () -> Unit, composer, 384)
                    composer.endReplaceGroup()
                }
                return Unit
            }
        }
        return Unit
    }
}
