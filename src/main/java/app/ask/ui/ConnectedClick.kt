package app.ask.ui

/**
 * ActionButton's click wrapper: the button's onClick runs only while the glasses are connected
 * (as ClickAction kind 0 toggles the mic only when connected). Only kind 1 is used.
 */
class ConnectedClick(val isConnected: Boolean, val onClick: () -> Unit, val kind: Int) : () -> Unit {
    override fun invoke() {
        if (isConnected) {
            onClick()
        }
    }
}
