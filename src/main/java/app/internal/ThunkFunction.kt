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
import app.auth.flow.PhoneSignInViewModel as OverviewViewModel
import app.ui.MultiStateContinuation as ViewModelTask


import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch


import timber.log.Timber
import t2.g
import t2.e
import t2.f

/*
 * The app's kinds 25 and 26 (launches of lists.ListTask kind 0 on lists.ListViewModel and
 * lists.EditorTask kind 1 on lists.EditorViewModel) stand in ThunkFunctionUnbuilt.kt, out of the
 * build: no file constructs them, and no file holds those four classes nor shows their shape.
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
        1 -> t0_2.f(source as e1_2)
        5 -> {
            val pendingIntent = (source as RemoteAction).actionIntent
            // From API 34, the intent is sent with options from ActivityOptionsApi34, and a
            // canceled intent is logged instead of thrown. Below 34, a CanceledException from
            // send() reaches the caller.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                try {
                    pendingIntent.send(ActivityOptionsApi34.configure(ActivityOptions.makeBasic()).toBundle())
                } catch (t: PendingIntent.CanceledException) {
                    i0_2.e(
                        "TextClassification",
                        "error sending pendingIntent: $pendingIntent error: $t"
                    )
                }
            } else {
                pendingIntent.send()
            }
            Unit
        }
        13 -> {
            val viewModel = source as DetailViewModel
            // Runs on Dispatchers.IO. The other view-model launches use the scope's own
            // dispatcher.
            t0_2.g(viewModel).launch(
                Dispatchers.IO,
                block = ViewModelTask(viewModel, null, 8) as suspend CoroutineScope.() -> Unit,
            )
            Unit
        }
        16 -> {
            val solosViewModel = source as SolosViewModel
            Timber.e("SolosViewModel.forgetDevice: called")
            val job = solosViewModel.forgetJob
            // A second forget request is ignored while the stored job is active or the device
            // state already shows a forget in progress.
            if (job != null && job.isActive || solosViewModel.deviceState.value is ForgetInProgress) {
                Timber.e("SolosViewModel.forgetDevice: already in progress")
            } else {
                // The job is stored so the next call can detect it.
                solosViewModel.forgetJob = t0_2.g(solosViewModel).launch(
                    block = SolosTask(solosViewModel, null, 2) as suspend CoroutineScope.() -> Unit,
                )
            }
            Unit
        }
        19 -> {
            val viewModel = source as OverviewViewModel
            t0_2.g(viewModel).launch(
                block = ViewModelTask(viewModel, null, 11) as suspend CoroutineScope.() -> Unit,
            )
            Unit
        }
        20 -> (source as Array<*>).iterator()
        21 -> (source as Iterable<*>).iterator()
        else -> Unit
    }
}
