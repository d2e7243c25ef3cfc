package executors

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** The app's background executor for store work, one task at a time. */
object AppExecutors {
    val service: ExecutorService = Executors.newSingleThreadExecutor()
}
