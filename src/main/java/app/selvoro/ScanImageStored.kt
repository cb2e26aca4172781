package app.selvoro

/** A capture taken for any reason other than a text scan: the image was kept, nothing uploaded. */
object ScanImageStored
