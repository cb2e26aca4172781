package app.bluetooth

suspend fun StreamStartJob(
    viewModel: SessionViewModel,
    deviceName: String,
    startId: Int,
    canIgnoreErrors: Boolean,
    hmm: ProximityMode
) {
    // The arguments are forwarded unchanged as one ProximityEvent on viewModel.events.
    viewModel.events.emit(ProximityEvent(deviceName, startId, canIgnoreErrors, hmm))
}
