/*
 * Runs one of several unrelated jobs per call, chosen by the integer kind fixed at construction:
 * registering bindings for the five classes aliased above, running fixed SQL against ally_table
 * and user_bio_table, or rebuilding small values from saved numbers and lists. Every kind handled
 * in the when casts its input to the type it expects, so the caller must pair kind and input, and
 * a mismatch throws. The SQL kinds take a connection, open one statement per call and close it in
 * a finally block, mapping rows into AllyEntity or UserBioEntity. The only state is the immutable
 * kind, so one instance can be reused across calls.
 */
package app.ally.dispatch
import qa.F0
import qa.A0
import qa.g0
import gt.e
import ct.a
import s1.x

import app.userdb.AllyEntity
import app.userdb.UserBioEntity
import t2.z
import w4.b
import o3.a
import f5.b
import f5.a
import h4.a
import app.ally.dispatch.FeatureFlagLocalStore as AppProvider
import app.ally.dispatch.FeatureFlagRepository as SingletonComponent
import app.ally.dispatch.FeatureFlagProvider as NetworkGraphCoordinator
import app.ally.dispatch.FeatureFlagViewModel as FactoryComponent

// The merged class's library kinds that can't be built (1 to 4: filter, clip-draw and animatable
// lambdas of unserved or internal library code; 15 with its constructor: lazy-layout internals;
// 17 to 19, 21, 22, 24, 26 to 28 and the former else: Compose text Savers' restore lambdas, which
// read the internal Saver values) stand in ListeningModeLibraryKinds.kt, which stays out of the
// build: no app file constructs them and their libraries run their own copies. With the else
// gone, other kinds return Unit.
class ListeningMode(val kind: Int) : (Any?) -> Any? {

