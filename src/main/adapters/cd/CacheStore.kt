// androidx.media3.database.StandaloneDatabaseProvider: the database that SimpleCache keeps its
// index in. Inferred, not read from a name: AudioPlayerManager declares this field right before
// its SimpleCache (exoCache), and the cache set-up inlined into MainActivity.onCreate builds a
// StandaloneDatabaseProvider for that SimpleCache without keeping it anywhere else.
package cd

typealias CacheStore = androidx.media3.database.StandaloneDatabaseProvider
