package app.home.buttons

import com.cysarex.assistant.db.home_db.HomeButtonModel

/**
 * The shortcut editor's delete button (EditShortcutContent): hands the edited shortcut's id
 * ([model]'s btnId, what ShortcutDetailViewModel's delete takes) to [onDelete]. Only kind 3 is
 * used.
 */
class ModelActionLambda(
    val onDelete: (Any?) -> Any?,
    val model: HomeButtonModel,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        onDelete(model.btnId)
    }
}
