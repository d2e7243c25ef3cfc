package notificationevents

import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** When the permanent notification must be rebuilt from new data. */
object PermanentNotificationEvents {
    /** Now, then at every local midnight (a new day resets the streak and the blessing). */
    val updates: Flow<LocalDate> = flow {
        while (true) {
            emit(LocalDate.now())
            val midnight = LocalDate.now().plusDays(1).atStartOfDay()
            delay(Duration.between(LocalDateTime.now(), midnight).toMillis() + 1000)
        }
    }
}
