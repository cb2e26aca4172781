// androidx.compose.runtime.MovableContentStateReference (the key of the runtime's nested content map)
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package t2

typealias v0_2 = androidx.compose.runtime.MovableContentStateReference
