package app.internal

import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.RemoteAction
import android.os.Build

import androidx.lifecycle.e1_2
import androidx.lifecycle.t0_2

import compat.ActivityOptionsApi34
import app.shortcuts.ShortcutListViewModel as DetailViewModel
import devices.ForgetInProgress
import devices.SolosTask
import devices.SolosViewModel
import io.sentry.android.core.i0_2
import lists.EditorTask
import lists.EditorViewModel
import lists.ListTask
import lists.ListViewModel
import app.account.AccountViewModel as OverviewViewModel
import app.ui.MultiStateContinuation as ViewModelTask


import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch


import timber.log.Timber
import t2.g
import t2.e
import t2.f

/*
 * The app's kinds 25 and 26 of app.internal.ThunkFunction, kept out of the build (README): nothing
 * constructs them, and they launch lists.ListTask / lists.EditorTask on lists.ListViewModel /
 * lists.EditorViewModel, classes no file holds and whose shape nothing else shows. The other app
 * kinds and the library kinds that compile stand in ThunkFunction.kt.
 */
/**
 * The app's kinds of a merged class (13, 16, 19, 25, 26: view-model launches)
 * and the library kinds that compile (1, 5, 20, 21). Its other library kinds (Compose text, node,
 * overscroll, saveable and snapshot-observer internals, Coil's memory cache and bitmap decoder,
 * lifecycle saved state) stand in ThunkFunctionLibraryKinds.kt, which stays out of the build: they
 * inline internal or private members that no public call reaches, and those libraries run their
 * own copies (README).
 */
/**
 * A single function object whose work is chosen by caseIndex. Each case casts source to the type
 * it needs, so a source of another type throws ClassCastException. Any other index returns Unit
 * (the handle-position case it fell through to is a library kind, in ThunkFunctionLibraryKinds.kt).
 */
class ThunkFunction(
    @JvmField val source: Any,
    @JvmField val caseIndex: Int,
) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (caseIndex) {
        25 -> {
            val viewModel = source as ListViewModel
            t0_2.g(viewModel).launch(
                block = ListTask(viewModel, null, 0) as suspend CoroutineScope.() -> Unit,
            )
            Unit
        }
        26 -> {
            val viewModel = source as EditorViewModel
            t0_2.g(viewModel).launch(
                block = EditorTask(viewModel, null, 1) as suspend CoroutineScope.() -> Unit,
            )
            Unit
        }
        else -> Unit
    }
}
