// io.socket.client.IO.Options
package socketio

/**
 * Connection options handed to SocketIO.socket when the socket is built.
 */
typealias SocketOptions = io.socket.client.IO.Options
