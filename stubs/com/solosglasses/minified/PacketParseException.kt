// Stand-in for a Solos glasses SDK class (not served on Maven Central): received bytes are not a
// valid GAIA packet; [reason] tells why.
package com.solosglasses.minified

class PacketParseException(val reason: Int) : Exception("Could not parse packet (reason $reason)")
