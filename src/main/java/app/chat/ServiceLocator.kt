/*
 * Looks up one dependency in the session's scope, with kind choosing its class, and returns it
 * untyped, so the caller must cast it to the class that kind selects.
 */
package app.chat

import app.selvoro.SelvoRoSessionCoordinator
import app.audio.SoundPoolManager
import app.di.scopeOf
import app.livekit.WebRtcManager
import app.preferences2.DataStoreRepo
import app.solos.CameraScanController
import app.solos.SolosViewModel

/**
 * Resolves the service selected by [kind] from the dependency scope of [BaseChatService].
 */
class ServiceLocator(
    private val kind: Int,
    private val session: BaseChatService
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            // Kinds 0 to 5 map to fixed classes; any other value, including a negative one, falls
            // through to SoundPoolManager.
            0 -> session.scopeOf().get(RateLimitStatus::class, null)
            1 -> session.scopeOf().get(WebRtcManager::class, null)
            2 -> session.scopeOf().get(CameraScanController::class, null)
            3 -> session.scopeOf().get(DataStoreRepo::class, null)
            4 -> session.scopeOf().get(SolosViewModel::class, null)
            5 -> session.scopeOf().get(SelvoRoSessionCoordinator::class, null)
            else -> session.scopeOf().get(SoundPoolManager::class, null)
        }
    }
}
