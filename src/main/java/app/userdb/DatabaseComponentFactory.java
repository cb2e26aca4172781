/*
 * Builds one of two components around the same UserDatabase_Impl. Kind 0 yields a UserDbHolder and
 * any other kind yields an AllyDao. Each invoke returns a new object.
 */
package app.userdb;

import com.cysarex.assistant.db.user_db.UserDatabase_Impl;

import kotlin.jvm.functions.Function0;

public final class DatabaseComponentFactory implements Function0 {

  public final int kind;
  public final UserDatabase_Impl database;

  public DatabaseComponentFactory(UserDatabase_Impl database, int kind) {
    this.kind = kind;
    this.database = database;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0: return new UserDbHolder(database);
      default: return new AllyDao(database);
    }
  }
}
