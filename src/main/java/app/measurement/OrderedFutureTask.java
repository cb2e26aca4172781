/*
 * FutureTask that can sit in a priority queue: priority tasks sort ahead of the rest, and within
 * one priority class the task created first runs first. Failures are logged under the task's name
 * before the future completes exceptionally.
 */
package app.measurement;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class OrderedFutureTask extends FutureTask implements Comparable {
    /**
     * Drawn from the static TaskExecutor.indexCounter as the object is built, so a task created
     * earlier gets a smaller index.
     */
    public final long index = TaskExecutor.indexCounter.getAndIncrement();

    public final String name;
    public final boolean priority;
    public final TaskExecutor owner;

    @Override  // java.lang.Comparable
    public final int compareTo(Object obj) {
        OrderedFutureTask that = (OrderedFutureTask) obj;
        // Example: two non-priority tasks with indexes 5 and 7 compare as -1, so index 5 runs
        // first.
        if (this.priority == that.priority) {
            if (this.index < that.index) {
                return -1;
            }
            if (this.index > that.index) {
                return 1;
            }
            // Equal priority with an equal index is logged as a warning and treated as a tie.
            VideoTrack logger = ((MeasurementHost) this.owner.host).logger;
            MeasurementHost.requireLogger(logger);
            logger.warnings.log(this.index, "Two tasks share the same index. index");
            return 0;
        }
        if (this.priority) {
            return -1;
        }
        return 1;
    }

    @Override  // java.util.concurrent.FutureTask
    public final void setException(Throwable th) {
        VideoTrack logger = ((MeasurementHost) this.owner.host).logger;
        MeasurementHost.requireLogger(logger);
        logger.errors.log(th, this.name);
        super.setException(th);
    }

    public OrderedFutureTask(TaskExecutor taskExecutor, Runnable runnable, boolean priority, String str) {
        // The Runnable form completes with a null result; the Callable form below logs failures
        // under a fixed message instead of a caller-supplied name.
        super(runnable, null);
        this.owner = taskExecutor;
        this.name = str;
        this.priority = priority;
        // Reaching Long.MAX_VALUE is only logged; the task is still built and usable.
        if (this.index == Long.MAX_VALUE) {
            VideoTrack logger = ((MeasurementHost) taskExecutor.host).logger;
            MeasurementHost.requireLogger(logger);
            logger.errors.log("Tasks index overflow");
        }
    }

    public OrderedFutureTask(TaskExecutor taskExecutor, Callable callable, boolean priority) {
        super(callable);
        this.owner = taskExecutor;
        this.name = "Task exception on worker thread";
        this.priority = priority;
        if (this.index == Long.MAX_VALUE) {
            VideoTrack logger = ((MeasurementHost) taskExecutor.host).logger;
            MeasurementHost.requireLogger(logger);
            logger.errors.log("Tasks index overflow");
        }
    }
}
