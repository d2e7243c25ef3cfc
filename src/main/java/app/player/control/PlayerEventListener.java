/*
 * Feeds player callbacks into PlayerStateHolder. A media item change updates the media info. The
 * int state callback also handles state 4 in verse mode: it may open the ending page for the
 * current verse and then releases the player. Every state callback shown, and the other boolean
 * and int callbacks, end by calling refreshPlaybackStatus, so the shown status follows each event.
 */
package app.player.control;

import amen.blessed.app.base.models.VerseDetail;
import amen.blessed.app.base.router.SyveTiaMediaPlayerEndingNavigation;
import android.app.Activity;
import app.billing3.ActivityTypeChecks;
import app.flags.WidgetFlags;
import app.launch.ActivityTracker;
import navigation.NavigationBuilder;
import app.verse.player.VersePlayerViewModel;
import androidx.media3.common.MediaItem;
import u1d54u2c8.u5d9u5d9_2;
import androidx.media3.session.MediaController;
import androidx.compose.runtime.MutableState;

public final class PlayerEventListener implements u5d9u5d9_2 {

	@Override
    public final void ʽʽ(int i, MediaItem playerEvents) {
        // A null media item is ignored, so the last media info stays in place.
        if (playerEvents == null) {
            return;
        }
        PlayerStateHolder.updateMediaInfo(playerEvents);
    }

    // 状态 4 且当前为读经模式时，先尝试打开结束页，再释放播放器
    @Override
    public final void ˈ(int i) {
        if (i == 4) {
            MediaController playbackPlayer = PlayerStateHolder.player;
            MutableState holder = PlayerStateHolder.uiState.playerSource;
            if (holder.getValue() == PlayerMode.Verse) {
                VerseDetail syveTiaDetail = VersePlayerViewModel.currentVerse;
                if (syveTiaDetail != null) {
                    // While WidgetFlags.FLAG is set, the ending page is skipped, but the player is
                    // still released below.
                    boolean z = WidgetFlags.FLAG.get();
                    if (!z) {
                        Activity activity = ActivityTracker.INSTANCE.getAppActivity();
                        // The page opens only when the current app activity is an
                        // ActivityTypeChecks whose isAchievementActivity returns true.
                        if (activity instanceof ActivityTypeChecks) {
                            boolean isAchievementActivity = ((ActivityTypeChecks) activity).isAchievementActivity();
                            if (isAchievementActivity) {
                                // The verse detail is passed as a navigation parameter keyed by
                                // the class name of SyveTiaMediaPlayerEndingNavigation.
                                SyveTiaMediaPlayerEndingNavigation data = new SyveTiaMediaPlayerEndingNavigation(syveTiaDetail);
                                ((NavigationBuilder) NavigationBuilder.create("SyveTiaMediaPlayerEndingPage").withParam(SyveTiaMediaPlayerEndingNavigation.class.getName(), data)).start();
                            }
                        }
                    }
                }
                // In verse mode the release happens whether or not the ending page was opened or a
                // current verse exists.
                PlayerStateHolder.release();
            }
        }
        // Runs for every state, and in the verse case only after the release.
        PlayerStateHolder.refreshPlaybackStatus();
    }

    @Override
    public final void ˏˏ(boolean z) {
        // The boolean argument is not read; the status is refreshed on every call.
        PlayerStateHolder.refreshPlaybackStatus();
    }

    @Override
    public final void ﹶ(boolean z) {
        PlayerStateHolder.refreshPlaybackStatus();
    }


    @Override
    public final void ﾞﾞ(int i, boolean z) {
        PlayerStateHolder.refreshPlaybackStatus();
    }
}
