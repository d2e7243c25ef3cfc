package analytics

import androidx.compose.runtime.Composable
import app.livestream.schedule.LivestreamReminderDialog

/** A reminder dialog with its lifecycle effect, as analytics.AudienceScreen renders its view model's two. */
@Composable
fun LivestreamReminderDialog.render() = Content()
