// readable name of io.sentry.config.a_2.q: ContextCompat.checkSelfPermission(...) == PERMISSION_GRANTED
package io.sentry.config

import android.content.Context

fun hasPermission(context: Context, permission: String): Boolean = a_2.q(context, permission)
