package defaults

/** The shortcut button colours under the package that UserBioActionDispatcher names. */
typealias HomeButtonDefaults = app.home.HomeButtonDefaults
