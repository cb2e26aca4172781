package app.ui

import app.camera3.AttachmentPreviews
import app.compose.ScreenLambda
import app.country.DelegatingAction
import app.functions.ChatInvokable1
import app.functions.ChatInvokable2
import app.helper.ComposerHelper
import app.preview.PreviewState
import app.scope.StateSetter
import app.subscription.SubscriptionSingletons
import app.theme.AppTypography
import app.tracking.ReminderRepository
import app.util.ComposeUtils
import com.cysarex.assistant.R
import com.cysarex.assistant.tools.BitmapModel
import ui.components.ButtonCalls.ActionButton
import app.ui.VoiceListCalls.VoiceSelectionScreen
import t2.M
import t2.i0
import t2.g
import t2.S
import t2.P
import t2.q
import t2.X
import t2.s
import t2.k
import t2.m
import t2.b0
import t2.l
import t2.l0
import t2.T
import b3.j
import o3.e
import p2.p

/**
 * The app's kind 3 of the merged class SubscriptionLambda (SubscriptionLambda.kt builds kinds 0 to 2),
 * moved out of the built file and left out of the build: the restart lambda of the chat input's
 * AttachmentPreviews(modifier, images, bitmap, previewState, onRemove), a composable that no file
 * holds, with its app.preview.PreviewState that nothing else reads; nothing constructs kind 3
 * (SubscriptionLambda(..., 3) appears in no file, held ones included), and neither name shows the
 * shape of the missing composable or state.
 */
class SubscriptionLambda(
  @JvmField val first: Any?,
  @JvmField val second: Any?,
  @JvmField val third: Any?,
  @JvmField val fourth: Any?,
  @JvmField val fifth: Any?,
  ignored: Int,
  @JvmField val kind: Int,
) : ChatInvokable2 {

  constructor(
    modifier: h3.r_2,
    state: androidx.compose.runtime.MutableState<*>,
    content: b3.f_2,
    helper: ComposerHelper,
    onClick: Function0<*>,
  ) : this(modifier, state, content, helper, onClick, 0, 1)

  /**
   * Arguments are stored out of order: plan goes to first, firstDetail to second, onChangePlan to
   * third. Kind 2 reads them back by the same mapping, so both places must change together.
   */
  constructor(
    plan: String,
    onChangePlan: Function0<*>,
    onSecondaryClick: Function0<*>,
    firstDetail: String,
    secondDetail: String,
  ) : this(plan, firstDetail, onChangePlan, onSecondaryClick, secondDetail, 0, 2)

  /**
   * Every kind returns Unit. A field holding the wrong type for the selected kind throws
   * ClassCastException at its cast.
   */
  override fun invoke(composerObject: Any?, changedObject: Any?): Any? {
    when (this.kind) {
      3 -> {
        val modifier = first as h3.r_2
        val images = second as List<*>
        val bitmap = third as BitmapModel
        val previewState = fourth as PreviewState
        val onRemove = fifth as ChatInvokable1
        val composer = composerObject as t2.q_2
        AttachmentPreviews(modifier, images, bitmap, previewState, onRemove, composer, t2.s_2.D(24583))
      }

    }
    return Unit
  }
}
