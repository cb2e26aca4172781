// timber.log.Timber.Forest under its R8 name (the type of Timber.a): ForestR8 in timber/log/Timber.kt
// carries the Forest's R8 member names.
package tt

typealias a_2 = timber.log.ForestR8
