/*
 * Acts as a Compose content lambda of two shapes, chosen by the constructor that built it: kind 0
 * draws the ending page's action button, and kind 1 draws the whole ending-page content. Both
 * shapes use the same view state and callback. The Compose runtime invokes it with the current
 * Composer and its changed-flags integer, and each path returns Unit.
 */
package app.ui.navigation;

import app.ui.player.SyveTiaMediaPlayerEndingPageViewState;

import composables.AppUtilityHelpers;


import u5d9u2cb.u2bc;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposeBlock implements Function2 {
    public final int kind;
    public final SyveTiaMediaPlayerEndingPageViewState state;
    public final Function0 callback;

    public ComposeBlock(SyveTiaMediaPlayerEndingPageViewState mediaEndingPageViewState, Function0 actionCallback) {
        kind = 0;
        state = mediaEndingPageViewState;
        callback = actionCallback;
    }

    /**
     * The int argument is never read. It only gives this constructor a distinct signature, which
     * selects kind 1.
     */
    public ComposeBlock(SyveTiaMediaPlayerEndingPageViewState mediaEndingPageViewState, Function0 actionCallback, int ignored) {
        this.kind = 1;
        state = mediaEndingPageViewState;
        callback = actionCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SyveTiaMediaPlayerEndingPageViewState mediaEndingPageViewState = state;
        Function0 actionCallback = callback;
        Composer composer = (Composer) obj;
        Integer changedFlags = (Integer) obj2;
        switch (kind) {
            case 0:
                int flags = changedFlags;
                Composer composerImpl = (Composer) composer;
                // The low two flag bits equal to 2 mean the parameters did not change. The runtime
                // then decides whether the body runs; when it does not, the group is skipped
                // rather than redrawn.
                if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The action is hidden while today's verse has not been amened yet.
                    Function0 onClick = (mediaEndingPageViewState.isTodayVerse() && !mediaEndingPageViewState.getVerseAmened()) ? null : actionCallback;
                    // The callback is passed through whenever the verse is not today's, whatever
                    // its amen flag. For example, isTodayVerse true with verseAmened false gives
                    // null, and isTodayVerse false gives the callback.
                    AppUtilityHelpers.ActionButton(onClick, composerImpl, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // null check on the changed flags
                changedFlags.getClass();
                int changed = u2bc.ᵔ(1);
                AppUtilityHelpers.EndingPageContent(mediaEndingPageViewState, actionCallback, composer, changed);
                return Unit.INSTANCE;
        }
    }
}
