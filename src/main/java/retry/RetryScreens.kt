package retry

import androidx.compose.runtime.Composer
import app.reminder.ChallengeRetryContent

/** The reminder permission dialog host's restart: it draws the host's content again. */
object RetryScreens {
    @JvmStatic
    fun ChallengeRetryScreen(content: ChallengeRetryContent, composer: Composer, changed: Int) = content.Content(composer, changed)
}
