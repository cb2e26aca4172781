/*
 * Builds the Compose paywall screen. upgradeRoute reads the view model's plan state and purchased
 * flag, keeps the chosen package id in remembered state and picks a heading from the upgrade
 * reason, then passes all of it to upgradeDialog. upgradeDialog decides what to draw for each plan
 * state; when plans have loaded it calls subscriptionContent, which sorts the packages by price
 * and draws one PlanCard per package. A card click sends its package id up to upgradeRoute, and
 * the next composition marks that card selected and enables the subscribe button, which hands the
 * same id to the view model's purchase call.
 */
@file:JvmName("PaywallUiKt")
package subscription

import android.app.Activity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.cysarex.assistant.R
import com.cysarex.assistant.billing.SubscriptionUiModel
import com.revenuecat.purchases.models.GoogleStoreProduct
import components.PaddedButton
import components.RoundedButton
import components.ScreenScaffold
import org.koin.androidx.compose.koinViewModel
import app.audio.UpgradeReason
import theme.AppTypography
import app.theme.ColorPalette
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * Draws the loaded offering as a scrolling column: heading, artwork, offer banner, one card per
 * package, renewal note and the action buttons. selectedId is the single source of selection; an
 * empty string means nothing is chosen yet.
 */
@Composable
fun subscriptionContent(
    model: SubscriptionUiModel,
    selectedId: String,
    title: String,
    onPlanSelected: (String) -> Unit,
    onSubscribe: (String) -> Unit,
    onWhatsAllyPro: () -> Unit,
    onRestore: () -> Unit
) {
    Column(
        Modifier
            .verticalScroll(rememberScrollState())
            .background(MaterialTheme.colorScheme.background)
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(16.dp),
            style = AppTypography.headline
        )
        // Merging descendants turns the two images into one accessibility node, so only the
        // squiggle's description is read.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(176.dp)
                .semantics(mergeDescendants = true) {},
            contentAlignment = Alignment.BottomCenter
        ) {
            Image(
                painter = painterResource(id = R.drawable.img_monetization_squiggle),
                contentDescription = stringResource(id = R.string.monetization_img_text),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                contentScale = ContentScale.FillHeight
            )
            // Null description keeps this figure out of what accessibility services announce.
            Image(
                painter = painterResource(id = R.drawable.img_old_man),
                contentDescription = null
            )
        }
        Box(
            Modifier
                .fillMaxWidth()
                .padding()
                .background(Color(0xFF4D70EF))
        ) {
            Text(
                text = stringResource(id = R.string.introductory_offer),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp),
                color = Color(ColorPalette.swatch001.toULong()),
                textAlign = TextAlign.Center,
                style = AppTypography.label
            )
        }
        // Ascending sort by micros puts the cheapest package first, so card order follows price
        // and not the order the offering lists them in.
        val plans = model.offering.availablePackages.sortedBy { it.product.price.amountMicros }
        plans.forEach { p ->
            val sp = p.product
            // Every package's product must be a GoogleStoreProduct, or this cast throws and the
            // screen fails to compose.
            val google = sp as GoogleStoreProduct
            // Micros are millionths of the currency unit: 4990000 becomes 4.99, which a US default
            // locale with currency code USD formats as "$4.99".
            val price = google.price.amountMicros.toDouble() / 1000000
            // Locale sets the number layout and the product's currency code sets the symbol, so a
            // price in euros still uses the device's separators.
            val formatter = NumberFormat.getCurrencyInstance(Locale.getDefault())
            formatter.currency = Currency.getInstance(google.price.currencyCode)
            val priceString = formatter.format(price)
            // Regular price shown beside the offer: twice the introductory price
            val normalPrice = formatter.format(price * 2)
            val period = sp.period?.unit;
            // Each product must have a period, or the not-null assertion throws; a unit named YEAR
            // becomes "year", which the yearly preselection below compares against.
            val billedPeriod = period?.name!!.lowercase()
            // Preselect the yearly plan while nothing is selected yet
            val autoselect = selectedId.isEmpty() && billedPeriod == "year"
            // Reporting the id runs during composition; once the parent stores it, the next pass
            // sees a non-empty selectedId and stops reselecting.
            if (autoselect) {
                onPlanSelected(p.identifier)
            }

            PlanCard(
                billedPeriod = billedPeriod,
                priceText = priceString,
                normalPrice = normalPrice,
                billingPeriod = p.packageType.name,
                selected = p.identifier == selectedId,
                id = p.identifier,
                onClickPlan = onPlanSelected
            )
        }

        Text(
            text = stringResource(id = R.string.auto_renew_sub),
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            textAlign = TextAlign.Center
        )
        // The subscribe button stays disabled until some plan is chosen, so onSubscribe never
        // receives an empty id from here.
        val isEnabled = selectedId.isNotEmpty()
        PaddedButton(
            text = stringResource(id = R.string.button_subscribe),
            enabled = isEnabled,
            top = 16.dp,
            bottom = 16.dp,
            onClick = {
                onSubscribe(selectedId)
            }
        )
        RoundedButton(
            text = stringResource(id = R.string.button_whats_ally_pro),
            onClick = onWhatsAllyPro
        )
        TextButton(
            onClick = onRestore,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp)
        ) {
            Text(text = stringResource(id = R.string.restore_purchases))
        }
    }
}

