// kotlin.jvm.functions.Function7 (GeneratePreviewAction hands the preview request its seven fields through it)
package uo

typealias r_2 = (Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?
