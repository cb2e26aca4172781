package assistant

/** ActionCoroutine names the assistant screen's view model under package assistant. */
typealias AssistantViewModel = app.assistant.AssistantViewModel
