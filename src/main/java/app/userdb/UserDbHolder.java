/*
 * Pairs a RoomDatabase with its own DaoRunner, which is built with the argument 3 when the holder
 * is created.
 */
package app.userdb;

import app.home.DaoRunner;

import androidx.room.RoomDatabase;

public final class UserDbHolder {
  public final RoomDatabase database;

  public final DaoRunner pool = new DaoRunner(3);

  public UserDbHolder(RoomDatabase database) {
    this.database = database;
  }
}
