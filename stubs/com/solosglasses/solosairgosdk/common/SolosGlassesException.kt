// Stand-in for the Solos glasses SDK's exception (not served on Maven Central): a glasses
// operation failed, e.g. because no glasses are connected.
package com.solosglasses.solosairgosdk.common

class SolosGlassesException(message: String = "Solos glasses operation failed") : Exception(message)
