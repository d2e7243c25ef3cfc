/*
 * Runs tasks on a ThreadPoolExecutor one at a time. execute wraps each task so that its finally
 * step hands the next queued task to the pool. execute starts the chain itself only when no task
 * is active. Shutdown and termination queries go straight to the wrapped pool. close shuts the
 * pool down and blocks until it terminates.
 */
package app.bible.download

import java.util.ArrayDeque
import java.util.concurrent.AbstractExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

@Suppress("all")
class SerialExecutor(private val executor: ThreadPoolExecutor) : AbstractExecutorService(),
    AutoCloseable {

    /**
     * Holds the pending wrapped tasks; it is touched only inside the synchronized execute and
     * scheduleNext.
     */
    private val tasks = ArrayDeque<Runnable>()
    /**
     * While this is non-null, execute only queues; it becomes null once scheduleNext finds the
     * queue empty.
     */
    private var active: Runnable? = null

    @Synchronized
    override fun execute(runnable: Runnable) {
        // New tasks go to the head of the queue, so the latest one runs next.
        tasks.addFirst(
            Runnable {
                try {
                    runnable.run()
                } finally {
                    // This runs even if the task throws, so one failing task does not stall the
                    // tasks queued behind it.
                    scheduleNext()
                }
            }
        )
        if (active == null) {
            scheduleNext()
        }
    }

    @Synchronized
    fun scheduleNext() {
        if ((tasks.poll().also { active = it }) != null) {
            executor.execute(active)
        }
    }

    override fun shutdown() {
        executor.shutdown()
    }

    override fun shutdownNow(): MutableList<Runnable> = executor.shutdownNow()

    override fun isShutdown(): Boolean = executor.isShutdown

    override fun isTerminated(): Boolean = executor.isTerminated

    override fun awaitTermination(
        timeout: Long,
        unit: TimeUnit
    ): Boolean = executor.awaitTermination(timeout, unit)

    override fun close() {
        var isInterrupted = false
        if ((this as Any) !== ForkJoinPool.commonPool()) {
            var shutdownFinished = isTerminated
            if (!shutdownFinished) {
                shutdown()
                while (!shutdownFinished) {
                    try {
                        // On the first interrupt, shutdownNow is called and waiting continues; the
                        // interrupt flag is restored after termination.
                        shutdownFinished = awaitTermination(1, TimeUnit.DAYS)
                    } catch (ex: InterruptedException) {
                        if (!isInterrupted) {
                            shutdownNow()
                            isInterrupted = true
                        }
                    }
                }
                if (isInterrupted) {
                    Thread.currentThread().interrupt()
                }
            }
        }
    }
}
