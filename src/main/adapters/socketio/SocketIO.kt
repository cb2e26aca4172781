// io.socket.client.IO
package socketio

import io.socket.client.IO
import io.socket.client.Socket

object SocketIO {
    // R8 folded the socket URL into the call; the app's backend placeholder host stands in for it.
    // IO.socket only builds the Manager and Socket: nothing connects until connect().
    private const val SOCKET_URL = "https://backend.example"

    @JvmStatic
    fun socket(options: IO.Options): Socket = IO.socket(SOCKET_URL, options)
}
