// dagger.internal.Factory (used raw by R8-merged provider classes)
package lm

typealias b_2 = dagger.internal.Factory<Any?>
