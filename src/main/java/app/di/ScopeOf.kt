package app.di

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope

/**
 * The Koin scope a service or activity resolves its dependencies from: the one its
 * `by inject()` properties use (Koin's getKoinScope, which that API is built on).
 */
@OptIn(KoinInternalApi::class)
fun ComponentCallbacks.scopeOf(): Scope = getKoinScope()
