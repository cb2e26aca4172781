// Stand-in for a Solos glasses SDK class (not served on Maven Central): a GAIA packet could not be
// built; [reason] tells why.
package com.solosglasses.minified

class PacketBuildException(val reason: Int) : Exception("Could not build packet (reason $reason)")