    /**
     * The result type depends on kind: Unit for registration and delete kinds, an entity or null
     * for single-row reads, an ArrayList for full reads, and library values for the rest, so
     * callers must cast the result to what their kind returns.
     */
    override operator fun invoke(input: Any?): Any? {
        when (kind) {
            // Binds four classes as singletons and one as a factory in the root scope, in a fixed
            // order.
            0 -> {
                // Module definition: four singletons and one factory.
                val module = input as ct.a_2
                // The index given to each ModuleDefinition runs 0 to 4 in step with the binding
                // order, so reordering these blocks means renumbering them as well.
                val appProviderDefinition = ModuleDefinition(0)
                val singleton = zs.b_2.Singleton
                val appProviderType = AppProvider::class
                val rootScope = gt.a_2.e
                // Every bean here uses the same root scope taken from gt.a_2.e, so all five
                // bindings live in one scope.
                val appProviderBean = zs.a_2(rootScope, appProviderType, appProviderDefinition, singleton)
                // Singleton beans are wrapped with at.e_2 before being handed to module.a.
                module.a(at.e_2(appProviderBean))
                val remoteConfigDefinition = ModuleDefinition(1)
                val remoteConfigType = FeatureFlagRemoteConfig::class
                val remoteConfigBean = zs.a_2(rootScope, remoteConfigType, remoteConfigDefinition, singleton)
                module.a(at.e_2(remoteConfigBean))
                val componentDefinition = ModuleDefinition(2)
                val componentType = SingletonComponent::class
                val componentBean = zs.a_2(rootScope, componentType, componentDefinition, singleton)
                module.a(at.e_2(componentBean))
                val coordinatorDefinition = ModuleDefinition(3)
                val coordinatorType = NetworkGraphCoordinator::class
                val coordinatorBean = zs.a_2(rootScope, coordinatorType, coordinatorDefinition, singleton)
                module.a(at.e_2(coordinatorBean))
                val factoryDefinition = ModuleDefinition(4)
                // Only the fifth binding uses the Factory kind instead of Singleton.
                val factory = zs.b_2.Factory
                val factoryType = FactoryComponent::class
                val factoryBean = zs.a_2(rootScope, factoryType, factoryDefinition, factory)
                // The factory bean is wrapped with at.a_2, not at.e_2 like the four singletons, so
                // switching its kind also means switching this wrapper.
                module.a(at.a_2(factoryBean))
                return Unit
            }
            // Clears the selection flag on every ally that has it set, so afterwards no row
            // matches isSelected = 1 until one is set again.
            5 -> {
                val connection = input as qa.a_2
                val statement = connection.F0("UPDATE ally_table SET isSelected = 0 WHERE isSelected = 1")
                try {
                    statement.A0()
                    // The return expression is evaluated before the finally block runs, so
                    // ha.w_2.z receives the connection while this statement is still open.
                    return ha.w_2.z(connection)
                } finally {
                    // Closing in finally releases the statement even when A0 or the call to z
                    // throws.
                    statement.close()
                }
            }
            // Reads the selected ally and maps only the first matching row; with no ORDER BY, the
            // row picked when several are flagged depends on the database's order.
            6 -> {
                val connection = input as qa.a_2
                val statement = connection.F0("Select * from ally_table where isSelected = 1")
                try {
                    // All column indexes are resolved once, before any row is read, and then
                    // reused for each field of the row.
                    val allyIdColumn = io.sentry.config.a_2.G(statement, "allyId")
                    val allyNameColumn = io.sentry.config.a_2.G(statement, "allyName")
                    val personalityColumn = io.sentry.config.a_2.G(statement, "personality")
                    val preferredCommStyleColumn = io.sentry.config.a_2.G(statement, "preferredCommStyle")
                    val restrictedCommStyleColumn = io.sentry.config.a_2.G(statement, "restrictedCommStyle")
                    val languageColumn = io.sentry.config.a_2.G(statement, "language")
                    val languageIsoColumn = io.sentry.config.a_2.G(statement, "languageIso")
                    val voiceIdColumn = io.sentry.config.a_2.G(statement, "voiceId")
                    val adjectivesColumn = io.sentry.config.a_2.G(statement, "adjectives")
                    val voiceNameColumn = io.sentry.config.a_2.G(statement, "voiceName")
                    val isSelectedColumn = io.sentry.config.a_2.G(statement, "isSelected")
                    val backgroundHexColumn = io.sentry.config.a_2.G(statement, "backgroundHex")
                    val tintHexColumn = io.sentry.config.a_2.G(statement, "tintHex")
                    val iconUrlColumn = io.sentry.config.a_2.G(statement, "iconUrl")
                    val allyTypeColumn = io.sentry.config.a_2.G(statement, "allyType")
                    val firestoreIdColumn = io.sentry.config.a_2.G(statement, "firestoreId")
                    val voicePromptColumn = io.sentry.config.a_2.G(statement, "voicePrompt")
                    val obvaRenColumn = io.sentry.config.a_2.G(statement, "obvaRen")
                    if (statement.A0()) {
                        val allyId = statement.g0(allyIdColumn)
                        val allyName = statement.g0(allyNameColumn)
                        val personality = statement.g0(personalityColumn)
                        val preferredCommStyle = statement.g0(preferredCommStyleColumn)
                        val restrictedCommStyle = statement.g0(restrictedCommStyleColumn)
                        val language = statement.g0(languageColumn)
                        val languageIso = statement.g0(languageIsoColumn)
                        val voiceId = statement.g0(voiceIdColumn)
                        val adjectives = statement.g0(adjectivesColumn)
                        val voiceName = statement.g0(voiceNameColumn)
                        // The flag is stored as a number, and any non-zero value counts as
                        // selected: 1 gives true, 0 gives false.
                        val isSelected = statement.getLong(isSelectedColumn).toInt() != 0
                        val backgroundHex = statement.g0(backgroundHexColumn)
                        val tintHex = statement.g0(tintHexColumn)
                        val iconUrl = statement.g0(iconUrlColumn)
                        val allyType = statement.g0(allyTypeColumn)
                        val firestoreId = statement.g0(firestoreIdColumn)
                        // voicePrompt and obvaRen are the only ally columns checked for null.
                        // Every other column is read as a string directly.
                        val voicePrompt = if (statement.isNull(voicePromptColumn)) null else statement.g0(voicePromptColumn)
                        val obvaRen = if (statement.isNull(obvaRenColumn)) null else statement.g0(obvaRenColumn)
                        // Constructor arguments follow the order of the column lookups above, so a
                        // new column has to be added in both places at the same position.
                        return AllyEntity(allyId, allyName, personality, preferredCommStyle, restrictedCommStyle, language, languageIso, voiceId, adjectives, voiceName, isSelected, backgroundHex, tintHex, iconUrl, allyType, firestoreId, voicePrompt, obvaRen)
                    } else {
                        // No selected row gives null, not an exception, so callers must handle the
                        // empty case.
                        return null
                    }
                } finally {
                    statement.close()
                }
            }
            // Removes every ally row with no WHERE clause and returns Unit, whether or not the
            // table held any rows.
            7 -> {
                val connection = input as qa.a_2
                val statement = connection.F0("DELETE FROM ally_table")
                try {
                    statement.A0()
                } finally {
                    statement.close()
                }
                return Unit
            }
            // Reads all allies, sorted by allyName in ascending order, into a fresh list.
            8 -> {
                val connection = input as qa.a_2
                val statement = connection.F0("SELECT * FROM ally_table ORDER BY allyName ASC")
                try {
                    val allyIdColumn = io.sentry.config.a_2.G(statement, "allyId")
                    val allyNameColumn = io.sentry.config.a_2.G(statement, "allyName")
                    val personalityColumn = io.sentry.config.a_2.G(statement, "personality")
                    val preferredCommStyleColumn = io.sentry.config.a_2.G(statement, "preferredCommStyle")
                    val restrictedCommStyleColumn = io.sentry.config.a_2.G(statement, "restrictedCommStyle")
                    val languageColumn = io.sentry.config.a_2.G(statement, "language")
                    val languageIsoColumn = io.sentry.config.a_2.G(statement, "languageIso")
                    val voiceIdColumn = io.sentry.config.a_2.G(statement, "voiceId")
                    val adjectivesColumn = io.sentry.config.a_2.G(statement, "adjectives")
                    val voiceNameColumn = io.sentry.config.a_2.G(statement, "voiceName")
                    val isSelectedColumn = io.sentry.config.a_2.G(statement, "isSelected")
                    val backgroundHexColumn = io.sentry.config.a_2.G(statement, "backgroundHex")
                    val tintHexColumn = io.sentry.config.a_2.G(statement, "tintHex")
                    val iconUrlColumn = io.sentry.config.a_2.G(statement, "iconUrl")
                    val allyTypeColumn = io.sentry.config.a_2.G(statement, "allyType")
                    val firestoreIdColumn = io.sentry.config.a_2.G(statement, "firestoreId")
                    val voicePromptColumn = io.sentry.config.a_2.G(statement, "voicePrompt")
                    val obvaRenColumn = io.sentry.config.a_2.G(statement, "obvaRen")
                    val allies = ArrayList<AllyEntity>()
                    // Each true result of A0 produces one entity, so three rows give a list of
                    // three in name order.
                    while (statement.A0()) {
                        val allyId = statement.g0(allyIdColumn)
                        val allyName = statement.g0(allyNameColumn)
                        val personality = statement.g0(personalityColumn)
                        val preferredCommStyle = statement.g0(preferredCommStyleColumn)
                        val restrictedCommStyle = statement.g0(restrictedCommStyleColumn)
                        val language = statement.g0(languageColumn)
                        val languageIso = statement.g0(languageIsoColumn)
                        val voiceId = statement.g0(voiceIdColumn)
                        val adjectives = statement.g0(adjectivesColumn)
                        val voiceName = statement.g0(voiceNameColumn)
                        val isSelected = statement.getLong(isSelectedColumn).toInt() != 0
                        val backgroundHex = statement.g0(backgroundHexColumn)
                        val tintHex = statement.g0(tintHexColumn)
                        val iconUrl = statement.g0(iconUrlColumn)
                        val allyType = statement.g0(allyTypeColumn)
                        val firestoreId = statement.g0(firestoreIdColumn)
                        val voicePrompt = if (statement.isNull(voicePromptColumn)) null else statement.g0(voicePromptColumn)
                        val obvaRen = if (statement.isNull(obvaRenColumn)) null else statement.g0(obvaRenColumn)
                        allies.add(AllyEntity(allyId, allyName, personality, preferredCommStyle, restrictedCommStyle, language, languageIso, voiceId, adjectives, voiceName, isSelected, backgroundHex, tintHex, iconUrl, allyType, firestoreId, voicePrompt, obvaRen))
                    }
                    // An empty table gives an empty list, not null.
                    return allies
                } finally {
                    statement.close()
                }
            }
            // Repeats kind 6: the same query and mapping, returning the first selected ally or
            // null.
            9 -> {
                val connection = input as qa.a_2
                val statement = connection.F0("Select * from ally_table where isSelected = 1")
                try {
                    val allyIdColumn = io.sentry.config.a_2.G(statement, "allyId")
                    val allyNameColumn = io.sentry.config.a_2.G(statement, "allyName")
                    val personalityColumn = io.sentry.config.a_2.G(statement, "personality")
                    val preferredCommStyleColumn = io.sentry.config.a_2.G(statement, "preferredCommStyle")
                    val restrictedCommStyleColumn = io.sentry.config.a_2.G(statement, "restrictedCommStyle")
                    val languageColumn = io.sentry.config.a_2.G(statement, "language")
                    val languageIsoColumn = io.sentry.config.a_2.G(statement, "languageIso")
                    val voiceIdColumn = io.sentry.config.a_2.G(statement, "voiceId")
                    val adjectivesColumn = io.sentry.config.a_2.G(statement, "adjectives")
                    val voiceNameColumn = io.sentry.config.a_2.G(statement, "voiceName")
                    val isSelectedColumn = io.sentry.config.a_2.G(statement, "isSelected")
                    val backgroundHexColumn = io.sentry.config.a_2.G(statement, "backgroundHex")
                    val tintHexColumn = io.sentry.config.a_2.G(statement, "tintHex")
                    val iconUrlColumn = io.sentry.config.a_2.G(statement, "iconUrl")
                    val allyTypeColumn = io.sentry.config.a_2.G(statement, "allyType")
                    val firestoreIdColumn = io.sentry.config.a_2.G(statement, "firestoreId")
                    val voicePromptColumn = io.sentry.config.a_2.G(statement, "voicePrompt")
                    val obvaRenColumn = io.sentry.config.a_2.G(statement, "obvaRen")
                    if (statement.A0()) {
                        val allyId = statement.g0(allyIdColumn)
                        val allyName = statement.g0(allyNameColumn)
                        val personality = statement.g0(personalityColumn)
                        val preferredCommStyle = statement.g0(preferredCommStyleColumn)
                        val restrictedCommStyle = statement.g0(restrictedCommStyleColumn)
                        val language = statement.g0(languageColumn)
                        val languageIso = statement.g0(languageIsoColumn)
                        val voiceId = statement.g0(voiceIdColumn)
                        val adjectives = statement.g0(adjectivesColumn)
                        val voiceName = statement.g0(voiceNameColumn)
                        val isSelected = statement.getLong(isSelectedColumn).toInt() != 0
                        val backgroundHex = statement.g0(backgroundHexColumn)
                        val tintHex = statement.g0(tintHexColumn)
                        val iconUrl = statement.g0(iconUrlColumn)
                        val allyType = statement.g0(allyTypeColumn)
                        val firestoreId = statement.g0(firestoreIdColumn)
                        val voicePrompt = if (statement.isNull(voicePromptColumn)) null else statement.g0(voicePromptColumn)
                        val obvaRen = if (statement.isNull(obvaRenColumn)) null else statement.g0(obvaRenColumn)
                        return AllyEntity(allyId, allyName, personality, preferredCommStyle, restrictedCommStyle, language, languageIso, voiceId, adjectives, voiceName, isSelected, backgroundHex, tintHex, iconUrl, allyType, firestoreId, voicePrompt, obvaRen)
                    } else {
                        return null
                    }
                } finally {
                    statement.close()
                }
            }
            // Repeats kind 8: the same query and mapping, returning every ally sorted by name.
            10 -> {
                val connection = input as qa.a_2
                val statement = connection.F0("SELECT * FROM ally_table ORDER BY allyName ASC")
                try {
                    val allyIdColumn = io.sentry.config.a_2.G(statement, "allyId")
                    val allyNameColumn = io.sentry.config.a_2.G(statement, "allyName")
                    val personalityColumn = io.sentry.config.a_2.G(statement, "personality")
                    val preferredCommStyleColumn = io.sentry.config.a_2.G(statement, "preferredCommStyle")
                    val restrictedCommStyleColumn = io.sentry.config.a_2.G(statement, "restrictedCommStyle")
                    val languageColumn = io.sentry.config.a_2.G(statement, "language")
                    val languageIsoColumn = io.sentry.config.a_2.G(statement, "languageIso")
                    val voiceIdColumn = io.sentry.config.a_2.G(statement, "voiceId")
                    val adjectivesColumn = io.sentry.config.a_2.G(statement, "adjectives")
                    val voiceNameColumn = io.sentry.config.a_2.G(statement, "voiceName")
                    val isSelectedColumn = io.sentry.config.a_2.G(statement, "isSelected")
                    val backgroundHexColumn = io.sentry.config.a_2.G(statement, "backgroundHex")
                    val tintHexColumn = io.sentry.config.a_2.G(statement, "tintHex")
                    val iconUrlColumn = io.sentry.config.a_2.G(statement, "iconUrl")
                    val allyTypeColumn = io.sentry.config.a_2.G(statement, "allyType")
                    val firestoreIdColumn = io.sentry.config.a_2.G(statement, "firestoreId")
                    val voicePromptColumn = io.sentry.config.a_2.G(statement, "voicePrompt")
                    val obvaRenColumn = io.sentry.config.a_2.G(statement, "obvaRen")
                    val allies = ArrayList<AllyEntity>()
                    while (statement.A0()) {
                        val allyId = statement.g0(allyIdColumn)
                        val allyName = statement.g0(allyNameColumn)
                        val personality = statement.g0(personalityColumn)
                        val preferredCommStyle = statement.g0(preferredCommStyleColumn)
                        val restrictedCommStyle = statement.g0(restrictedCommStyleColumn)
                        val language = statement.g0(languageColumn)
                        val languageIso = statement.g0(languageIsoColumn)
                        val voiceId = statement.g0(voiceIdColumn)
                        val adjectives = statement.g0(adjectivesColumn)
                        val voiceName = statement.g0(voiceNameColumn)
                        val isSelected = statement.getLong(isSelectedColumn).toInt() != 0
                        val backgroundHex = statement.g0(backgroundHexColumn)
                        val tintHex = statement.g0(tintHexColumn)
                        val iconUrl = statement.g0(iconUrlColumn)
                        val allyType = statement.g0(allyTypeColumn)
                        val firestoreId = statement.g0(firestoreIdColumn)
                        val voicePrompt = if (statement.isNull(voicePromptColumn)) null else statement.g0(voicePromptColumn)
                        val obvaRen = if (statement.isNull(obvaRenColumn)) null else statement.g0(obvaRenColumn)
                        allies.add(AllyEntity(allyId, allyName, personality, preferredCommStyle, restrictedCommStyle, language, languageIso, voiceId, adjectives, voiceName, isSelected, backgroundHex, tintHex, iconUrl, allyType, firestoreId, voicePrompt, obvaRen))
                    }
                    return allies
                } finally {
                    statement.close()
                }
            }
            // Removes every user bio row and returns Unit, even when the table is already empty.
            11 -> {
                val connection = input as qa.a_2
                val statement = connection.F0("Delete from user_bio_table")
                try {
                    statement.A0()
                } finally {
                    statement.close()
                }
                return Unit
            }
            // Reads the user bio and keeps only the first row returned, or gives null if the table
            // is empty.
            12 -> {
                val connection = input as qa.a_2
                val statement = connection.F0("Select * from user_bio_table")
                try {
                    val idColumn = io.sentry.config.a_2.G(statement, "id")
                    val userNameColumn = io.sentry.config.a_2.G(statement, "userName")
                    val likesColumn = io.sentry.config.a_2.G(statement, "likes")
                    val dislikesColumn = io.sentry.config.a_2.G(statement, "dislikes")
                    val miscColumn = io.sentry.config.a_2.G(statement, "misc")
                    if (statement.A0()) {
                        // The id column is read as a Long and narrowed to Int to match the id
                        // parameter of UserBioEntity.
                        val id = statement.getLong(idColumn).toInt()
                        val userName = statement.g0(userNameColumn)
                        // likes, dislikes and misc may be null in the table, so each is checked
                        // before reading, while userName is read directly.
                        val likes = if (statement.isNull(likesColumn)) null else statement.g0(likesColumn)
                        val dislikes = if (statement.isNull(dislikesColumn)) null else statement.g0(dislikesColumn)
                        val misc = if (statement.isNull(miscColumn)) null else statement.g0(miscColumn)
                        return UserBioEntity(id, userName, likes, dislikes, misc)
                    } else {
                        return null
                    }
                } finally {
                    statement.close()
                }
            }
            // Only checks that the input is a non-null Int, then gives back null whatever its
            // value.
            13 -> {
                input as Int
                return null
            }
            // Rebuilds an s1.p_2 from a saved list whose first two elements are numbers.
            14 -> {
                val list = input as List<*>
                val saver = s1.p_2.x
                // Going through Number lets the saved values be any numeric boxing; for example,
                // [3, 120] gives s1.p_2(3, 120), while a list shorter than two elements throws.
                val firstIndex = (list.get(0) as Number).toInt()
                val firstOffset = (list.get(1) as Number).toInt()
                return s1.p_2(firstIndex, firstOffset)
            }
            // Gives true when the input is an s4.b_2 that is not also an s4.t_2, and false when it
            // is one.
            16 -> {
                return (input as s4.b_2) !is s4.t_2
            }
            // Wraps a saved Int back into a d5.l_2.
            20 -> {
                val value = input as Int
                return d5.l_2(value)
            }
            23 -> {
                val companion = w4.r_2.b
                val value = input as Int
                // Wraps a saved Int back into a w4.r_2.
                return w4.r_2(value)
            }
            // Rebuilds an s4.n0_2 from a two-element list that holds a start and an end.
            25 -> {
                val list = input as List<Any>
                val savedStart = list.get(0)
                // Each element is first cast as a nullable Int, so a non-Int value throws here,
                // before the null check that follows.
                val start = if (savedStart != null) savedStart as Int else null
                // A null start or end fails with a NullPointerException at these !! calls rather
                // than producing a default.
                val startValue = start!!.toInt()
                val savedEnd = list.get(1)
                val end = if (savedEnd != null) savedEnd as Int else null
                // The start and end are combined by s4.e0_2.b, and its result is wrapped; for
                // example, [2, 5] passes 2 and 5 in that order.
                val packed = s4.e0_2.b(startValue, end!!.toInt())
                return s4.n0_2(packed)
            }
        }
        // Kinds that no branch matches reach this line and return Unit without looking at the
        // input.
        return Unit
    }
}
