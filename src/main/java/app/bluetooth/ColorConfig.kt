package app.bluetooth

/**
 * One colour of the glasses' setMultConfigs request (app.cache.SuspendTask, the else kind): its red,
 * green and blue channels, each sent as its low eight bits.
 */
class ColorConfig(val red: Channel, val green: Channel, val blue: Channel) {

    /** One channel's level; the request masks it to 0..255. */
    class Channel(val value: Int)
}
