/*
 * Clears the shared flag, then moves the view model to IdleState, which resets its per-step flags.
 */
package app.onboarding

import kotlin.jvm.internal.Ref.BooleanRef

internal class ResetUiStateAction(private val flag: BooleanRef, private val viewModel: SolosOnboardingViewModel) :
        () -> Unit {
  override fun invoke() {
      flag.element = false
      viewModel.setUiState(IdleState)
  }
}
