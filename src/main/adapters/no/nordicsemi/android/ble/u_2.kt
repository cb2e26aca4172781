// no.nordicsemi.android.ble.ConnectionPriorityRequest under its R8 name (the class that R8's naming puts between
// CallbackHandler, q, and PhyRequest, x; ReadRequest is z): u_2() is BleManager.requestConnectionPriority's request,
// whose one priority R8 folded into the class. The code doesn't keep that constant; the high priority is the one that
// suits the camera link, which connects asking for the 2M PHY (CameraBleManager.connectDevice) to download images.
// j is its setRequestHandler, package-private, so it is reached from the library's package.
package no.nordicsemi.android.ble

fun u_2(): ConnectionPriorityRequest =
    Request.newConnectionPriorityRequest(ConnectionPriorityRequest.CONNECTION_PRIORITY_HIGH)

fun ConnectionPriorityRequest.j(requestHandler: Any): ConnectionPriorityRequest =
    setRequestHandler(requestHandler as RequestHandler)
