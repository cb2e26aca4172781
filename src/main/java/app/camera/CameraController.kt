package app.camera

/**
 * The name ScreenFunction kind 25 resolves the chat view model's camera by: Koin's single
 * CameraScanController (DefinitionFactory2 index 15), the glasses camera's scan and connect state
 * that the text and voice chat holders also take.
 */
typealias CameraController = app.solos.CameraScanController