/**
 * Draws one plan as a clickable card and reports its id through onClickPlan; the parent decides
 * which card is selected.
 */
@Composable
fun PlanCard(
    billedPeriod: String,
    priceText: String,
    normalPrice: String,
    billingPeriod: String,
    selected: Boolean,
    id: String,
    onClickPlan: (String) -> Unit,
    modifier: Modifier = Modifier
) {

    // Selected cards use the brighter surface so the chosen plan stands apart from the rest.
    val containerColor =
        if (selected)
            MaterialTheme.colorScheme.surfaceBright
        else
            MaterialTheme.colorScheme.surface

    val textColor =
        if (selected)
            Color(ColorPalette.swatch003.toULong())
        else
            MaterialTheme.colorScheme.onSurface


    // The click reports this card's id rather than a position, so it survives the price sort in
    // the caller.
    Card(
        onClick = { onClickPlan(id) },
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.background)
            .padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        Column(
            Modifier
                .fillMaxWidth()
                .background(containerColor)
                .padding(16.dp)
                .semantics { this.selected = selected }
        ) {
            Text(text = billingPeriod, color = textColor)
            Text(text = priceText, color = textColor)
            // The doubled regular price is struck through so it reads as the price being
            // discounted.
            Text(text = normalPrice, color = textColor, textDecoration = TextDecoration.LineThrough)
            Text(text = billedPeriod, color = textColor)
        }
    }

}

/**
 * Wraps the plan content in a closable scaffold and picks the body from the plan state; title
 * carries the selected package id and body carries the heading text.
 */
@Composable
fun upgradeDialog(state: PlansState,
                  title:String,
                  body:String,
                  onClickPlan: (String) -> Unit,
                  onSubscribe: (String) -> Unit,
                  onWhatsAllyPro: () -> Unit,
                  onRestore: () -> Unit,
                  onClose: () -> Unit,
                  ) {
    ScreenScaffold(
        title = "upgrade to ally pro",
        onNavigationClick = onClose,
        navigationIcon = R.drawable.ic_close,
        navigationContentDescription = R.string.close
    ) {
        // Branches are matched in order, and any state not listed falls through to the else
        // branch.
        when (state) {
            // Failed and Empty show the heading over a centered spinner.
            SubscriptionStatus.Failed, SubscriptionStatus.Empty -> weightedTextRow(body)
            SubscriptionStatus.Idle -> infoRow(stringResource(R.string.error_loading_subscription))
            SubscriptionStatus.Loading -> infoRow(stringResource(R.string.error_payment_subscription))
            is PlanLoadingSuccess -> subscriptionContent(
                model = state.uiModel,
                selectedId = title,
                title = body,
                onPlanSelected = onClickPlan,
                onSubscribe = onSubscribe,
                onWhatsAllyPro = onWhatsAllyPro,
                onRestore = onRestore
            )
            // Cancelled shows the upgrade success view.
            SubscriptionStatus.Cancelled -> upgradeSuccess()
            // Ready, before the first load starts, draws nothing.
            else -> Unit
        }
    }

}
/**
 * Entry point for the paywall destination: wires view model state, local selection and navigation
 * into upgradeDialog.
 */
