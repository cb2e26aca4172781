package app.audio

import com.cysarex.assistant.tools.BitmapModel

/**
 * One instance for the app (DefinitionFactory index 17, built without arguments), shared by the
 * home screen, the text chat and the session coordinator.
 */
class BitmapScaler {
    /**
     * The picture that goes with the next question. Null until one is taken; TextChatViewModel
     * sends its imageId once and then marks it uploaded.
     */
    var bitmapModel: BitmapModel? = null
}
