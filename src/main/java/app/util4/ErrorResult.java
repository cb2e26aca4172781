/*
 * Failure case of ResultModel that wraps an exception. Two instances are equal when their
 * exceptions are equal, whatever their type argument, and hashCode agrees with that.
 */
package app.util4;

public final class ErrorResult<T> extends ResultModel<T> {
    public final Exception exception;

    public ErrorResult(Exception exception) {
        // Must not be null, because equals and hashCode call methods on it.
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ErrorResult) {
                ErrorResult error = (ErrorResult) o;
                return this.exception.equals(error.exception);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(exception=" + this.exception + ")";
    }
}
