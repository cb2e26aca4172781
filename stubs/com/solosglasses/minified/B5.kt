// Stand-in for a Solos glasses SDK class (not served on Maven Central) under its minified name B5:
// an error reported by a firmware (AMOTA) update, with its message.
package com.solosglasses.minified

class B5(message: String) : Exception(message)
