package app.help

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * The login screen's "Need help?" link. The tree names no help page's address, so none is opened
 * here: the link writes to the app's support address, the one the glasses screen's support link
 * uses (GlassesAction kind 3), and does nothing when no mail app is there. (A reading; the help
 * page's URL, when known, belongs here.)
 */
fun openHelpPage(context: Context) {
    val intent = Intent(Intent.ACTION_SENDTO)
    intent.data = Uri.parse("mailto:")
    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@helper.example"))
    if (intent.resolveActivity(context.packageManager) != null) {
        context.startActivity(intent)
    }
}
