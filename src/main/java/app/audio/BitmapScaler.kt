package app.audio

import android.graphics.Bitmap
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

    /**
     * Makes [bitmap] the picture for the next question, under [imageId] (the home screen and the
     * chat's gallery pick pass the picked uri's path). It is not uploaded yet.
     */
    fun prepareBitmapModel(imageId: String, bitmap: Bitmap) {
        bitmapModel = BitmapModel(imageId, bitmap, false)
    }
}
