// x4.h_2: an R8-merged one-argument lambda class (kotlin.jvm.functions.Function1) in Compose
// ui-text's input package; besides the library's own lambdas (the edit-command joiner in
// MultiDispatcherLibraryKinds, left out) it carries the app's audio preview error callback, which
// m0_2 kind 10 and MultiCaseCoroutine kind 2 take and invoke with the failure.
package x4

typealias h_2 = (Any?) -> Any?
