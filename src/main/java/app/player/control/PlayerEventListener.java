package app.player.control;

import amen.blessed.app.base.models.VerseDetail;
import amen.blessed.app.base.router.SyveTiaMediaPlayerEndingNavigation;
import android.app.Activity;
import app.billing3.ActivityTypeChecks;
import app.collections.CollectionsRepository;
import app.di.DependencyResolver;
import app.flags.AdConfig;
import app.flags.WidgetFlags;
import app.launch.ActivityTracker;
import app.navigation.NavigationRouter;
import app.routing.NavigationBuilder;
import app.verse.SyveTiaNavigator;
import app.verse.player.VersePlayerViewModel;
import u1d54u2c8.u2bdu2bd_2;
import u1d54u2c8.u5d9u5d9_2;
import u2071u1d4e.u2071_2;
import u5d9u2cb.u2bcu5d9_2;

public final class PlayerEventListener implements u5d9u5d9_2 {

	@Override
    public final void ʽʽ(int i, u2bdu2bd_2 playerEvents) {
        // Null events are ignored before any shared media info is touched.
        if (playerEvents == null) {
            return;
        }
        PlayerStateHolder.updateMediaInfo(playerEvents);
    }

    // 状态 4 且当前为读经模式时，先尝试打开结束页，再释放播放器
    @Override
    public final void ˈ(int i) {
        // Only verse mode releases the player; other modes just refresh status below.
        if (i == 4) {
            u2071_2 playbackPlayer = PlayerStateHolder.player;
            u2bcu5d9_2 holder = (u2bcu5d9_2) PlayerStateHolder.uiState.stateHolder;
            if (holder.getValue() == PlayerMode.Verse) {
                VerseDetail syveTiaDetail = VersePlayerViewModel.currentVerse;
                // Without a current verse the ending page is skipped, but the player is still
                // released.
                if (syveTiaDetail != null) {
                    ((SyveTiaNavigator) (CollectionsRepository) new DependencyResolver(CollectionsRepository.class).resolve()).getClass();
                    ((AdConfig) (NavigationRouter) new DependencyResolver(NavigationRouter.class).resolve()).getClass();
                    // The ending page opens only when the flag is off and the tracked activity
                    // reports itself as an achievement activity.
                    boolean z = WidgetFlags.FLAG.get();
                    if (!z) {
                        Activity activity = ActivityTracker.getAppActivity();
                        if (activity instanceof ActivityTypeChecks) {
                            boolean isAchievementActivity = ((ActivityTypeChecks) activity).isAchievementActivity();
                            if (isAchievementActivity) {
                                SyveTiaMediaPlayerEndingNavigation data = new SyveTiaMediaPlayerEndingNavigation(syveTiaDetail);
                                ((NavigationBuilder) NavigationBuilder.create("SyveTiaMediaPlayerEndingPage").withParam(SyveTiaMediaPlayerEndingNavigation.class.getName(), data)).start();
                            }
                        }
                    }
                }
                PlayerStateHolder.release();
            }
        }
        // Status is refreshed for every state, including right after release.
        PlayerStateHolder.refreshPlaybackStatus();
    }

    /**
     * These callbacks do nothing beyond refreshing the playback status.
     */
    @Override
    public final void ˏˏ(boolean z) {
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
