/*
 * FlowCollector that copies database emissions into UserDbRepo. The kind field selects the stream:
 * 0 is the user bio, 1 is the selected ally, and any other value is the full ally list. Each
 * emission is logged and mapped to UI models. The result is written both to a repo field and to
 * the matching MutableStateFlow, and the method returns Unit without suspending.
 */
package app.userdb;

import com.cysarex.assistant.db.user_db.AllyUiModel;
import com.cysarex.assistant.db.user_db.UserBioModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import timber.log.Timber;

public final class UserDbSyncCallback implements FlowCollector {

  public final int kind;
  public final UserDbRepo owner;

  public UserDbSyncCallback(UserDbRepo owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final Object emit(Object value, Continuation continuation) {
    switch (kind) {
      case 0: {
        UserBioEntity userBioEntity = (UserBioEntity) value;
        Timber.Forest.d("UserDbRepo.dataSync: userBioEntity " + userBioEntity);
        // A null entity is not skipped. Null is written to both the field and the flow, which
        // clears the bio.
        UserBioModel userBioUiMode = null;
        if (userBioEntity != null) {
          // Copies id, user name, likes, dislikes and misc one to one into the UI model.
          userBioUiMode = new UserBioModel(userBioEntity.getId(), userBioEntity.getUserName(), userBioEntity.getLikes(), userBioEntity.getDislikes(), userBioEntity.getMisc());
        }
        UserDbRepo userDbRepo = this.owner;
        userDbRepo.setUserBio(userBioUiMode);
        userDbRepo.getUserBioFlow().setValue(userBioUiMode);
        return Unit.INSTANCE;
      }
      case 1: {
        AllyEntity selectedAllyEntity = (AllyEntity) value;
        Timber.Forest.d("UserDbRepo.dataSync: selectedAllyEntity " + selectedAllyEntity);
        // As with the bio, a null selected ally clears both the field and the flow instead of
        // keeping the previous ally.
        AllyUiModel uiModel = null;
        if (selectedAllyEntity != null) {
          uiModel = AllyMapper.INSTANCE.toAllyUiModel(selectedAllyEntity);
        }
        UserDbRepo userDbRepo = this.owner;
        userDbRepo.setSelectedAlly(uiModel);
        userDbRepo.getSelectedAllyFlow().setValue(uiModel);
        return Unit.INSTANCE;
      }
      default: {
        List allAllyListEntity = (List) value;
        Timber.Forest.d("UserDbRepo.dataSync: allAllyListEntity " + allAllyListEntity);
        // A null list becomes an empty list, so this path never stores null in the cached allies
        // or the flow.
        List allies = EmptyList.INSTANCE;
        if (allAllyListEntity != null) {
          // The list is presized to the entity count, because a List is always a Collection and
          // the default of 10 never applies. For example, 4 entities give capacity 4 and 4 mapped
          // models in the same order.
          ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(allAllyListEntity, 10));
          allies = arrayList;
          Iterator iterator = allAllyListEntity.iterator();
          while (iterator.hasNext()) {
            AllyEntity ally = (AllyEntity) iterator.next();
            arrayList.add(AllyMapper.INSTANCE.toAllyUiModel(ally));
          }
        }
        UserDbRepo userDbRepo = this.owner;
        userDbRepo.setCachedAllies(allies);
        MutableStateFlow _alliesFlow = userDbRepo.getAlliesFlow();
        _alliesFlow.setValue(allies);
        return Unit.INSTANCE;
      }
    }
  }
}
