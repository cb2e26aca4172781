/*
 * Turns one integer id into either an object built from a `jt.a_2` scope or a composable content
 * body, so a single class can serve many callbacks that take two arguments. Ids 1 and 3 to 8 cast
 * `first` to the scope and call `b(Class, null)` once for each constructor argument. Ids 9 to 25
 * cast `first` to the composer and `second` to an Int of flags, and share one gate: content is
 * emitted only when `composer.P` returns true, and `composer.S()` is called otherwise. Ids 26 to
 * 28 skip the gate. Any id without its own branch returns `first == second` as a Boolean.
 */
package app.di
import jt.b

import accountinfo.StateViewModel
import app.ally.ui.AllyEditorViewModel
import app.ally.ui.AllyListSettingsViewModel
import android.app.Application
import app.auth.FirebaseAuthWrapper
import app.billing.RevenueCatWrapper
import app.bio.UserBioSettingsViewModel
import com.cysarex.assistant.R
import app.glasses.GlassesStatusViewModel
import app.tracking.HistoryRepository
import app.home.HomeButtonRepository
import app.auth.flow.LoginPhoneViewModel
import app.onboarding.OnboardingScreensCalls.DrawableImage
import app.onboarding.OnboardingScreensCalls.GreatJobMessage
import app.onboarding.OnboardingScreensCalls.OnboardingImages
import p2.i1_2
import p2.q6_2
import app.preferences2.DataStoreRepo
import services.StandaloneService
import app.shortcuts.ShortcutsRepository
import app.shortcuts.ShortcutsUseCase
import app.ally.dispatch.FeatureFlagProvider as AllyStore
import subscription.PaywallUiCalls.upgradeSuccess
import app.sync.DataSyncPayloadBuilder
import app.sync.SyncTracker as SyncRepository
import app.sync.UserBioRepository
import app.theme.AppTheme
import app.userdata.UserDataRepo
import app.userdb.UserDbRepo
import t2.M
import t2.i0
import t2.h
import t2.S
import t2.P

/**
 * Dependency definitions and composable content bodies, selected by [id].
 *
 * The definitions take a `jt.a_2` scope as first argument; the composable
 * bodies take a `t2.q_2` composer and its changed flags.
 */
/*
 * App kind 15 (a dialog card around login.LoginComposables.content) stands in DispatchLambdaUnbuilt.kt,
 * out of the build: nothing builds DispatchLambda(15) and no file holds that content (README).
 */
class DispatchLambda(@JvmField val id: Int) : (Any?, Any?) -> Any? {

    /**
     * The tag is dropped, so two instances with the same id behave the same whatever tag they were
     * built with.
     */
    constructor(tag: Int, id: Int) : this(id)

