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
import login.LoginComposables
import app.auth.flow.LoginPhoneViewModel
import app.onboarding.OnboardingScreensCalls.DrawableImage
import app.onboarding.OnboardingScreensCalls.GreatJobMessage
import app.onboarding.OnboardingScreensCalls.OnboardingImages
import p2.i1_2
import p2.q6_2
import app.preferences2.DataStoreRepo
import ui.components.LoginScreenHelper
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
 * App kind 15 of app.di.DispatchLambda, kept out of the build (README): nothing builds
 * DispatchLambda(15) (src/main/java, adapters, held dirs), and its card body login.LoginComposables.content
 * is held by no file: no login file shows a fixed dialog-card body, so what it draws is unknown.
 * The other kinds stand in DispatchLambda.kt.
 */
class DispatchLambda(@JvmField val id: Int) : (Any?, Any?) -> Any? {

    /**
     * The tag is discarded; only id chooses the branch, so two instances with the same id behave
     * the same whatever tag they were built with.
     */
    constructor(tag: Int, id: Int) : this(id)

    //@formatter:off
    @Suppress("IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? { return when (id) {

    15 -> {
        val composer = first as t2.q_2
        val changed = second as Int
        if (composer.P(changed and 1, (changed and 3) != 2)) {
            LoginScreenHelper.container(androidx.compose.foundation.layout.b_2.a, null, null, LoginComposables.content, composer, 3078)
        } else {
            composer.S()
        }
        Unit
    }

    else -> first == second
} } }
