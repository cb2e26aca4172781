/*
 * A MediaSpec subtype whose two constructors both call MediaSpec's no-argument constructor.
 */
package app.bluetooth

class ImageSpec : MediaSpec {

    constructor(imageId: String) : super()

    constructor() : super()
}
