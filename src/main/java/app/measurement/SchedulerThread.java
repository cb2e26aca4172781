/*
 * Worker thread that drains a blocking queue of OrderedFutureTask for a TaskExecutor and then
 * retires. run first takes a permit from the executor's semaphore and then runs queued tasks one
 * by one. When the queue is empty it waits up to 30 seconds on its own lock, and it exits if the
 * queue is still empty when checked under the executor's schedulerLock. terminate returns the
 * permit, wakes threads waiting on schedulerLock and clears whichever of the executor's
 * workerThread or networkThread fields points at this thread.
 */
package app.measurement;

import java.util.Queue;
import java.util.concurrent.BlockingQueue;

public final class SchedulerThread extends Thread {
    public final Object lock;
    public final TaskExecutor owner;
    public final BlockingQueue queue;
    /**
     * Set by terminate so the second call, from run's finally block after the empty-queue return,
     * does nothing.
     */
    public boolean finished = false;

    public SchedulerThread(TaskExecutor taskexecutor, String pName, BlockingQueue queue) {
        this.owner = taskexecutor;
        com.google.android.gms.common.internal.i0_2.h(queue);
        this.lock = new Object();
        this.queue = queue;
        this.setName(pName);
    }

    public final void terminate() {
        TaskExecutor executor = this.owner;
        synchronized (executor.schedulerLock) {
            if (!this.finished) {
                // Returns the permit that run acquired, letting another scheduler thread start.
                executor.semaphore.release();
                executor.schedulerLock.notifyAll();
                if (this == executor.workerThread) {
                    executor.workerThread = null;
                } else if (this == executor.networkThread) {
                    executor.networkThread = null;
                } else {
                    VideoTrack logger = ((MeasurementHost) executor.host).logger;
                    MeasurementHost.requireLogger(logger);
                    logger.errors.log("Current scheduler thread is neither worker nor network");
                }
                this.finished = true;
            }
        }
    }

    @Override
    public final void run() {
        boolean acquired = false;
        // Acquisition is retried until it succeeds; an interrupt is only logged and never ends the
        // thread.
        while (!acquired) {
            try {
                this.owner.semaphore.acquire();
                acquired = true;
            } catch (InterruptedException e) {
                VideoTrack logger = ((MeasurementHost) this.owner.host).logger;
                MeasurementHost.requireLogger(logger);
                logger.events.log(e, String.valueOf(this.getName()).concat(" was interrupted"));
            }
        }
        try {
            // Captured once so a priority task gets the original priority back after a
            // non-priority task has lowered it.
            int priority = android.os.Process.getThreadPriority(android.os.Process.myTid());
            while (true) {
                Queue pending = this.queue;
                OrderedFutureTask task = (OrderedFutureTask) pending.poll();
                if (task != null) {
                    // non-priority tasks run at background priority
                    android.os.Process.setThreadPriority(task.priority ? priority : 10);
                    task.run();
                    continue;
                }
                Object attachedObject = this.lock;
                synchronized (attachedObject) {
                    // Rechecked under the lock so that a task queued after the failed poll does
                    // not cause a needless wait.
                    if (pending.peek() == null) {
                        this.owner.getClass();
                        try {
                            attachedObject.wait(30000);
                        } catch (InterruptedException e) {
                            VideoTrack logger = ((MeasurementHost) this.owner.host).logger;
                            MeasurementHost.requireLogger(logger);
                            logger.events.log(e, String.valueOf(this.getName()).concat(" was interrupted"));
                        }
                    }
                }
                // If the queue is still empty after the wait the thread retires; otherwise the
                // loop polls again.
                synchronized (this.owner.schedulerLock) {
                    if (this.queue.peek() == null) {
                        terminate();
                        return;
                    }
                }
            }
        } finally {
            // Also covers an exception escaping the loop, so the permit and the executor's thread
            // field are released on every exit.
            terminate();
        }
    }
}
