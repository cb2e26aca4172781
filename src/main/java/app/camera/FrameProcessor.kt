package app.camera

/**
 * The chat view model's picture holder (ScreenFunction kind 25 resolves it from Koin) is the app's
 * single BitmapScaler: CountryActionHandler kind 3 hands it a picked gallery picture through
 * prepareBitmapModel, as the home screen does with the same instance.
 */
typealias FrameProcessor = app.audio.BitmapScaler
