// io.sentry.util.network.NetworkRequestData (the value the replay's breadcrumb callback reads from the
// "sentry:replayNetworkDetails" hint)
package io.sentry.util.network

typealias c_2 = NetworkRequestData
