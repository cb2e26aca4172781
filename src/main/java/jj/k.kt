// app.selvoro.ChatScreenContent (R8-merged Function2 of the chat and history screens) under its obfuscated name: HistoryScreens'
// deleteDialogTitle/deleteDialogText build jj.k(26) and jj.k(27), ChatScreenContent's "delete" title and "are you sure you want
// to delete this conversation" text kinds.
package jj

typealias k = app.selvoro.ChatScreenContent
