package app.glasses

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * The kind selects one action; every kind here returns Unit. App kind 7 (the FCM token handed to a
 * ContextCompleteListener no file holds; nothing constructs it) stands in GlassesActionUnbuilt.kt. The merged class's library kinds (6, 10
 * and any kind not listed, which return a value) stand in GlassesActionLibraryKinds.kt, which stays
 * out of the build: Firebase Sessions' internal data-store file producers that the served version lacks.
 */
class GlassesAction(
    private val context: Context,
    private val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> openLink("https://www.vendor.example/glasses")
            1 -> openLink("https://www.helper.example/privacy-policy")
            2 -> openLink("http://www.helper.example/glasses")
            3 -> {
                val intent = Intent(Intent.ACTION_SENDTO)
                intent.data = Uri.parse("mailto:")
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@helper.example"))
                intent.putExtra(Intent.EXTRA_SUBJECT, "Issue turn on and pairing")
                // This checks that some app handles mailto first, so startActivity is not called
                // when no mail app exists.
                if (intent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(intent)
                }
            }
            4 -> {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.fromParts("package", context.packageName, null)
                context.startActivity(intent)
            }
            5 -> openLink("https://www.helper.example/privacy-policy")
            8 -> openLink("https://www.helper.example/privacy-policy")
            9 -> openLink("http://www.helper.example/glasses")
        }
        return Unit
    }

    /**
     * A missing browser is only logged, so the link does nothing and invoke still returns
     * normally.
     */
    private fun openLink(url: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

}
