// androidx.exifinterface.media.ExifInterface
package exif

import androidx.exifinterface.media.ExifInterface

typealias ExifReader = ExifInterface

// getAttributeInt(tag, defaultValue), with R8's argument order.
fun ExifInterface.readInt(defaultValue: Int, tag: String): Int = getAttributeInt(tag, defaultValue)
