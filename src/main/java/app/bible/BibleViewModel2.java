/*
 * Runs a reading timer on top of BibleReaderViewModel. A receiver registered on the application
 * for the system DATE_CHANGED broadcast is created in the constructor and unregistered in
 * onCleared. updateProgress turns elapsed and total seconds into an m:ss remaining-time text, a
 * progress fraction and a visibility flag held in timerState. loadIfEnabled and onRestart start or
 * restart a job built from SyncLoopCoroutine, while seekTo starts one with a position.
 */
package app.bible;

import android.content.IntentFilter;

import androidx.lifecycle.ViewModelKt;

import app.api.BaseViewModel;
import app.launch.AppPreferences;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.Locale;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.Job;

public abstract class BibleViewModel2 extends BibleReaderViewModel {
   public final com.facebook.internal.u2bf_2 dateChangedReceiver;
   public Job loadJob2;
   public final BibleReadTimerViewState timerState;
   public int seekTarget;

   public BibleViewModel2() {
      // timerState's three holders are created once here and then updated in place by
      // updateProgress.
      this.timerState = new BibleReadTimerViewState(androidx.compose.runtime.u2be_2.ˎ(Boolean.FALSE), androidx.compose.runtime.u2be_2.ˎ(""), androidx.compose.runtime.u2be_2.ˈ(0.0F));
      this.dateChangedReceiver = new com.facebook.internal.u2bf_2(this, 5);
      IntentFilter filter = new IntentFilter();
      filter.addAction("android.intent.action.DATE_CHANGED");
      // The receiver is registered on the application object, so it outlives this view model
      // unless onCleared unregisters it.
      BaseViewModel.getApp().registerReceiver(this.dateChangedReceiver, filter);
      z9.u2bfu2bf_2.ʽʽ(ViewModelKt.getViewModelScope(this), null, null, new ClearVersionLambda(this, null, 0), 3);
   }

   // Shows the remaining time as m:ss and the elapsed fraction clamped to [0, 1].
   public static final void updateProgress(BibleViewModel2 viewModel, long elapsed, long total) {
      // A negative elapsed value is treated as zero, and remaining is floored at zero, so the text
      // never shows negative time.
      if (elapsed < 0L) {
         elapsed = 0L;
      }

      long remaining = total - elapsed;
      if (remaining < 0L) {
         remaining = 0L;
      }

      // Values are seconds. Elapsed 45 of total 180 leaves 135, which formats as "2:15"; elapsed
      // 200 of 180 gives "0:00".
      long minutes = remaining / 60L;
      Object[] args = new Object[]{minutes, remaining % 60L};
      String readTime = String.format(Locale.US, "%d:%02d", Arrays.copyOf(args, args.length));
      // The division keeps three decimals rounded down, so 45/180 gives 0.250. A total of zero
      // makes BigDecimal.divide throw ArithmeticException.
      BigDecimal progress = (new BigDecimal(String.valueOf(elapsed))).divide(new BigDecimal(String.valueOf(total)), 3, RoundingMode.DOWN);
      BigDecimal zero = BigDecimal.ZERO;
      BigDecimal one = BigDecimal.ONE;
      // Values past the end, such as 200/180 giving 1.111, are clamped to 1.
      progress = kotlin.ranges.RangesKt.coerceIn(progress, zero, one);
      BibleReadTimerViewState state = viewModel.timerState;
      MutableState visibleState = (MutableState)state.getVisible();
      MutableState readTimeState = (MutableState)state.getReadTime();
      MutableState progressState = (MutableState)state.getProgress();
      readTimeState.setValue(readTime);
      progressState.setValue(progress.floatValue());
      boolean visible;
      // The timer stays visible only while progress is below 1, so it hides once the full duration
      // has elapsed.
      if (progress.compareTo(one) < 0) {
         visible = true;
      } else {
         visible = false;
      }

      visibleState.setValue(visible);
   }

   // Configured minutes converted to seconds, 180 seconds when none is set.
   public static long getDefaultDurationSeconds() {
      AppPreferences preferences = AppPreferences.INSTANCE;
      int minutes = preferences.getTodayBibleTaskReadMinuteTimeAtLeast();
      // A stored value of zero or less falls back to 180 seconds; 5 minutes gives 300.
      if (minutes <= 0) {
         return 180L;
      } else {
         return minutes * 60L;
      }
   }

   /** The date changed: today's reading time starts again from zero. */
   public final void onDateChanged() {
      z9.u2bfu2bf_2.ʽʽ(ViewModelKt.getViewModelScope(this), null, null, new ClearVersionLambda(this, null, 1), 3);
   }

   @Override
   public final void onCleared() {
      super.onCleared();
      // Unregistering here balances the constructor's registration on the application.
      BaseViewModel.getApp().unregisterReceiver(this.dateChangedReceiver);
   }

   public final void seekTo(long position) {
      // The position is passed to SyncLoopCoroutine, and the returned Job is not stored.
      z9.u2bfu2bf_2.ʽʽ(ViewModelKt.getViewModelScope(this), null, null, new SyncLoopCoroutine(this, position, null), 3);
   }

   public final void loadIfEnabled() {
      AppPreferences preferences = AppPreferences.INSTANCE;
      // Nothing starts unless the terms-of-service config exists and reports agreement.
      if (preferences.getTermsOfServiceAgreeConfig() == null || !preferences.getTermsOfServiceAgreeConfig().getAgreed()) {
         return;
      }

      // The timer job is the one the page's stop cancels (contentJob in FontSizeObserver and LifecycleDisposer).
      this.contentJob = this.loadJob2 = z9.u2bfu2bf_2.ʽʽ(ViewModelKt.getViewModelScope(this), null, null, new SyncLoopCoroutine(this, null), 3);
   }

   @Override
   public final void onRestart() {
      if (this.enabled) {
         // The previous job is cancelled first, so two timer jobs are not left running side by
         // side when loadIfEnabled starts a new one.
         Job job = this.loadJob2;
         if (job != null) {
            job.cancel(null);
         }

         this.loadJob2 = null;
         this.loadIfEnabled();
      }
   }
}
