package bh

import androidx.compose.runtime.mutableStateOf

/**
 * The app's role of the R8 class bh.o: the ally editor's last saved form (AllyEditorViewModel's
 * voiceLoader). It is built with the form comparison (AllyScreenContent kind 5: true when two
 * AllyFormSnapshots match field by field) and given each saved form (update, after a successful save
 * in SaveAllyChangesContinuation). Read from its callers: the comparison it is built with and the
 * snapshot it is given; differs is what the editor's Save button reads (AllyFormToggle).
 * The saved form is snapshot state, so a screen that reads differs recomposes after a save.
 */
class o(private val equivalent: Function2<Any?, Any?, Any?>) {
    private val saved = mutableStateOf<Any?>(null)

    /** The form as just saved becomes the one later forms are compared with. */
    fun update(snapshot: Any?) {
        saved.value = snapshot
    }

    /** True when [current] differs from the saved form; true too while nothing was saved yet. */
    fun differs(current: Any?): Boolean {
        val last = saved.value ?: return true
        return equivalent(current, last) != true
    }
}
