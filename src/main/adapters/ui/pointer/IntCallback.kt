// kotlin.jvm.functions.Function1 taking an Int (the camera-status notifier, MultiCaseFunction kind 16,
// hands it the 2-byte status it reads)
package ui.pointer

typealias IntCallback = (Int) -> Any?