    //@formatter:off
    @Suppress("IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? { return when (id) {
    // Both arguments are ignored, and the `RevenueCatWrapper` object itself is returned rather
    // than a new instance.
    0 -> RevenueCatWrapper

    1 -> {
        // If `first` is not a `jt.a_2` this throws ClassCastException; `second` is never read by
        // the scope branches.
        val scope = first as jt.a_2
        // The lookups run in argument order, and each result is cast to the requested type, so a
        // binding of another type fails here at creation.
        ShortcutsUseCase(
            scope.b(ShortcutsRepository::class, null) as ShortcutsRepository,
            scope.b(FirebaseAuthWrapper::class, null) as FirebaseAuthWrapper,
            scope.b(HomeButtonRepository::class, null) as HomeButtonRepository,
        )
    }

    // Every call builds a fresh instance; neither argument is read.
    2 -> StandaloneService()

    3 -> {
        val scope = first as jt.a_2
        UserBioSettingsViewModel(
            scope.b(UserDbRepo::class, null) as UserDbRepo,
            scope.b(UserBioRepository::class, null) as UserBioRepository,
            scope.b(FirebaseAuthWrapper::class, null) as FirebaseAuthWrapper,
        )
    }

    4 -> {
        val scope = first as jt.a_2
        AllyListSettingsViewModel(
            scope.b(UserDbRepo::class, null) as UserDbRepo,
            scope.b(UserBioRepository::class, null) as UserBioRepository,
            scope.b(DataSyncPayloadBuilder::class, null) as DataSyncPayloadBuilder,
            scope.b(RevenueCatWrapper::class, null) as RevenueCatWrapper,
            scope.b(FirebaseAuthWrapper::class, null) as FirebaseAuthWrapper,
        )
    }

    5 -> {
        val scope = first as jt.a_2
        AllyEditorViewModel(
            scope.b(UserDbRepo::class, null) as UserDbRepo,
            scope.b(SyncRepository::class, null) as SyncRepository,
            scope.b(UserDataRepo::class, null) as UserDataRepo,
            scope.b(AllyStore::class, null) as AllyStore,
        )
    }

    6 -> {
        val scope = first as jt.a_2
        LoginPhoneViewModel(
            scope.b(Application::class, null) as Application,
            scope.b(UserDataRepo::class, null) as UserDataRepo,
            scope.b(FirebaseAuthWrapper::class, null) as FirebaseAuthWrapper,
            scope.b(DataStoreRepo::class, null) as DataStoreRepo,
        )
    }

    7 -> {
        val scope = first as jt.a_2
        StateViewModel(
            scope.b(FirebaseAuthWrapper::class, null) as FirebaseAuthWrapper,
            scope.b(UserBioRepository::class, null) as UserBioRepository,
            scope.b(RevenueCatWrapper::class, null) as RevenueCatWrapper,
            scope.b(HistoryRepository::class, null) as HistoryRepository,
        )
    }

    8 -> {
        val scope = first as jt.a_2
        GlassesStatusViewModel(scope.b(FirebaseAuthWrapper::class, null) as FirebaseAuthWrapper)
    }

    9 -> {
        val composer = first as t2.q_2
        val changed = second as Int
        // The first argument to P is bit 0 of the flags, and the second is false only when the low
        // two bits equal 2, e.g. changed = 2 gives 2 and 3 = 2, so false, while changed = 3 gives
        // true.
        if (composer.P(changed and 1, (changed and 3) != 2)) {
            // Remembered semantics properties for the heading
            var properties = composer.M()
            if (properties === t2.m_2.a) {
                // A new ChatAction(3) is built and stored with i0 only on the empty-slot path; a
                // non-empty slot is used as it is.
                properties = ChatAction(3)
                composer.i0(properties)
            }
            // The stored value is cast unchecked to `(Any?) -> Unit`, so whatever sits in that
            // slot must be a function of that shape or this call fails. The heading text is a
            // fixed lower-case literal styled with `AppTheme.titleStyle`.
            q6_2.b("advanced settings", p4.q_2.b(h3.o.a, false, properties as (Any?) -> Unit), 0L, 0L, null, null, 0L, null, null, 0L,
                0, false, 0, 0, AppTheme.titleStyle, composer, 6, 12582912, 131068)
        } else {
            composer.S()
        }
        Unit
    }

    10 -> {
        val composer = first as t2.q_2
        val changed = second as Int
        if (composer.P(changed and 1, (changed and 3) != 2)) {
            // The content description comes from the `R.string.back` resource, read through
            // `oe.a_2.I` on each pass, so it follows the current locale.
            i1_2.a(od.e_2.G(R.drawable.ic_back, 0, composer), oe.a_2.I(R.string.back, composer), null, 0L, composer, 8, 12)
        } else {
            composer.S()
        }
        Unit
    }

    11 -> {
        val composer = first as t2.q_2
        val changed = second as Int
        if (composer.P(changed and 1, (changed and 3) != 2)) {
            // The title is read from the `R.string.ally_sg` resource on each pass, unlike branch
            // 9, which passes a literal.
            val title = oe.a_2.I(R.string.ally_sg, composer)
            // Remembered semantics properties for the heading
            var properties = composer.M()
            if (properties === t2.m_2.a) {
                // The same remember pattern as branch 9, but with ChatAction(4), so the two
                // headings get different properties objects.
                properties = ChatAction(4)
                composer.i0(properties)
            }
            // Apart from the title and the penultimate flag (0 here, 6 in branch 9), this call
            // matches branch 9.
            q6_2.b(title, p4.q_2.b(h3.o.a, false, properties as (Any?) -> Unit), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                AppTheme.titleStyle, composer, 0, 12582912, 131068)
        } else {
            composer.S()
        }
        Unit
    }

    12 -> {
        val composer = first as t2.q_2
        val changed = second as Int
        if (composer.P(changed and 1, (changed and 3) != 2)) {
            // Identical to branch 10; the two ids give the same back icon.
            i1_2.a(od.e_2.G(R.drawable.ic_back, 0, composer), oe.a_2.I(R.string.back, composer), null, 0L, composer, 8, 12)
        } else {
            composer.S()
        }
        Unit
    }

    13 -> {
        val composer = first as t2.q_2
        val changed = second as Int
        if (composer.P(changed and 1, (changed and 3) != 2)) {
            // The description is the literal "Menu", not a string resource, so it is not
            // localised.
            i1_2.a(od.e_2.G(R.drawable.ic_more_vert, 0, composer), "Menu", null, 0L, composer, 56, 12)
        } else {
            composer.S()
        }
        Unit
    }

    14 -> {
        val composer = first as t2.q_2
        val changed = second as Int
        if (composer.P(changed and 1, (changed and 3) != 2)) {
            // No modifier and no text style are passed (both null), so this heading gets neither
            // the semantics properties nor `AppTheme.titleStyle` that branch 9 uses.
            q6_2.b("Advanced Settings", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                composer, 6, 0, 262142)
        } else {
            composer.S()
        }
        Unit
    }

    16 -> {
        val composer = first as t2.q_2
        val changed = second as Int
        if (composer.P(changed and 1, (changed and 3) != 2)) {
            // Ids 16, 17, 18 and 25 all emit the same `OnboardingImages(null, ...)` content.
            OnboardingImages(null, composer, 0)
        } else {
            composer.S()
        }
        Unit
    }

    17 -> {
        val composer = first as t2.q_2
        val changed = second as Int
        if (composer.P(changed and 1, (changed and 3) != 2)) {
            OnboardingImages(null, composer, 0)
        } else {
            composer.S()
        }
        Unit
    }

    18 -> {
        val composer = first as t2.q_2
        val changed = second as Int
        if (composer.P(changed and 1, (changed and 3) != 2)) {
            OnboardingImages(null, composer, 0)
        } else {
            composer.S()
        }
        Unit
    }

    19 -> {
        val composer = first as t2.q_2
        val changed = second as Int
        if (composer.P(changed and 1, (changed and 3) != 2)) {
            // The swipe image is shared by ids 19 and 23, the double-tap image by ids 20 and 22,
            // and the tap image is used only by id 21.
            DrawableImage(R.drawable.img_solos_onboarding_swipe, 0, composer)
        } else {
            composer.S()
        }
        Unit
    }

    20 -> {
        val composer = first as t2.q_2
        val changed = second as Int
        if (composer.P(changed and 1, (changed and 3) != 2)) {
            DrawableImage(R.drawable.img_solos_onboarding_doubletap, 0, composer)
        } else {
            composer.S()
        }
        Unit
    }

    21 -> {
        val composer = first as t2.q_2
        val changed = second as Int
        if (composer.P(changed and 1, (changed and 3) != 2)) {
            DrawableImage(R.drawable.img_solos_onboarding_tap, 0, composer)
        } else {
            composer.S()
        }
        Unit
    }

    22 -> {
        val composer = first as t2.q_2
        val changed = second as Int
        if (composer.P(changed and 1, (changed and 3) != 2)) {
            DrawableImage(R.drawable.img_solos_onboarding_doubletap, 0, composer)
        } else {
            composer.S()
        }
        Unit
    }

    23 -> {
        val composer = first as t2.q_2
        val changed = second as Int
        if (composer.P(changed and 1, (changed and 3) != 2)) {
            DrawableImage(R.drawable.img_solos_onboarding_swipe, 0, composer)
        } else {
            composer.S()
        }
        Unit
    }

    24 -> {
        val composer = first as t2.q_2
        val changed = second as Int
        // Nothing is emitted on either path; the only effect is calling S when P returns false.
        if (!composer.P(changed and 1, (changed and 3) != 2)) {
            composer.S()
        }
        Unit
    }

    25 -> {
        val composer = first as t2.q_2
        val changed = second as Int
        if (composer.P(changed and 1, (changed and 3) != 2)) {
            OnboardingImages(null, composer, 0)
        } else {
            composer.S()
        }
        Unit
    }

    26 -> {
        val composer = first as t2.q_2
        // There is no P gate here; the changed-flags argument is ignored, and the value from
        // `t2.s_2.D(1)` is passed instead.
        GreatJobMessage(t2.s_2.D(1), composer)
        Unit
    }

    27 -> {
        val composer = first as t2.q_2
        // This follows the same pattern as branch 26, handing the same `t2.s_2.D(1)` value to
        // `upgradeSuccess`.
        upgradeSuccess(t2.s_2.D(1), composer)
        Unit
    }

    // `first` is ignored; `second` must be an `i1.x1_2`, and its current value is returned.
    28 -> (second as i1.x1_2).value

    else -> first == second
} } }
