/*
 * Pairs an image id with its bitmap; isUploaded stays mutable after construction.
 */
package com.cysarex.assistant.tools

import android.graphics.Bitmap
import androidx.annotation.Keep

@Keep
data class BitmapModel(
    val imageId: String,
    val bitmap: Bitmap,
    var isUploaded: Boolean,
)