@Composable
fun upgradeRoute(
    navController: NavController,
    reason: UpgradeReason,
    viewModel: SubscriptionsPlansViewModel = koinViewModel(),
) {

    val planState by viewModel.state.collectAsState()
    // remember keeps the choice across recompositions only; an empty string means no plan is
    // chosen.
    var selectedId by remember { mutableStateOf("") }
    // The cast throws if no Activity is provided, and purchase needs this Activity to start the
    // billing flow.
    val activity = LocalActivity.current as Activity
    val purchased = viewModel.purchased.collectAsState()
    // The key is the State object itself, which stays the same, so this effect starts once;
    // snapshotFlow then emits each new purchased value and the first true leaves the screen.
    LaunchedEffect(purchased) {
        snapshotFlow { purchased.value }.collect { done ->
            if (done) {
                navController.popBackStack()
            }
        }
    }
    // This when is an expression over UpgradeReason, so it must cover every value; adding a reason
    // needs a branch here before the code compiles.
    val heading = when (reason) {
        UpgradeReason.ACTION_REQUEST_LIMIT -> stringResource(R.string.rate_limiter_upgrade)
        UpgradeReason.COMMAND_LIMIT -> stringResource(R.string.add_ally_upgrade)
        UpgradeReason.CONTEXT_SHORTCUT_LIMITER -> stringResource(R.string.upgrade_now_enjoy_ally)
        UpgradeReason.IMPORT_BINDINGS -> stringResource(R.string.import_file_upgrade)
        UpgradeReason.HISTORY -> "It looks like you\u2019re trying to access conversation history. This feature is only available with ally pro. Upgrade now to enjoy ally without limits!"
        UpgradeReason.PERSONALITY_TRAITS -> stringResource(R.string.personality_traits_paywall)
        UpgradeReason.EDIT_SHORTCUT -> "It looks like you\u2019re trying to edit a shortcut. This feature is only available with ally pro. Upgrade now to enjoy ally without limits!"
    }

    upgradeDialog(
        state = planState,
        title = selectedId,
        body = heading,
        onClickPlan = { selectedId = it },
        onSubscribe = { viewModel.purchase(activity, it) },
        onWhatsAllyPro = { navController.navigate("SubscriptionBenefitsScreen") },
        onRestore = { viewModel.restorePurchases() },
        onClose = {
            navController.popBackStack()
        }
    )
}

/**
 * Shows a message in the error colour beside an info icon, filling the available space.
 */
@Composable
fun infoRow(text: String) {
    Row(
        Modifier
            .fillMaxSize()
            .padding(16.dp)
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_info),
            contentDescription = null,
            modifier = Modifier.padding(top = 4.dp, end = 8.dp),
            tint = MaterialTheme.colorScheme.error
        )
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.error,
            style = AppTypography.headline
        )
    }
}

/**
 * Shows a heading and fills the rest of the height with a centered loading spinner.
 */
@Composable
fun weightedTextRow(text: String
){
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp)
    ) {
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            style = AppTypography.headline
        )
        // Weight 1 gives this box all height left under the heading, which centres the spinner in
        // the lower part of the screen.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator()
        }
    }
}

/**
 * Shows the success message at the top and the same artwork used on the plan screen at the bottom.
 */
@Composable
fun upgradeSuccess(){
    Column(
        Modifier
            .fillMaxSize()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
    ) {
        Text(
            text = stringResource(id = R.string.success_upgrade_pro),
            style = AppTypography.headline,
        )
        // The weighted spacer takes all free height, pushing the artwork to the bottom edge.
        Spacer(modifier = Modifier.weight(1f))

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(176.dp)
                .semantics(mergeDescendants = true) {},
            contentAlignment = Alignment.BottomCenter
        ) {
            Image(
                painter = painterResource(id = R.drawable.img_monetization_squiggle),
                contentDescription = stringResource(id = R.string.monetization_img_text),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                contentScale = ContentScale.FillHeight
            )
            Image(
                painter = painterResource(id = R.drawable.img_old_man),
                contentDescription = null
            )
        }

    }
}
