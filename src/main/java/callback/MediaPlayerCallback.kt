package callback

import amen.blessed.app.player.internal.logic.MediaPlaybackService
import app.ads.adapter.ChatViewModel2

/**
 * The plan/verse audio session's callback under the name the service gives it: the first commit's
 * compiled callback [ChatViewModel2] on the service (its two custom commands, the listening
 * tracker of plan and verse controllers).
 */
internal fun MediaPlayerCallback(service: MediaPlaybackService): ChatViewModel2 = ChatViewModel2(service)
