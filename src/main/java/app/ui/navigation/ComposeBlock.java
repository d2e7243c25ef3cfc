package app.ui.navigation;

import app.ui.player.MediaEndingPageViewState;

import composables.AppUtilityHelpers;

import s8.u2bbu2bb_2;

import u5d9u2cb.u2bc;
import u5d9u2cb.u5d9_2;
import u5d9u2cb.u1d35_2;

import h9.u2bb_2;
import h9.u2bf_2;

/**
 * kind is fixed by the constructor used: two arguments give 0 (action button), three give 1 (page
 * content).
 */
public final class ComposeBlock implements u2bf_2 {
    public final int kind;
    public final MediaEndingPageViewState state;
    public final u2bb_2 callback;

    public ComposeBlock(MediaEndingPageViewState mediaEndingPageViewState, u2bb_2 actionCallback) {
        kind = 0;
        state = mediaEndingPageViewState;
        callback = actionCallback;
    }

    /**
     * The int argument is ignored; it only selects this overload, which always sets kind 1.
     */
    public ComposeBlock(MediaEndingPageViewState mediaEndingPageViewState, u2bb_2 actionCallback, int ignored) {
        this.kind = 1;
        state = mediaEndingPageViewState;
        callback = actionCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MediaEndingPageViewState mediaEndingPageViewState = state;
        u2bb_2 actionCallback = callback;
        // The composer and changed flags must have these types; anything else throws
        // ClassCastException.
        u5d9_2 composer = (u5d9_2) obj;
        Integer changedFlags = (Integer) obj2;
        switch (kind) {
            case 0:
                // Unboxing here throws if the changed flags are null.
                int flags = changedFlags;
                u1d35_2 composerImpl = (u1d35_2) composer;
                if (composerImpl.ˏˏ(flags & 1, (flags & 3) != 2)) {
                    // The action is hidden while today's verse has not been amened yet.
                    u2bb_2 onClick = (mediaEndingPageViewState.isTodayVerse && !mediaEndingPageViewState.verseAmened) ? null : actionCallback;
                    AppUtilityHelpers.ActionButton(onClick, composerImpl, 6);
                } else {
                    composerImpl.ᵔᵔ();
                }
                return u2bbu2bb_2.ʻ;
            default:
                // null check on the changed flags
                changedFlags.getClass();
                int changed = u2bc.ᵔ(1);
                AppUtilityHelpers.EndingPageContent(mediaEndingPageViewState, actionCallback, composer, changed);
                return u2bbu2bb_2.ʻ;
        }
    }
}
