/*
 * Renders one of three composable bodies from a single class whose five untyped fields are read
 * according to kind. The secondary constructors fix kind at 1 or 2 and decide which field holds
 * which argument; invoke casts the fields back and draws with the composer and changed flags it is
 * given. Kind 0 hands everything to VoiceSelectionScreen. Kind 1 emits a layout node around a
 * content lambda and a helper-rendered click action. Kind 2 builds a subscription column with body
 * text, a detail surface, an optional change-plan button and a bordered secondary button.
 */
package app.ui

import app.compose.ScreenLambda
import app.country.DelegatingAction
import app.functions.ChatInvokable1
import app.functions.ChatInvokable2
import app.helper.ComposerHelper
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
 * Composable lambda shared by several screens; [kind] selects which content is rendered.
 * Kind 4 (material3 ListItem's private ListItemLayout restart, with its constructor) stands in
 * SubscriptionLambdaLibraryKinds.kt, which stays out of the build. The app's kind 3 (the restart
 * lambda of AttachmentPreviews, a composable no file holds; nothing constructs kind 3) stands in
 * SubscriptionLambdaUnbuilt.kt, also out of the build.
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
   * Stores its arguments in declaration order with kind 1, so invoke's kind 1 branch reads
   * modifier from first through onClick from fifth; the ignored slot is always 0.
   */
  constructor(
    modifier: h3.r_2,
    state: androidx.compose.runtime.MutableState<*>,
    content: b3.f_2,
    helper: ComposerHelper,
    onClick: Function0<*>,
  ) : this(modifier, state, content, helper, onClick, 0, 1)

  /**
   * Arguments are stored out of order: second holds firstDetail, third onChangePlan, fourth
   * onSecondaryClick and fifth secondDetail, which is the mapping the kind 2 branch of invoke
   * relies on.
   */
  constructor(
    plan: String,
    onChangePlan: Function0<*>,
    onSecondaryClick: Function0<*>,
    firstDetail: String,
    secondDetail: String,
  ) : this(plan, firstDetail, onChangePlan, onSecondaryClick, secondDetail, 0, 2)

  /**
   * Each branch casts the fields with as, so an instance built with types that do not match its
   * kind throws ClassCastException here rather than rendering.
   */
  override fun invoke(composerObject: Any?, changedObject: Any?): Any? {
    when (this.kind) {
      // Kind 0 produces no value of its own and falls through to the final return of Unit.
      0 -> {
        val firstText = first as String
        val secondText = second as String
        val content = third as ChatInvokable2
        val viewModel = fourth as OnboardingViewModel
        val repository = fifth as ReminderRepository
        val composer = composerObject as t2.q_2
        VoiceSelectionScreen(firstText, secondText, content, viewModel, repository, composer, t2.s_2.D(1))
      }

      1 -> {
        val modifier = first as h3.r_2
        val state = second as androidx.compose.runtime.MutableState<Any?>
        val content = third as b3.f_2
        val helper = fourth as ComposerHelper
        val onClick = fifth as Function0<*>
        val composer = composerObject as t2.q_2
        val changed = changedObject as Int
        // Only the two lowest bits of changed decide the second argument: changed = 2 gives (2 and
        // 3) = 2, so false, while changed = 0 or 3 gives true; when P returns false the branch
        // calls S instead of drawing.
        if (composer.P(changed and 1, (changed and 3) != 2)) {
          // A new StateSetter is created only when M yields the sentinel t2.m_2.a, so later
          // invocations reuse the stored instance instead of allocating one each time.
          var remembered = composer.M()
          if (remembered === t2.m_2.a) {
            remembered = StateSetter(state, 1)
            composer.i0(remembered)
          }
          val boxModifier = f4.b0_2.m(modifier, remembered as ChatInvokable1)
          val measurePolicy = q1.n_2.d(h3.c_2.a, true)
          val compoundHash = composer.T.hashCode()
          val localMap = composer.m()
          val materialized = h3.a_2.c(boxModifier, composer)
          val nodeFactory = h4.g_2.b
          // Emit the layout node, then apply measure policy, locals, hash and modifier to it.
          composer.b0()
          if (composer.S) {
            composer.l(nodeFactory)
          } else {
            composer.l0()
          }
          t2.s_2.A(measurePolicy, composer, h4.g_2.f)
          t2.s_2.A(localMap, composer, h4.g_2.e)
          t2.s_2.s(composer, compoundHash, h4.g_2.g)
          t2.s_2.w(composer, h4.g_2.h)
          t2.s_2.A(materialized, composer, h4.g_2.d)
          content.invoke(composer, 0)
          helper.render(onClick, composer, 6)
          composer.q(true)
        } else {
          composer.S()
        }
        return Unit
      }

      // The branch reads fields by the reordered mapping of the second constructor, so the local
      // names here match that constructor's parameters.
      2 -> {
        val plan = first as String
        val onChangePlan = third as Function0<*>
        val onSecondaryClick = fourth as Function0<*>
        val firstDetail = second as String
        val secondDetail = fifth as String
        val composer = composerObject as t2.q_2
        val changed = changedObject as Int
        if (composer.P(changed and 1, (changed and 3) != 2)) {
          val columnFill = androidx.compose.foundation.layout.b_2.c
          // The single 16f value is reused for the column, surface and button paddings, the
          // surface shape and the ActionButton sizes, so changing it moves all of them together.
          val spacing = 16f
          val columnModifier = q1.c_2.q(columnFill, spacing)
          val measurePolicy = q1.s_2.a(q1.h_2.c, h3.c_2.z0, composer, 0)
          val compoundHash = composer.T.hashCode()
          val localMap = composer.m()
          val materialized = h3.a_2.c(columnModifier, composer)
          val nodeFactory = h4.g_2.b
          // Emit the layout node, then apply measure policy, locals, hash and modifier to it.
          composer.b0()
          if (composer.S) {
            composer.l(nodeFactory)
          } else {
            composer.l0()
          }
          t2.s_2.A(measurePolicy, composer, h4.g_2.f)
          t2.s_2.A(localMap, composer, h4.g_2.e)
          t2.s_2.s(composer, compoundHash, h4.g_2.g)
          t2.s_2.w(composer, h4.g_2.h)
          t2.s_2.A(materialized, composer, h4.g_2.d)
          p2.q6_2.b(
            ComposeUtils.stringResource(R.string.subscription_body, composer), null, 0L, 0L, null, null, 0L, null,
            null, 0L, 0, false, 0, 0, AppTypography.bodyStyle, composer, 0, 12582912, 131070,
          )
          val itemFill = androidx.compose.foundation.layout.b_2.a
          val surfaceModifier = q1.c_2.q(itemFill, spacing)
          val surfaceColor = (composer.k(p2.l0_2.a) as p2.k0_2).p
          // The surface content is a ScreenLambda of kind 9 that receives the two detail strings
          // and the plan.
          p2.v5_2.a(
            surfaceModifier, w1.e_2.a(spacing), surfaceColor, 0L, 0.0f, 0.0f,
            b3.k.c(684314175, ScreenLambda(firstDetail, secondDetail, plan, 9), composer), composer,
            12582918, 120,
          )
          // Only the exact string monthly shows the change-plan button; any other plan, including
          // an empty one, skips it.
          val isMonthly = plan == "monthly"
          val empty = t2.m_2.a
          if (isMonthly) {
            // Both branches call X with distinct keys, so the single q(false) after the if follows
            // either path.
            composer.X(406568712)
            val label = ComposeUtils.stringResource(R.string.change_plan, composer)
            // The DelegatingAction is rebuilt when g reports onChangePlan as changed or nothing is
            // stored yet; otherwise the stored action is reused.
            val changePlanChanged = composer.g(onChangePlan)
            var remembered = composer.M()
            if (changePlanChanged || remembered === empty) {
              remembered = DelegatingAction(9, onChangePlan)
              composer.i0(remembered)
            }
            ActionButton(label, false, spacing, 0.0f, spacing, spacing, remembered as Function0<*>, composer, 221568, 10)
          } else {
            composer.X(400793288)
          }
          composer.q(false)
          val buttonModifier = q1.c_2.q(itemFill, spacing)
          val border = i1.p_2.a(3f, o3.t_2.e)
          // The secondary button's action follows the same rule, keyed on onSecondaryClick and
          // wrapped as DelegatingAction kind 10.
          val secondaryChanged = composer.g(onSecondaryClick)
          var remembered = composer.M()
          if (secondaryChanged || remembered === empty) {
            remembered = DelegatingAction(10, onSecondaryClick)
            composer.i0(remembered)
          }
          p2.b4_2.j(
            remembered as Function0<*>, buttonModifier, true, null, null, border, null,
            SubscriptionSingletons.buttonContent, composer, 806879664, 440,
          )
          // q(true) matches the b0 call made before the column node, closing it after every child
          // has been emitted.
          composer.q(true)
        } else {
          composer.S()
        }
        return Unit
      }

    }
    // Kind 0 and any kind other than 1 or 2 end here with Unit, so an unknown kind renders
    // nothing.
    return Unit
  }
}
