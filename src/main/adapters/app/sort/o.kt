package app.sort

/** The splash screen's keep-on-screen condition (core-splashscreen), under its R8 name. */
typealias o = androidx.core.splashscreen.SplashScreen.KeepOnScreenCondition
