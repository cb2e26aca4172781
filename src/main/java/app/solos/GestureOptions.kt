package app.solos

/**
 * The glasses' input settings under the name BaseChatService gives them: the touchpad
 * (CameraConnection.pendingCamera) takes them in applyInputSettings (see ul.InputSettings).
 */
typealias GestureOptions = ul.InputSettings
