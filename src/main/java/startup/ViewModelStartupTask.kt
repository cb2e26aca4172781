package startup

/**
 * The chat screen's start (ActionCoroutine kind 11) launches ViewModelStartupTask(viewModel, null, 4)
 * on the chat view model: ResumableTaskLambda under another name, whose kind 4 is that view model's
 * start-up step (processBioPersonality: the stored bio and the selected ally's personality,
 * language and voice id). Same constructor: receiver, completion, index.
 */
typealias ViewModelStartupTask = app.livekit.ResumableTaskLambda
