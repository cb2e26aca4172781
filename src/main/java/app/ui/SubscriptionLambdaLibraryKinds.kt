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
 * The library kind of the merged class SubscriptionLambda (SubscriptionLambda.kt builds kinds 0 to 3). Left out:
 * kind 4 (the last branch) is the restart of material3 ListItem's private ListItemLayout (p2.w1_2.b with its five
 * slots), which no public call reaches; material3 runs its own copy.
 *
 * Composable lambda shared by several screens; [kind] selects which content is rendered.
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
  /**
   * secondSlot is stored in first and firstSlot in third. The else branch swaps them back, so
   * p2.w1_2.b gets them in the order they were passed here.
   */
  constructor(
    firstSlot: ChatInvokable2,
    secondSlot: ChatInvokable2,
    content: b3.f_2,
    thirdSlot: ChatInvokable2,
    fourthSlot: ChatInvokable2,
    ignored: Int,
  ) : this(secondSlot, content, firstSlot, thirdSlot, fourthSlot, ignored, 4)

  /**
   * Every kind returns Unit. A field holding the wrong type for the selected kind throws
   * ClassCastException at its cast.
   */
  override fun invoke(composerObject: Any?, changedObject: Any?): Any? {
    when (this.kind) {
      else -> {
        val firstSlot = third as ChatInvokable2
        val secondSlot = first as ChatInvokable2
        val content = second as b3.f_2
        val thirdSlot = fourth as ChatInvokable2
        val fourthSlot = fifth as ChatInvokable2
        val composer = composerObject as t2.q_2
        p2.w1_2.b(firstSlot, secondSlot, content, thirdSlot, fourthSlot, composer, t2.s_2.D(385))
      }
    }
    return Unit
  }
}
