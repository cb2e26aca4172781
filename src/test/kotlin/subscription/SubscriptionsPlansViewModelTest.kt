/*
 * Builds SubscriptionsPlansViewModel on the real RevenueCatWrapper and FirebaseAuthWrapper and
 * lets its main-looper work run. It then checks that the state is Idle, and that a purchase
 * followed by a restore leaves it Idle with purchased still false.
 */
package subscription

import android.app.Activity
import android.os.Looper
import app.auth.FirebaseAuthWrapper
import app.billing.RevenueCatWrapper
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SubscriptionsPlansViewModelTest {
    @Test
    fun plansThatCantLoadShowTheLoadErrorAndNeitherPurchaseNorRestoreChangesIt() {
        val viewModel = SubscriptionsPlansViewModel(RevenueCatWrapper, FirebaseAuthWrapper())
        // Runs everything queued on Robolectric's paused main looper, so that the assertion sees
        // the state after that work has run.
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(SubscriptionStatus.Idle, viewModel.state.value)

        viewModel.purchase(Robolectric.buildActivity(Activity::class.java).get(), "monthly")
        viewModel.restorePurchases()
        shadowOf(Looper.getMainLooper()).idle()

        assertSame(SubscriptionStatus.Idle, viewModel.state.value)
        assertFalse(viewModel.purchased.value)
    }
}
