package storage

import java.io.Flushable
import java.util.concurrent.ConcurrentLinkedQueue

/** The local writes waiting to be synced ([queue]); [current] is the process's store. */
class SyncStore {
    val queue = Queue()

    /** Pending writes, run in order and dropped by [flush]. */
    class Queue : Flushable {
        private val pending = ConcurrentLinkedQueue<Runnable>()

        override fun flush() {
            while (true) (pending.poll() ?: return).run()
        }
    }

    companion object {
        val current = SyncStore()
    }
}
