package app.bluetooth

/**
 * The glasses SDK's GAIA controller under the name the setMultConfigs request (app.cache.SuspendTask,
 * the else kind) uses: the feature router's [ResponseRouter.bleManager], whose command handler
 * builds and sends the packet.
 */
typealias ChipApi = GaiaController
