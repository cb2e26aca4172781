// io.sentry.protocol.SentryId (b = EMPTY_ID)
package io.sentry.protocol

typealias v_2 = SentryId
