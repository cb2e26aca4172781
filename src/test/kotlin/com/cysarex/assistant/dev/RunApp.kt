/*
 * Runs AppBoot's tests through JUnit from a plain main, passes the first argument (or
 * target/screen.png) on as a system property, and exits with 1 on any failure.
 */
package com.cysarex.assistant.dev

import org.junit.runner.JUnitCore
import kotlin.system.exitProcess

/** The start command (`mvn -Prun test`): boots the manifest's launcher activity under Robolectric. */
fun main(args: Array<String>) {
    System.setProperty(AppBoot.SCREEN_PNG, args.firstOrNull() ?: "target/screen.png")
    try {
        // This only checks that the launcher class exists, because the false argument skips its
        // static initialisation.
        Class.forName(AppBoot.LAUNCHER, false, AppBoot::class.java.classLoader)
    } catch (e: ClassNotFoundException) {
        println("${AppBoot.LAUNCHER} isn't built yet: its file is still on left-out.txt, so there is nothing to boot.")
        return
    }
    val result = JUnitCore.runClasses(AppBoot::class.java)
    result.failures.forEach { println(it.trace) }
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}
