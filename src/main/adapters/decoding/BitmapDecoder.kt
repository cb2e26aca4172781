// coil3.decode.BitmapFactoryDecoder
package decoding

/**
 * Alias for Coil's BitmapFactoryDecoder, which decodes through Android's BitmapFactory.
 */
typealias BitmapDecoder = coil3.decode.BitmapFactoryDecoder
