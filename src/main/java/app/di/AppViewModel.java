/*
 * Holds a DataStoreRepo, a HistoryRepository and a TaskRepository as public final fields of a
 * lifecycle ViewModel. The constructor takes the TaskRepository before the HistoryRepository,
 * which is the reverse of the field order.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import app.preferences2.DataStoreRepo;
import app.tracking.TaskRepository;
import app.tracking.HistoryRepository;

public final class AppViewModel extends ViewModel {
    public final DataStoreRepo repository;
    public final HistoryRepository cameraStore;
    public final TaskRepository settingsStore;

    public AppViewModel(DataStoreRepo repository, TaskRepository settingsStore, HistoryRepository cameraStore) {
        this.repository = repository;
        this.settingsStore = settingsStore;
        this.cameraStore = cameraStore;
    }
}
