// javax.inject.Provider (used raw)
package lm

typealias c_2 = javax.inject.Provider<*>
