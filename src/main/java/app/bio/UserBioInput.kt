package app.bio

/**
 * The view model's name for a snapshot of the bio screen's four text fields: the same value as
 * [BioSnapshot].
 */
typealias UserBioInput = BioSnapshot
