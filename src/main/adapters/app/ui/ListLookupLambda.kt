// The lazy list's content-type lambda with the default contentType { null } folded in, under the
// name DispatchLambda uses: the same class as app.ui.ItemTypeLambda
package app.ui

typealias ListLookupLambda = ItemTypeLambda
