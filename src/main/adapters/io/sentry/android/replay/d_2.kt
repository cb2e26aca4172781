// io.sentry.android.replay.DefaultReplayBreadcrumbConverter (its httpNetworkDetails map, which the
// merged class reads as b, is private)
package io.sentry.android.replay

typealias d_2 = DefaultReplayBreadcrumbConverter
