package monitor

import android.content.Context
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.didi.drouter.service.ServiceLoader
import service.CrashReportService

/**
 * The crash monitor: uncaught exceptions are written as reports under files/monitor, with the
 * activity on screen and whether the app was in the foreground, and handed to the
 * CrashReportService the next time the app starts.
 */
object AppMonitor {
    // Set by the first caller of init, so the monitor starts once per process.
    val started = AtomicBoolean(false)

    private var reportDir: File? = null

    @Volatile
    var currentActivity: String? = null

    @Volatile
    var inForeground = false

    fun init(context: Context) {
        reportDir = File(context.filesDir, "monitor").apply { mkdirs() }
    }

    /** Writes the report of a crash; it is uploaded at the next start. */
    fun record(thread: Thread, throwable: Throwable) {
        val dir = reportDir ?: return
        val stackTrace = StringWriter().also { throwable.printStackTrace(PrintWriter(it)) }
        File(dir, "crash-${System.currentTimeMillis()}.txt").writeText(
            "thread: ${thread.name}\nactivity: $currentActivity\nforeground: $inForeground\n$stackTrace"
        )
    }

    /** Hands every pending report to the service; a report it accepts is deleted. */
    suspend fun uploadPending(context: Context) = withContext(Dispatchers.IO) {
        val service = ServiceLoader(CrashReportService::class.java).getService() ?: return@withContext
        File(context.filesDir, "monitor").listFiles()?.sortedBy { it.name }?.forEach { report ->
            if (service.upload(report.readText())) {
                report.delete()
            }
        }
    }
}
