package app.home

import androidx.room.migration.Migration

/**
 * One schema step of the home-button database (kinds 0 to 2) or the user database (kinds 3 to 7),
 * from startVersion to endVersion. The statements of each step are not in the decompiled files, so
 * migrate is Room's own: running a step fails instead of leaving a half-migrated file.
 */
class UserDbMigration(startVersion: Int, endVersion: Int, val kind: Int) : Migration(startVersion, endVersion)
