// io.sentry.util.JsonSerializationUtils (a = byteSizeOf)
package io.sentry.util

import io.sentry.ILogger
import io.sentry.ISerializer
import io.sentry.JsonSerializable

object d_2 {
    /**
     * Measures how many bytes value takes when serialized with serializer; logger is passed along
     * to byteSizeOf.
     */
    @JvmStatic fun a(serializer: ISerializer, logger: ILogger, value: JsonSerializable): Long = JsonSerializationUtils.byteSizeOf(serializer, logger, value)
}
