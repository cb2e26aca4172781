package app.bio

import accountinfo.StateViewModel
import app.ally.ui.AllyEditorViewModel
import app.ally.ui.AllyListSettingsViewModel
import android.os.Build
import android.os.Looper
import android.view.View
import androidx.lifecycle.viewModelScope
import app.auth.flow.LoginPhoneViewModel
import app.home.buttons.AllyListInitialState
import app.home.buttons.HomeScreenSettingsViewModel
import call.CallSession
import capture.ContentCaptureSessions
import capturecompat.ContentCaptureSupport
import app.onboarding.state.ChatRoomViewModel
import checks.Checks
import com.cysarex.assistant.db.home_db.HomeButtonModel
import com.cysarex.assistant.db.user_db.AllyUiModel
import com.cysarex.assistant.db.user_db.UserBioModel
import defaults.HomeButtonDefaults
import focus.FocusEventListener
import focus.FocusEventNode
import focus.FocusStatus
import focus.FocusTarget
import app.home.ChatMode
import java.io.Closeable
import java.util.UUID
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nodes.ChainNode
import ally.ui.OnboardingViewModel
import app.ui.compose.DefinitionParams
import app.border.ComposeScrollState
import app.shortcuts.ShortcutDetailViewModel
import threads.FirebaseThreadFactoryHelper
import timber.log.Timber
import app.cache.ConnectionCloseable
import tree.TailNode
import tree.TreeNode
import tree.TreeNodes
import viewport.ViewportHandler
import t2.e

/**
 * The library kinds of the merged class UserBioActionDispatcher (UserBioActionDispatcher.kt builds
 * its app kinds and the library kinds that compile). Left out: each kind below is a bound method
 * reference of a library's own code that R8 merged into this class and reads internal or private
 * members that no public call reaches: kind 7 is Room's database close callback (its coroutine scope,
 * invalidation tracker and connection manager), kind 8 a Compose foundation node requesting focus on
 * its private focus target, kind 10 Compose ui's focus invalidation pass (internal focus nodes and
 * node chains). Room and Compose run their own copies. Kind 1 is Compose foundation's text
 * context-menu toolbar provider step (DefinitionParams, as ThunkFunction kind 3 and
 * app/scope/ProviderLambda); kind 18 queues a Unit on a library channel and sets -1 on failure:
 * neither names an app class or string, and no app file constructs them.
 *
 * Runs one of several unrelated actions chosen by actionId. Each branch casts receiver to the type
 * it needs, so a mismatched receiver throws ClassCastException. Any unlisted id falls to the
 * ally-list refresh.
 */
class UserBioActionDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val actionId: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    override fun invoke(): Any? {
        return when (actionId) {
            1 -> (receiver as DefinitionParams).resolve()
            7 -> run {
            val self = receiver as CallSession
            // The scope is cancelled before the database and connection close, so running
            // coroutines stop before their resources go away.
            self.coroutineScope.cancel()
            self.closeDatabase()
            (self.connectionManager.connectionCloseable as ConnectionCloseable).close()
            ((self.connectionManager.callbacks as Closeable?)?.close())
            Unit
        }
            8 -> FocusTarget.requestFocus((receiver as ComposeScrollState).focusTarget)
            10 -> run {
            val _this = receiver as FocusEventNode
            val activeTarget = _this.focusOwner.activeFocusTarget()
            if (activeTarget == null) {
                // Scan the occupied slots of the set and mark every pending node inactive.
                val elements = _this.infoNodes.elements
                val metadata = _this.infoNodes.metadata
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        // Tests the high bit of every byte at once. A group is skipped only when
                        // each of its eight bytes has the high bit set and the low bit clear, so
                        // none of them is an occupied slot.
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // This is 8 for every group before lastIndex and 7 for the last one.
                            // For example, with metadata size 3, lastIndex is 1, so group 0 scans
                            // 8 slots and group 1 scans 7.
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                // A byte below 128 marks an occupied slot; shifting by 8 moves to
                                // the next slot's byte.
                                if ((slot and 0xffL) < 128L) {
                                    (elements[(i shl 3) + j] as FocusEventListener).onFocusEvent(FocusStatus.Inactive)
                                }
                                slot = slot shr 8
                            }
                            if (count != 8) break
                        }
                        if (i == lastIndex) break
                        i++
                    }
                }
            } else if (activeTarget.isAttached) {
                // A target still pending in targetNodes is invalidated before its state is read.
                if (_this.targetNodes.contains(activeTarget)) {
                    activeTarget.invalidateFocus()
                }
                val focusState = activeTarget.focusState()

                if (!activeTarget.node.isAttached) {
                    Checks.fail("visitAncestors called on an unattached node")
                }

                var parents: ChainNode? = activeTarget.node
                var node: TreeNode? = TreeNodes.requireTreeNode(activeTarget)
                var activeChildCount = 0

                // 0x1400: focus-related node kinds; 0x400: focus target kind.
                while (node != null) {
                    // Tree nodes whose chain holds no focus-related kinds are skipped without
                    // walking their chain.
                    if (((node.nodes.head as ChainNode).childKinds and 0x1400) != 0) {
                        while (parents != null) {
                            val parentNodeKind = parents.kinds
                            if ((parentNodeKind and 0x1400) != 0) {
                                if ((parentNodeKind and 0x400) != 0) {
                                    activeChildCount++
                                }
                                if (parents is FocusEventListener &&
                                    _this.infoNodes.contains(parents)
                                ) {
                                    // The first focus target counted is the active one. Listeners
                                    // reached before a second target get its own state; ancestors
                                    // above that get ActiveParent.
                                    if (activeChildCount <= 1) {
                                        (parents as FocusEventListener).onFocusEvent(focusState)
                                    } else {
                                        (parents as FocusEventListener)
                                            .onFocusEvent(FocusStatus.ActiveParent)
                                    }
                                    // Removing the notified listener leaves in infoNodes only
                                    // those the walk did not reach, for the Inactive pass below.
                                    _this.infoNodes.remove(parents)
                                }
                            }
                            parents = parents.parent
                        }
                    }
                    node = node.parent()
                    // The walk continues from the tail of the parent's chain, so each chain is
                    // read from its tail upward.
                    parents = node?.nodes?.tail as TailNode?
                }

                // Nodes not reached above become inactive.
                val elements = _this.infoNodes.elements
                val metadata = _this.infoNodes.metadata
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                if ((slot and 0xffL) < 128L) {
                                    (elements[(i shl 3) + j] as FocusEventListener).onFocusEvent(FocusStatus.Inactive)
                                }
                                slot = slot shr 8
                            }
                            if (count != 8) break
                        }
                        if (i == lastIndex) break
                        i++
                    }
                }
            }
            // Update the focus state.
            if (_this.focusOwner.activeFocusTarget() == null ||
                _this.focusOwner.rootFocusTarget.focusState() == FocusStatus.Inactive
            ) {
                _this.focusOwner.clearFocusState()
            }
            // Clearing both sets and the flag lets the next invalidation schedule a fresh pass.
            _this.targetNodes.clear()
            _this.infoNodes.clear()
            _this.invalidationScheduled = false
            Unit
        }
            18 -> run {
            val it = receiver as ViewportHandler
            // If the update cannot be queued, target is set to -1 instead.
            if (it.updates.trySend(Unit).isFailure) it.target.update(-1)
            Unit
        }
        }
    }
}
