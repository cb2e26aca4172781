package allies

/** [app.ally.ui.AllySelectionViewModel] under the name TaskContinuation imports it by. */
typealias AllySelectionViewModel = app.ally.ui.AllySelectionViewModel
