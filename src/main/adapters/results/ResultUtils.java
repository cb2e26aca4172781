// kotlin.ResultKt (failure = createFailure, @PublishedApi internal, so Java hands on to it)
package results;

public final class ResultUtils {
    private ResultUtils() {}

    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
