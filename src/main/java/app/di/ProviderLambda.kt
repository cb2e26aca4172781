package app.di
import jt.b
import gt.d
import gt.b

import app.auth.FirebaseAuthWrapper
import app.chat.ServiceStarter
import com.cysarex.assistant.EnvisionApplication
import com.cysarex.assistant.chat.service.VoiceMicrophoneCameraService
import com.cysarex.assistant.chat.service.VoiceMicrophoneService
import com.cysarex.assistant.tools.initializer.FirebaseAuthInitializer
import com.cysarex.assistant.tools.initializer.PostHogInitializer
import com.cysarex.assistant.tools.initializer.RevenueCatInitializer
import voice.VoiceController

/**
 * Deferred lookups and computations on [target], selected by [id].
 *
 * The app's ids of an R8-merged class (0 to 2 and 7 to 9: Koin lookups; 5: a list cast). Its
 * library ids (3 and 4: kotlin-reflect's type-parameter and member scopes; 6: a material3 colour
 * blend; the last branch: Compose runtime's key-info grouping) stand in ProviderLambdaLibraryKinds.kt,
 * which stays out of the build: they inline internal members of those libraries that no public call
 * reaches, and the libraries run their own copies (README).
 */
class ProviderLambda(@JvmField val target: Any?, @JvmField val id: Int) : () -> Any? {

    //@formatter:off
    @Suppress("IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST")
    override fun invoke(): Any? { return when (id) {
    // Ids 0 to 2 resolve from the scope of the given application or service when invoked, not when
    // this object is built.
    0 -> mb.g_2.G(target as EnvisionApplication).b(ServiceStarter::class, null)
    1 -> mb.g_2.G(target as VoiceMicrophoneCameraService).b(VoiceController::class, null)
    2 -> mb.g_2.G(target as VoiceMicrophoneService).b(VoiceController::class, null)
    5 -> target as List<*>
    // Ids 7 to 9 resolve FirebaseAuthWrapper through the initializer's b().d, which must be a
    // gt.a_2.
    7 -> ((target as FirebaseAuthInitializer).b().d as gt.a_2).d.b(FirebaseAuthWrapper::class, null)
    8 -> ((target as PostHogInitializer).b().d as gt.a_2).d.b(FirebaseAuthWrapper::class, null)
    else -> ((target as RevenueCatInitializer).b().d as gt.a_2).d.b(FirebaseAuthWrapper::class, null)
} } }
