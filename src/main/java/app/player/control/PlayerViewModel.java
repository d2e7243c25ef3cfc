/*
 * Base view model for player screens. Its constructor builds the seek bar state and the speed
 * dialog state, whose callbacks are bound references to its own onSeekPosition,
 * onFinishSeekPosition, onSelectPlayerSpeed and dismissSpeedDialog. Speed and repeat mode are read
 * from the MediaPreference in AppPreferences, with 1.0f speed and repeat code 1 when none is
 * stored. The speed, repeat and progress calls act only while mediaController is set; while it is
 * null they do nothing or cancel seekJob.
 */
package app.player.control;

import androidx.lifecycle.ViewModelKt;
import app.api.BaseViewModel;
import app.blessed.lambdas.PlaybackCoroutine;
import app.community.ui.CommunityScreensKt;
import app.dispatch3.ActionDispatcher;
import app.funcref.PositionRef;
import app.launch.AppCoroutineScope;
import app.launch.AppPreferences;
import app.model.MediaPreference;
import time.TimeFormatter;
import app.refresh.RefreshCoroutine;
import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.media3.session.MediaController;
import kotlinx.coroutines.Job;
import z9.u2bfu2bf_2;
import kotlinx.coroutines.Dispatchers;

public abstract class PlayerViewModel extends BaseViewModel implements PlayerUtils {
    public final List speedOptions;
    public final PlayerMediaSpeed defaultSpeed;
    public final SeekBarState uiState;
    public final PlayerSpeedDialogViewState speedState;
    public long lastPosition;

    public Job seekJob;

    public MediaController mediaController;

    public PlayerViewModel() {
        // Six options from 0.5x to 2x; getSelectedSpeed matches the stored speed against these by
        // exact float value.
        this.speedOptions = CommunityScreensKt.listOf(new PlayerMediaSpeed[]{new PlayerMediaSpeed("0.5x", 0.5f), new PlayerMediaSpeed("0.75x", 0.75f), new PlayerMediaSpeed("1x", 1.0f), new PlayerMediaSpeed("1.25x", 1.25f), new PlayerMediaSpeed("1.5x", 1.5f), new PlayerMediaSpeed("2x", 2.0f)});
        // Used by getSelectedSpeed when the stored speed matches none of the options.
        this.defaultSpeed = new PlayerMediaSpeed("1x", 1.0f);
        // These four states hold the position, its formatted text, the duration range (starting at
        // 0..0) and the formatted duration.
        MutableFloatState floatState = androidx.compose.runtime.u2be_2.ˈ(0.0f);
        MutableState mutableState = androidx.compose.runtime.u2be_2.ˎ("");
        MutableState mutableState2 = androidx.compose.runtime.u2be_2.ˎ(kotlin.ranges.RangesKt.rangeTo(0.0f, 0.0f));
        MutableState mutableState3 = androidx.compose.runtime.u2be_2.ˎ("");
        // The seek bar's callbacks are bound references, so slider moves and the end of a drag
        // reach onSeekPosition and onFinishSeekPosition on this instance.
        PositionRef positionRef = new PositionRef(1, this, PlayerViewModel.class, "onSeekPosition", "onSeekPosition(F)V", 0, 16);
        ActionDispatcher actionDispatcher = new ActionDispatcher(0, this, PlayerViewModel.class, "onFinishSeekPosition", "onFinishSeekPosition()V", 0, 15);
        this.uiState = new SeekBarState(floatState, mutableState, mutableState2, mutableState3, positionRef, actionDispatcher);
        MutableState mutableState4 = androidx.compose.runtime.u2be_2.ˎ(Boolean.FALSE);
        MutableState mutableState5 = androidx.compose.runtime.u2be_2.ˎ(new PlayerMediaSpeed("1x", 1.0f));
        PositionRef positionRef2 = new PositionRef(1, this, PlayerViewModel.class, "onSelectPlayerSpeed", "onSelectPlayerSpeed(Lamen/blessed/app/player/internal/logic/PlayerMediaSpeed;)V", 0, 17);
        ActionDispatcher actionDispatcher2 = new ActionDispatcher(0, this, PlayerViewModel.class, "dismissSpeedDialog", "dismissSpeedDialog()V", 0, 16);
        // The dialog starts hidden (FALSE) with 1x selected, whatever speed is stored.
        this.speedState = new PlayerSpeedDialogViewState(mutableState4, this.speedOptions, mutableState5, positionRef2, actionDispatcher2);
        // -1 marks that no drag position has been recorded yet.
        this.lastPosition = -1L;
    }

    public static MediaPreference getPlaybackSpeed() {
        AppPreferences appPreferences = AppPreferences.INSTANCE;
        MediaPreference mediaPreference = (MediaPreference) appPreferences.getMediaPreference();
        // When nothing is stored, a default of speed 1.0f and repeat code 1 is used and is not
        // written back.
        if (mediaPreference == null) {
            mediaPreference = new MediaPreference(1.0f, 1);
        }
        return mediaPreference;
    }

