/*
 * BasePlayer is an abstract player base that turns high-level playback calls (play, pause, seek,
 * next, previous, media-list edits, buffered and live queries) into calls on the concrete player,
 * reached by casting this to CoroutineScope, so any concrete subclass must also be a
 * CoroutineScope. Every seek ends in the abstract seekInternal, and window navigation asks the
 * current timeline for neighbouring window indices, with -1 meaning there is none. The value field
 * is a scratch or cache object shared by many methods, and its runtime type is chosen by the
 * constructor's type code. Each method that casts value works only when value holds the matching
 * type.
 */
package app.playback;

import android.os.Bundle;
import android.os.SystemClock;

import collect.ItemList;
import collect.ItemLists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import events.PlayerEventListener;

import engine.CoroutineScope;

import common.BlessingController;
import common.CheckFollowCoroutine;
import common.MediaLoadRequest;
import common.PlayerCommands;
import common.RoomSessionController;

import util.TextFieldState;

import collection.Composer;
import collection.NotificationBuilder;

import layout.CoroutineSingletons;
import layout.PositionInfo;

import source.ChildSourceInfo;
import source.ComposerCache;

import model.ListEntry;

import period.Period;

public abstract class BasePlayer implements PlayerControls, PlayerEventListener,
        PlayerCommands {
    /**
     * Type code chosen at construction; it decides what value holds and how toString renders it.
     */
    public final int type;
    /**
     * Shared state whose class depends on type: a NotificationBuilder cache, a List, a
     * CheckFollowCoroutine window object or a Bundle. The window-query methods overwrite it on
     * each call through getWindow.
     */
    public Object value;

    /**
     * Type 4 gives a NotificationBuilder cache for getPeriodPositions, type 5 an empty ArrayList
     * for getValues, and type 6 a CheckFollowCoroutine for the window queries. Any other code,
     * including 0 and 1, falls to a Bundle.
     */
    public BasePlayer(int type){
        this.type = type;
        switch (type) {
            case 4:
                NotificationBuilder emptyCache = Composer.EMPTY;
                value = new NotificationBuilder();
                break;
            case 5:
                value = new ArrayList();
                break;
            case 6:
                value = new CheckFollowCoroutine();
                break;
            default:
                value = new Bundle();
        }
    }

    /**
     * Stores value as given, with no check that it matches type; toString for type 0 needs a List
     * here, since the other constructor would have supplied a Bundle.
     */
    public BasePlayer(Object value, int type){
        this.type = type;
        this.value = value;
    }

    @Override
    public void seekTo(long positionMs) {
        // Keeps the current window and only moves the position within it.
        seekInternal(/* windowIndex= */ ((CoroutineScope) this).getCurrentWindowIndex(), /* isRepeatingCurrentItem= */ false, positionMs);
    }

    @Override
    public void seekToDefaultPosition(int windowIndex) {
        // The sentinel position is passed through unchanged, so seekInternal decides the window's
        // default start point.
        seekInternal(/* windowIndex= */ windowIndex,
                /* isRepeatingCurrentItem= */ false,
                /* positionMs= */ -9223372036854775807L);
    }

    @Override
    public int getBufferedPercentage() {
        CoroutineScope player = (CoroutineScope) this;
        long position = player.getBufferedPosition();
        long duration = player.getDuration();
        // Returns 0 when either buffered position or duration is the sentinel. A zero duration
        // returns 100 before the ratio is taken, so the ratio never divides by zero. Otherwise
        // TextFieldState.ratio is clamped to the range 0 to 100.
        return position == -9223372036854775807L || duration == -9223372036854775807L
                ? 0
                : duration == 0 ? 100 : TextFieldState.clamp(TextFieldState.ratio(position, duration), /* min= */ 0, /* max= */ 100);
    }

    @Override
    public boolean isPlaying() {
        CoroutineScope player = (CoroutineScope) this;
        // All three conditions must hold: playback state 3, playWhenReady set, and suppression
        // reason 0. A ready player that is paused or suppressed is not playing.
        return player.getPlaybackState() == 3
                && player.getPlayWhenReady()
                && player.getPlaybackSuppressionReason() == 0;
    }

    @Override
    public void pause() {
        ((CoroutineScope) this).setPlayWhenReady(false);
    }

    @Override
    public void play() {
        ((CoroutineScope) this).setPlayWhenReady(true);
    }

    @Override
    public void seekTo(int windowIndex, long positionMs) {
        seekInternal(windowIndex, /* isRepeatingCurrentItem= */ false, positionMs);
    }

    @Override
    public void seekToDefaultPosition() {
        seekInternal(
                /* windowIndex= */ ((CoroutineScope) this).getCurrentWindowIndex(),
                /* isRepeatingCurrentItem= */ false,
                /* positionMs= */ -9223372036854775807L);
    }

    @Override
    public void setPlaybackSpeed(float speed) {
        CoroutineScope player = (CoroutineScope) this;
        RoomSessionController currentPlaybackParameters = player.getPlaybackParameters();
        // Only the speed changes; the pitch of the current parameters is copied into the new
        // RoomSessionController.
        player.setPlaybackParameters(
                new RoomSessionController(speed, currentPlaybackParameters.pitch));
    }

    /**
     * Performs no seek; it only runs verifyState, so rejected navigation still passes the same
     * state check as a real seek.
     */
    public void seekToNoOp() {
        ((CoroutineScope) this).verifyState();
    }

    @Override
    public void seekBack() {
        CoroutineScope player = (CoroutineScope) this;
        player.verifyState();
        // The increment is negated to move backward. For example, at position 3000 with an
        // increment of 5000, seekRelative gets -2000 and clamps it to 0.
        seekRelative(11, -player.seekBackIncrementMs);
    }

    @Override
    public void seekForward() {
        CoroutineScope player = (CoroutineScope) this;
        player.verifyState();
        // For example, at 58000 with a forward increment of 15000 and a duration of 60000, the
        // target 73000 is clamped to 60000.
        seekRelative(12, player.seekForwardIncrementMs);
    }

    @Override
    public boolean isCommandAvailable(int command) {
        CoroutineScope player = (CoroutineScope) this;
        player.verifyState();
        // verifyState runs before availableCommands is read, as it does before each player field
        // read in this class.
        return player.availableCommands.contains(command);
    }

    @Override
    public MediaLoadRequest getCurrentMediaItem() {
        CoroutineScope player = (CoroutineScope) this;
        BlessingController timeline = player.getCurrentTimeline();
        // Returns null on an empty timeline. Otherwise getWindow fills the shared
        // CheckFollowCoroutine in value, so value must hold one (type 6) or the cast throws
        // ClassCastException.
        return timeline.isEmpty()
                ? null
                : timeline.getWindow(
                player.getCurrentWindowIndex(), ((CheckFollowCoroutine) this.value), 0L).mediaItem;
    }

    public boolean hasPreviousWindow() {
        CoroutineScope player = (CoroutineScope) this;
        BlessingController timeline = player.getCurrentTimeline();
        int previousWindowIndex;
        if (timeline.isEmpty()) {
            previousWindowIndex = -1;
        } else {
            int currentWindowIndex = player.getCurrentWindowIndex();
            player.verifyState();
            int repeatMode = player.repeatMode;
            // Repeat mode 1 is folded to 0 before the lookup, so that mode never makes the current
            // window count as its own predecessor, while other modes pass through.
            int effectiveRepeatMode = repeatMode == 1 ? 0 : repeatMode;
            player.verifyState();
            // The timeline returns -1 when no previous window exists under the given repeat and
            // shuffle settings.
            previousWindowIndex = timeline.getPreviousWindowIndex(currentWindowIndex, effectiveRepeatMode, player.shuffleModeEnabled);
        }
        return previousWindowIndex != -1;
    }

    @Override
    public boolean isCurrentWindowDynamic() {
        CoroutineScope player = (CoroutineScope) this;
        BlessingController timeline = player.getCurrentTimeline();
        // False for an empty timeline; otherwise it reads isDynamic from the window that getWindow
        // has just filled into value.
        return !timeline.isEmpty()
                && timeline
                .getWindow(
                        player.getCurrentWindowIndex(), ((CheckFollowCoroutine) this.value), 0L)
                .isDynamic;
    }

    @Override
    public boolean isCurrentWindowLive() {
        CoroutineScope player = (CoroutineScope) this;
        BlessingController timeline = player.getCurrentTimeline();
        return !timeline.isEmpty()
                && timeline
                .getWindow(
                        player.getCurrentWindowIndex(), ((CheckFollowCoroutine) this.value), 0L)
                .isLive();
    }

    @Override
    public long getCurrentLiveOffset() {
        CheckFollowCoroutine window = ((CheckFollowCoroutine) this.value);
        CoroutineScope player = (CoroutineScope) this;
        BlessingController timeline = player.getCurrentTimeline();
        // The window filled here is the same object as window, so the fields read below come from
        // the current window. An empty timeline or a sentinel durationUs returns the sentinel.
        if (timeline.isEmpty() || timeline.getWindow(player.getCurrentWindowIndex(), window, 0L).durationUs == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        long currentPositionMs =
                window.windowStartTimeMs == -9223372036854775807L ? System.currentTimeMillis() : window.windowStartTimeMs + SystemClock.elapsedRealtime();
        return currentPositionMs - window.durationUs - player.getContentPosition();
    }

    @Override
    public boolean isCurrentWindowSeekable() {
        CoroutineScope player = (CoroutineScope) this;
        BlessingController timeline = player.getCurrentTimeline();
        return !timeline.isEmpty()
                && timeline
                .getWindow(
                        player.getCurrentWindowIndex(), ((CheckFollowCoroutine) this.value), 0L)
                .isSeekable;
    }

    @Override
    public long getCurrentWindowDefaultPosition() {
        CoroutineScope player = (CoroutineScope) this;
        BlessingController timeline = player.getCurrentTimeline();
        // Returns the sentinel on an empty timeline; otherwise it converts the window's
        // defaultPositionUs with TextFieldState.usToMs.
        return timeline.isEmpty()
                ? -9223372036854775807L
                : TextFieldState.usToMs(
                        timeline
                                .getWindow(
                                        player.getCurrentWindowIndex(), ((CheckFollowCoroutine) this.value), 0L)
                                .defaultPositionUs);
    }

    public boolean hasNextWindow() {
        CoroutineScope player = (CoroutineScope) this;
        BlessingController timeline = player.getCurrentTimeline();
        int nextWindowIndex;
        if (timeline.isEmpty()) {
            nextWindowIndex = -1;
        } else {
            int currentWindowIndex = player.getCurrentWindowIndex();
            player.verifyState();
            int repeatMode = player.repeatMode;
            // Uses the same repeat-mode folding as hasPreviousWindow, so forward and backward
            // navigation agree on the mode.
            int effectiveRepeatMode = repeatMode == 1 ? 0 : repeatMode;
            player.verifyState();
            nextWindowIndex = timeline.getNextWindowIndex(currentWindowIndex, effectiveRepeatMode, player.shuffleModeEnabled);
        }
        return nextWindowIndex != -1;
    }

    @Override
    public void clearMediaItems() {
        ((CoroutineScope) this).removeMediaItems( 0, Integer.MAX_VALUE);
    }

    @Override
    public void addMediaItem(MediaLoadRequest mediaItem) {
        // The single item is wrapped in an ItemList because addMediaSources takes a list.
        ItemList mediaItems = ItemLists.of(mediaItem);
        ((CoroutineScope) this).addMediaSources(mediaItems);
    }

    @Override
    public void removeMediaItem(int index) {
        ((CoroutineScope) this).removeMediaItems( index, index + 1);
    }

    @Override
    public void addMediaItem(int index, MediaLoadRequest mediaItem) {
        ItemList mediaItems = ItemLists.of(mediaItem);
        ((CoroutineScope) this).replaceMediaItems(index, index + 1, mediaItems);
    }

    @Override
    public void addMediaItem(MediaLoadRequest mediaItem, long positionMs) {
        ItemList mediaItems = ItemLists.of(mediaItem);
        ((CoroutineScope) this).addMediaSources(mediaItems, /* index= */ 0, positionMs);
    }

    @Override
    public void addMediaItems(List mediaItems) {
        ((CoroutineScope) this).addMediaItems(Integer.MAX_VALUE, mediaItems);
    }

    @Override
    public void seekToPreviousWindow() {
        // Command code 6 is passed to seekToPrevious(int), whose body does not read it.
        seekToPrevious(6);
    }

    @Override
    public void moveMediaItem(int currentIndex, int newIndex) {
        // Equal indices return at once. Otherwise the one-item range from currentIndex to
        // currentIndex + 1 is moved to newIndex.
        if (currentIndex != newIndex) {
            ((CoroutineScope) this).moveMediaItem( currentIndex, currentIndex + 1, newIndex);
        }
    }

    @Override
    public void seekToPrevious() {
        CoroutineScope player = (CoroutineScope) this;
        BlessingController timeline = player.getCurrentTimeline();
        // An empty timeline or an ad in progress makes the call a no-op, never a restart.
        if (timeline.isEmpty() || player.isPlayingAd()) {
            seekToNoOp();
            return;
        }
        boolean hasPreviousWindow = hasPreviousWindow();
        // A live, non-dynamic window never restarts from 0; it either jumps to the previous window
        // or does nothing.
        if (isCurrentWindowLive() && !isCurrentWindowDynamic()) {
            if (hasPreviousWindow) {
                seekToPrevious(7);
            } else {
                seekToNoOp();
            }
            return;
        }
        if (hasPreviousWindow) {
            long currentPosition = player.getCurrentPosition();
            player.verifyState();
            // Jumps back only when near the start. With maxSeekToPreviousPositionMs of 3000, a
            // position of 2000 goes to the previous window, while 10000 falls through and restarts
            // the current window at 0.
            if (currentPosition <= player.maxSeekToPreviousPositionMs) {
                seekToPrevious(7);
                return;
            }
        }
        // Also reached when there is no previous window, so the current window restarts at
        // position 0.
        seekInternal(
                /* windowIndex= */ player.getCurrentWindowIndex(),
                /* isRepeatingCurrentItem= */ false,
                /* positionMs= */ 0L);
    }

    /** Seeks to the previous window, or repeats the current one when it is its own predecessor. */
    public void seekToPrevious(int command) {
        CoroutineScope player = (CoroutineScope) this;
        BlessingController timeline = player.getCurrentTimeline();
        int previousWindowIndex;
        if (timeline.isEmpty()) {
            previousWindowIndex = -1;
        } else {
            int currentWindowIndex = player.getCurrentWindowIndex();
            player.verifyState();
            int repeatMode = player.repeatMode;
            int effectiveRepeatMode = repeatMode == 1 ? 0 : repeatMode;
            player.verifyState();
            previousWindowIndex = timeline.getPreviousWindowIndex(currentWindowIndex, effectiveRepeatMode, player.shuffleModeEnabled);
        }
        if (previousWindowIndex == -1) {
            seekToNoOp();
            return;
        }
        // When the timeline names the current window as its own predecessor, the seek is flagged
        // as repeating the current item instead of moving windows.
        if (previousWindowIndex == player.getCurrentWindowIndex()) {
            seekInternal(player.getCurrentWindowIndex(), /* isRepeatingCurrentItem= */ true, -9223372036854775807L);
            return;
        }
        seekInternal(previousWindowIndex, /* isRepeatingCurrentItem= */ false, -9223372036854775807L);
    }

    @Override
    public void seekToNext() {
        CoroutineScope player = (CoroutineScope) this;
        BlessingController timeline = player.getCurrentTimeline();
        if (timeline.isEmpty() || player.isPlayingAd()) {
            seekToNoOp();
        } else if (hasNextWindow()) {
            BlessingController currentTimeline = player.getCurrentTimeline();
            int nextWindowIndex;
            if (currentTimeline.isEmpty()) {
                nextWindowIndex = -1;
            } else {
                int currentWindowIndex = player.getCurrentWindowIndex();
                player.verifyState();
                int repeatMode = player.repeatMode;
                int effectiveRepeatMode = repeatMode == 1 ? 0 : repeatMode;
                player.verifyState();
                nextWindowIndex = currentTimeline.getNextWindowIndex(currentWindowIndex, effectiveRepeatMode, player.shuffleModeEnabled);
            }
            if (nextWindowIndex == -1) {
                seekToNoOp();
                return;
            }
            // When the next index equals the current one, the seek is flagged as repeating the
            // current item.
            if (nextWindowIndex == player.getCurrentWindowIndex()) {
                seekInternal(player.getCurrentWindowIndex(), /* isRepeatingCurrentItem= */ true, -9223372036854775807L);
                return;
            }
            seekInternal(nextWindowIndex, /* isRepeatingCurrentItem= */ false, -9223372036854775807L);
        } else if (isCurrentWindowLive() && isCurrentWindowSeekable()) {
            seekInternal(
                    /* windowIndex= */ player.getCurrentWindowIndex(),
                    /* isRepeatingCurrentItem= */ false,
                    /* positionMs= */ -9223372036854775807L);
        } else {
            seekToNoOp();
        }
    }

    @Override
    public void seekToNextWindow() {
        CoroutineScope player = (CoroutineScope) this;
        BlessingController timeline = player.getCurrentTimeline();
        int nextWindowIndex;
        // Unlike seekToNext, this method does not check for an ad and goes straight to the
        // timeline lookup.
        if (timeline.isEmpty()) {
            nextWindowIndex = -1;
        } else {
            int currentWindowIndex = player.getCurrentWindowIndex();
            player.verifyState();
            int repeatMode = player.repeatMode;
            int effectiveRepeatMode = repeatMode == 1 ? 0 : repeatMode;
            player.verifyState();
            nextWindowIndex = timeline.getNextWindowIndex(currentWindowIndex, effectiveRepeatMode, player.shuffleModeEnabled);
        }
        if (nextWindowIndex == -1) {
            seekToNoOp();
            return;
        }
        if (nextWindowIndex == player.getCurrentWindowIndex()) {
            seekInternal(player.getCurrentWindowIndex(), /* isRepeatingCurrentItem= */ true, -9223372036854775807L);
            return;
        }
        seekInternal(nextWindowIndex, /* isRepeatingCurrentItem= */ false, -9223372036854775807L);
    }

    /**
     * Seeks by the given offset from the current position, kept within the duration and not below
     * zero. The command id is not used.
     */
    public void seekRelative(int command, long offsetMs) {
        CoroutineScope player = (CoroutineScope) this;
        long positionMs = player.getCurrentPosition() + offsetMs;
        long duration = player.getDuration();
        // When the duration is the sentinel, only the lower bound of 0 applies; otherwise the
        // target is capped at the duration first and then raised to at least 0.
        long clampedPositionMs = Math.max(duration != -9223372036854775807L ? Math.min(positionMs, duration) : positionMs, 0L);
        seekInternal(player.getCurrentWindowIndex(), /* isRepeatingCurrentItem= */ false, clampedPositionMs);
    }

    @Override
    public List getValues() {
        // Requires value to be a List, as set by type 5 or by the two-argument constructor.
        return (List) this.value;
    }

    @Override
    public boolean isEmptyOrSingleDefault() {
        List timelines = (List) this.value;
        // True for an empty list, or for a list whose single entry reports isDefault. Two or more
        // entries always give false.
        return timelines.isEmpty()
                || (timelines.size() == 1 && ((ListEntry) timelines.get(0)).isDefault());
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 0:
                // Type 0 prints "values=" followed by the list contents, and returns an empty
                // string when the list is empty.
                StringBuilder str = new StringBuilder();
                List<Object> values = (List<Object>) this.value;
                if (!values.isEmpty()) {
                    str.append("values=").append(Arrays.toString(values.toArray()));
                }
                return str.toString();
            case 1:
                // Type 1 wraps value in an ObservableProperty text. Every other type uses
                // Object.toString.
                return "ObservableProperty(value=" + this.value + ")";
            default:
                return super.toString();
        }
    }

    /**
     * Seeks to a position in the specified window.
     *
     * @param windowIndex The index of the window to seek in.
     * @param isRepeatingCurrentItem Whether the seek repeats the current item.
     * @param positionMs The position to seek to.
     */
    public abstract void seekInternal(int windowIndex, boolean isRepeatingCurrentItem, long positionMs);

    /** Does nothing by default. */
    public void onSourceChanged(ChildSourceInfo sourceInfo, Object mediaSource) {}

    /**
     * Returns whether the given source info, or any source info nested in it, contains the given
     * object. A source info without children counts as a match.
     *
     * @param source The source to check.
     * @param sources The object to look for among the children.
     * @return True if the object was found or the source has no children.
     */
    public boolean hasChildSource(ChildSourceInfo source, Object sources) {
        // A null children list ends the search with true, even for a nested call.
        final List<Object> children = source.children;
        if (children == null) {
            return true;
        }
        for (int i = 0, sourcesSize = children.size(); i < sourcesSize; i++) {
            Object child = children.get(i);
            // The search is depth-first: ComposerCache children are compared with equals against
            // sources, and ChildSourceInfo children are searched recursively before later siblings
            // are checked.
            if (child instanceof ComposerCache) {
                if (child.equals(sources)) {
                    return true;
                }
            } else if (child instanceof ChildSourceInfo) {
                if (hasChildSource(((ChildSourceInfo) child), sources)) {
                    return true;
                }
            } else {
                // Any other child type stops the whole search with an IllegalStateException
                // instead of being skipped.
                throw new IllegalStateException("Unexpected child source info " + child);
            }
        }
        return false;
    }

    public List getPeriodPositions(
            CoroutineSingletons timeline, int windowIndex, long windowPositionUs) {
        // Requires value to be the NotificationBuilder cache from type 4.
        NotificationBuilder periodPositionsUsCache = ((NotificationBuilder) this.value);
        // The cache is keyed only by windowIndex, so windowPositionUs shapes the result only on
        // the first call for each window; later calls return the stored list.
        List periodPositions = ((List) periodPositionsUsCache.get(windowIndex));
        if (periodPositions != null) {
            return periodPositions;
        }
        List periods = timeline.getPeriods(windowIndex);
        int periodCount = periods.size();
        periodPositions = new ArrayList<>(periodCount);
        for (int i = 0; i < periodCount; i++) {
            // Each period converts the same windowPositionUs into its own position, keeping the
            // order the timeline returned.
            periodPositions.add(((Period) periods.get(i)).getPositionUs(windowPositionUs));
        }
        // The new list is stored before it is returned, so callers share the cached list object.
        periodPositionsUsCache.put(windowIndex, periodPositions);
        return periodPositions;
    }

    public abstract PositionInfo getPeriodPosition(
            int relativeDefaultPosition, int windowIndex, int value, long positionMs);
}
