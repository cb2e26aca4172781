package app.bluetooth

/**
 * What WindowDownloadManager's congestion window reacts to: an ack arrived, more than three
 * out-of-order acks forced a fast recovery, or an ack did not come within the timeout.
 */
enum class CongestionEvent {
    PACKET_RECEIVED,
    FAST_RECOVERY,
    TIMEOUT,
}
