/*
 * Orders AllyUiModel values by ally name using Kotlin's compareValues, which sorts a null name
 * before any non-null name.
 */
package app.userdb;

import com.cysarex.assistant.db.user_db.AllyUiModel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class AllyNameComparator implements Comparator<AllyUiModel> {

  @Override
  public final int compare(AllyUiModel a, AllyUiModel b) {
    return ComparisonsKt.compareValues(a.getAllyName(), b.getAllyName());
  }
}
