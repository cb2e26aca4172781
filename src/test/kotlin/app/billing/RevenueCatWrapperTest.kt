/*
 * Checks RevenueCatWrapper without a store that can answer: isPaidUser reads as false, and
 * getPlanPeriod maps package names to a period.
 */
package app.billing

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

class RevenueCatWrapperTest {
    @Test
    fun aStoreThatCantAnswerReadsAsNotPaid(): Unit = runBlocking {
        assertFalse(RevenueCatWrapper.isPaidUser())
    }

    @Test
    fun planPeriodFollowsThePackagePrefix() {
        assertEquals("monthly", RevenueCatWrapper.getPlanPeriod("monthly_v2"))
        assertEquals("yearly", RevenueCatWrapper.getPlanPeriod("yearly"))
        // "monthly_v2" is monthly, "pro_custom_2" counts as yearly, and "weekly" gets no period.
        assertEquals("yearly", RevenueCatWrapper.getPlanPeriod("pro_custom_2"))
        assertNull(RevenueCatWrapper.getPlanPeriod("weekly"))
    }
}
