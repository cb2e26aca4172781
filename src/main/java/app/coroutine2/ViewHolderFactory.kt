/*
 * Wraps each given View in a new TaggedHolder on every call.
 */
package app.coroutine2

import android.view.View

object ViewHolderFactory : Function1<View, TaggedHolder> {
    override fun invoke(view: View): TaggedHolder {
        return TaggedHolder(view = view)
    }
}
