package subscription

import android.net.Uri

/** The subscription state carrying the store's subscription management page, which the screen opens. */
data class ManagementUrlLoaded(val url: Uri) : SubscriptionState()
