package ally.ui2

import androidx.compose.foundation.layout.b_2

import com.cysarex.assistant.R

import h3.o

import app.border.p_2

import app.background.d2_2

import p2.i1_2
import p2.k0_2
import p2.l0_2
import p2.q6_2

import q1.s_2

import t2.q_2

import ui.components.LoginScreenHelper

import x1.j1_2
import x1.q1_2

import app.ally.ui.AllyFormSnapshot

import app.theme.AppTheme
import accountinfo.AccountInfoScreenKt
import t2.M
import t2.i0
import t2.h
import t2.S
import t2.P
import t2.q
import t2.s
import t2.k
import t2.m
import t2.b0
import t2.l
import t2.l0
import t2.T
import p2.d

/**
 * The library kind of the merged class AllyScreenContent (AllyScreenContent.kt builds the app's kinds). Left
 * out: kind 4 is Compose foundation's TextFieldScrollerPosition.Saver save lambda (listOf(offset, orientation
 * == Vertical)); it reads the position's private offset and orientation state fields, and foundation runs
 * its own copy.
 */
class AllyScreenContent(private val screenIndex: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? = when (screenIndex) {
        4 -> {
            p1 as e3.b_2
            val state = p2 as q1_2

            // The second argument is true only when state.f.value is d2_2.Vertical. Any other
            // value gives false.
            gi.a0_2.K(
                state.a.h(),
                state.f.value == d2_2.Vertical,
            )
        }
        else -> throw IllegalArgumentException("Unknown screen index: $screenIndex")
    }
}
