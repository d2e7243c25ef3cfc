/*
 * Holds an ad unit's response data for AdImpression and AdLoadFailure, and also serves as a media
 * session callback whose on-hooks are empty for subclasses to override. Below API 27,
 * onMediaButtonEvent turns play/pause and headset-hook presses into a double-tap detector. The
 * first press sets pending and posts a delayed message. A second press in time skips to the next
 * item, and dispatchPending turns a lone press into onPause or onPlay based on the session's
 * playback state.
 */
package app.ads2;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import androidx.media3.session.legacy.MediaDescriptionCompat;
import androidx.media3.session.legacy.PlaybackStateCompat;
import androidx.media3.session.legacy.RatingCompat;

import com.google.android.gms.ads.ResponseInfo;

import java.lang.ref.WeakReference;

import mediasession.ControllerInfo;
import mediasession.MediaSessionRecord;
import mediasession.SessionCallbackAdapter;

/**
 * Base class for ad responses; also receives media session callbacks.
 */
public abstract class AdResponseBase {
   // With the no-arg constructor these hold the lock, the callback adapter,
   // the session reference and the handler.
   public final Object adUnitId;
   /**
    * True while a single play/pause press is waiting for a possible second tap; dispatchPending
    * and the second tap both clear it.
    */
   public boolean pending;
   public Object responseInfo;
   public final Object adSource;
   public Object callbackRef;

   public AdResponseBase(String adUnitId, boolean pending, ResponseInfo responseInfo, String adSource, String callbackRef) {
      this.adUnitId = adUnitId;
      this.pending = pending;
      this.responseInfo = responseInfo;
      this.adSource = adSource;
      this.callbackRef = callbackRef;
   }

   public AdResponseBase() {
      this.adUnitId = new Object();
      this.adSource = new SessionCallbackAdapter(this);
      this.callbackRef = new WeakReference<>(null);
   }

   /**
    * Clears pending and the delayed message 1 before anything else, so a waiting press acts only
    * once, then toggles playback. A null state gives actions 0 and not playing, so nothing is
    * called. A playing state with no pause action also does nothing.
    */
   public void dispatchPending(MediaSessionRecord session, Handler handler) {
      if (pending) {
         pending = false;
         handler.removeMessages(1);
         PlaybackStateCompat state = session.playbackState;
         long actions;
         if (state == null) {
            actions = 0L;
         } else {
            actions = state.getActions();
         }

         // 3 is the playing state; 0x204 = play or play/pause, 0x202 = pause or play/pause
         boolean isPlaying = state != null && state.getState() == 3;
         boolean canPlay = (0x204L & actions) != 0L;
         // Example: state 3 with actions 0x200 gives 0x200 & 0x202 != 0, so onPause runs and
         // onPlay is never reached.
         if (isPlaying && (actions & 0x202L) != 0L) {
            onPause();
            return;
         }

         if (!isPlaying && canPlay) {
            onPlay();
         }
      }
   }

   /**
    * Empty session hooks; subclasses override the ones they handle.
    */
   public void onAddQueueItem(MediaDescriptionCompat description) {
   }

   public void onAddQueueItemAt(MediaDescriptionCompat description, int index) {
   }

   public void onCustomAction(String action, Bundle extras, ResultReceiver receiver) {
   }

   public void onCustomCommand(String command, Bundle extras) {
   }

   public void onFastForward() {
   }

   /**
    * Returns true when the press is used here. From API 27 on it returns false without reading the
    * intent. The casts expect the fields set by the no-arg constructor.
    */
   public boolean onMediaButtonEvent(Intent intent) {
      if (Build.VERSION.SDK_INT < 27) {
         MediaSessionRecord session;
         Handler handler;
         // Reads the session and handler together under the lock. A cleared weak reference or a
         // missing handler makes the method return false.
         synchronized (adUnitId) {
            session = (MediaSessionRecord) ((WeakReference) callbackRef).get();
            handler = (app.launch.SafeToastHandler) responseInfo;
         }

         if (session != null && handler != null) {
            KeyEvent keyEvent = (KeyEvent) intent.getParcelableExtra("android.intent.extra.KEY_EVENT");
            // Only key-down events (action 0) are handled; key-up events and a missing key event
            // fall through to false.
            if (keyEvent != null && keyEvent.getAction() == 0) {
               ControllerInfo controllerInfo = session.getControllerInfo();
               int keyCode = keyEvent.getKeyCode();
               // 79 = headset hook, 85 = media play/pause
               if (keyCode != 79 && keyCode != 85) {
                  // Any other key first resolves a waiting play/pause press, then reports the
                  // event as not handled.
                  dispatchPending(session, handler);
                  return false;
               }

               if (keyEvent.getRepeatCount() == 0) {
                  if (pending) {
                     // Second tap: 0x20 = skip to next action
                     handler.removeMessages(1);
                     pending = false;
                     PlaybackStateCompat state = session.playbackState;
                     if (((state == null ? 0L : state.getActions()) & 0x20L) != 0L) {
                        onSkipToNext();
                     }
                     return true;
                  }

                  // First tap: marks the press as waiting and posts message 1 with the controller
                  // info after the double-tap timeout.
                  pending = true;
                  handler.sendMessageDelayed(handler.obtainMessage(1, controllerInfo),
                          ViewConfiguration.getDoubleTapTimeout());
                  return true;
               }

               // Repeat events from a held key resolve any waiting press at once and are reported
               // as handled.
               dispatchPending(session, handler);
               return true;
            }
         }
      }
      return false;
   }

   public void onPause() {
   }

   public void onPlay() {
   }

   public void onPlayFromMediaId(String mediaId, Bundle extras) {
   }

   public void onPlayFromSearch(String query, Bundle extras) {
   }

   public void onPlayFromUri(Uri uri, Bundle extras) {
   }

   public void onPrepare() {
   }

   public void onPrepareFromMediaId(String mediaId, Bundle extras) {
   }

   public void onPrepareFromSearch(String query, Bundle extras) {
   }

   public void onPrepareFromUri(Uri uri, Bundle extras) {
   }

   public void onRemoveQueueItem(MediaDescriptionCompat description) {
   }

   public void onRewind() {
   }

   public void onSeekTo(long position) {
   }

   public void onSetPlaybackSpeed(float speed) {
   }

   public void onSetRating(RatingCompat rating) {
   }

   public void onSetRatingExtras(RatingCompat rating) {
   }

   public void onSetRepeatMode(int repeatMode) {
   }

   public void onSetShuffleMode(int shuffleMode) {
   }

   public void onSkipToNext() {
   }

   public void onSkipToPrevious() {
   }

   public void onSkipToQueueItem(long id) {
   }

   public void onStop() {
   }
}
