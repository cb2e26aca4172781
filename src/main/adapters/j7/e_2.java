// R8-merged helpers: kotlin.ResultKt (A = throwOnFailure, l = createFailure), androidx.datastore.DataStoreFile (m),
// androidx.media3.common.audio.AudioManagerCompat (o)
package j7;

public final class e_2 {
    private e_2() {}

    /**
     * Rethrows the exception held in a failed Result value; a successful value returns without
     * effect.
     */
    public static void A(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object l(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /**
     * File named fileName in the datastore folder under the context's files directory.
     */
    public static java.io.File m(android.content.Context context, String fileName) {
        return androidx.datastore.DataStoreFile.dataStoreFile(context, fileName);
    }

    /**
     * Gets the system AudioManager service for the context.
     */
    public static android.media.AudioManager o(android.content.Context context) {
        return androidx.media3.common.audio.AudioManagerCompat.getAudioManager(context);
    }
}