    public static RepeatMode getRepeatOrder() {
        int repeatMode = getPlaybackSpeed().getRepeatMode();
        // A linear search for the first RepeatMode in ALL whose code equals the stored repeat
        // code.
        Iterator it = RepeatMode.ALL.iterator();

        Object obj = null;
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (((RepeatMode) next).code == repeatMode) {
                    obj = next;
                    break;
                }
            } else {
                break;
            }
        }

        RepeatMode code = (RepeatMode) obj;
        if (code == null) {
            // A stored code that matches no RepeatMode falls back to OrderPlay.
            return RepeatMode.OrderPlay;
        }
        return code;
    }

    public final PlayerMediaSpeed getSelectedSpeed() {
        float speed = getPlaybackSpeed().getSpeed();
        Iterator it = this.speedOptions.iterator();

        Object value = null;
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                // Exact float equality: a stored 1.25f selects the 1.25x option, while 1.1f
                // matches none and yields defaultSpeed.
                if (((PlayerMediaSpeed) next).value == speed) {
                    value = next;
                    break;
                }
            } else {
                break;
            }
        }

        return value == null ? this.defaultSpeed : (PlayerMediaSpeed) value;
    }

    public final void updateSeekPosition(PlayerMode mode) {
        MediaController playbackPlayer = PlayerStateHolder.player;
        MutableState holder = (MutableState) PlayerStateHolder.uiState.playerSource;
        // The mode goes into the shared PlayerStateHolder state, so every reader of playerSource
        // sees it.
        holder.setValue(mode);
        if (PlayerStateHolder.player == null) {
            Job job = PlayerStateHolder.progressJob;
            // A new progress job starts only when there is none or the old one is no longer
            // active, so repeated calls never run two at once.
            if (job == null || !job.isActive()) {
                PlayerStateHolder.progressJob = u2bfu2bf_2.ʽʽ(AppCoroutineScope.INSTANCE, null, null, new RefreshCoroutine(2, 24, null), 3);
            }
        }
        // Visibility is updated after the mode and the job are set up.
        PlayerStateHolder.updateContentVisibility();
    }

    public final void applyRepeatMode(RepeatMode mode) {
        MediaController playbackPlayer = this.mediaController;
        if (playbackPlayer != null) {
            // Maps by ordinal to Media3 repeat modes: 0 becomes REPEAT_MODE_OFF (0), 1 becomes
            // REPEAT_MODE_ONE (1), and 2 and 3 become REPEAT_MODE_ALL (2).
            int ordinal = mode.ordinal();
            int i2 = 2;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        i2 = 2;
                    } else {
                        i2 = 2;
                    }
                } else {
                    i2 = 1;
                }
            } else {
                i2 = 0;
            }

            playbackPlayer.setRepeatMode(i2);
            // Shuffle is turned on only for ShufflePlay and turned off for every other mode.
            playbackPlayer.setShuffleModeEnabled(mode == RepeatMode.ShufflePlay);

        }
    }

    public final void restartProgressJob() {
        Job launch;
        // Without a controller the running job is cancelled and cleared, so a later call with a
        // controller starts a new one.
        if (this.mediaController == null) {
            Job launchedJob = this.seekJob;
            if (launchedJob != null) {
                launchedJob.cancel(null);
            }
            this.seekJob = null;
        } else if (this.seekJob == null) {
            // Passes Dispatchers.getMain().getImmediate() and PlaybackCoroutine(this, null, 20),
            // tied to viewModelScope; the Job returned is stored so that a later call starts no
            // second job.
            launch = u2bfu2bf_2.ʽʽ(ViewModelKt.getViewModelScope(this), Dispatchers.getMain().getImmediate(), null, new PlaybackCoroutine(this, null, 20), 2);
            this.seekJob = launch;
        }
    }

    /** The slider moves: shows the position and keeps it until the drag ends. */
    public final void onSeekPosition(float position) {
        this.uiState.position.setValue(Float.valueOf(position));
        // The float is truncated toward zero before formatting: 90500.9f is formatted and stored
        // as 90500.
        this.uiState.positionFormat.setValue(TimeFormatter.format((long) position));
        this.lastPosition = (long) position;
    }

    /** Stores the chosen speed (keeping the repeat mode), applies it to the player and closes the dialog. */
    public final void onSelectPlayerSpeed(PlayerMediaSpeed speed) {
        this.speedState.selected.setValue(speed);
        // The stored repeat mode is read again and kept, so only the speed in the preference
        // changes.
        AppPreferences.INSTANCE.setMediaPreference(new MediaPreference(speed.value, getPlaybackSpeed().getRepeatMode()));
        MediaController controller = this.mediaController;
        if (controller != null) {
            // The preference is saved even without a controller; the live player changes only when
            // one is set.
            controller.setPlaybackSpeed(speed.value);
        }
        // The dialog closes through its own close action (the first commit's ActionDispatcher case 16).
        this.speedState.onSure.invoke();
    }
}
