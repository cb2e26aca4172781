// androidx.media3.decoder.CryptoInfo (cryptoInfo = getFrameworkCryptoInfo)
package crypto

import android.media.MediaCodec
import androidx.media3.decoder.CryptoInfo

/**
 * Alias keeping media3's CryptoInfo under a shorter local name.
 */
typealias CryptoBuffer = CryptoInfo

/**
 * The framework object a MediaCodec queue call expects, read straight from the media3 holder.
 */
val CryptoInfo.cryptoInfo: MediaCodec.CryptoInfo get() = frameworkCryptoInfo
