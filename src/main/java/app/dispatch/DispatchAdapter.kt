@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.dispatch
import com.cysarex.assistant.MainActivity
import app.sort.o

/**
 * Callback object shared by several interfaces: [kind] selects which behaviour a method runs,
 * [target] is the state it works on.
 *
 * Built here: the app's role, the splash screen's keep-on-screen condition on MainActivity's
 * keepOnScreen flag (o is SplashScreen.KeepOnScreenCondition). The merged class's library kinds
 * and interfaces stand in DispatchAdapterLibraryKinds.kt, which stays out of the build: Firebase
 * Storage's registrar isn't served, and the others (datatransport's CCT backend request, Firebase
 * Installations' token continuation, media3's track selection, CameraX's image capture and
 * shutdown, Sentry's tracer, scope cache, scope callbacks and replay, Compose snapshot observers)
 * inline private or internal members that no public call reaches. No app file constructs them;
 * those libraries run their own copies (README).
 */
class DispatchAdapter(@JvmField val target: Any?, @JvmField val kind: Int) :
    o {
    override fun shouldKeepOnScreen(): Boolean {
        return (target as MainActivity).keepOnScreen
    }
}
