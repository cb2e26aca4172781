// play-services-auth-blockstore: the IClearRestoreCredentialCallback.Stub that InternalRestoreCredentialClient.clearRestoreCredential
// passes to the service (kind 0): it hands the status and result to TaskUtil.setResultOrApiException, as the library's callback does.
package blockstore;

import com.google.android.gms.auth.blockstore.restorecredential.internal.IClearRestoreCredentialCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class BlockstoreCallback extends IClearRestoreCredentialCallback.Stub {
    private final int kind;
    private final TaskCompletionSource<Object> completionSource;

    @SuppressWarnings("unchecked")
    public BlockstoreCallback(int kind, TaskCompletionSource<?> completionSource) {
        this.kind = kind;
        this.completionSource = (TaskCompletionSource<Object>) completionSource;
    }

    @Override
    public void onClearRestoreCredential(Status status, boolean result) {
        TaskUtil.setResultOrApiException(status, (Object) Boolean.valueOf(result), completionSource);
    }
}
