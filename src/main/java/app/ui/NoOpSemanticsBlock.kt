/*
 * Empty lambda with a b0_2 receiver; calling it changes nothing.
 */
package app.ui

import p4.b0_2

val NoOpSemanticsBlock: b0_2.() -> Unit = { /* nothing */ }
