/*
 * Holds the state of the daily blessing feedback page: the current text, an "n/1000" counter,
 * whether submit is enabled, and the two callbacks the page calls. Typed text goes through
 * onInputChanged, which trims it to maxLength, rebuilds the view state and republishes the text on
 * inputState. Submission is handed to FeedbackSubmission. The constructor also records an
 * element-click analytics event, but only when a navigation is supplied.
 */
package feedback.viewmodel;

import amen.blessed.app.base.router.DailyBlessingFeedbackPageNavigation;

import androidx.compose.runtime.u2be_2;

import app.startup.ChapterSelection;
import kotlinx.coroutines.flow.MutableSharedFlow;

import app.api.BaseViewModel;

import billing.BillingClientCoroutine;

import app.dispatch3.ActionDispatcher;

import app.analytics2.AnalyticsEvents;

import androidx.compose.runtime.MutableState;

public final class DailyBlessingFeedbackViewModel extends BaseViewModel {
   public final MutableSharedFlow inputState;
   public final DailyBlessingFeedbackPageNavigation navigation;
   public final String screenName = "daily_blessings_feedback";
   public final int maxLength;
   public final MutableState uiState6;

   public DailyBlessingFeedbackViewModel(DailyBlessingFeedbackPageNavigation navigation) {
      this.navigation = navigation;
      this.inputState = ChapterSelection.create$default(0, 0, null, 7);
      this.maxLength = 1000;
      // The initial view state wires onInputChanged and onClickSubmit as function references. It
      // starts with empty text, the counter "0/1000" and submit disabled. Java runs the messages
      // and finished initializers before this constructor body, even though they appear below it.
      BillingClientCoroutine onInputChanged = new BillingClientCoroutine(1, this, DailyBlessingFeedbackViewModel.class, "onInputChanged", "onInputChanged(Ljava/lang/String;)V", 0, 21);
      ActionDispatcher onClickSubmit = new ActionDispatcher(0, this, DailyBlessingFeedbackViewModel.class, "onClickSubmit", "onClickSubmit()V", 0, 24);
      DailyBlessingFeedbackPageViewState viewState = new DailyBlessingFeedbackPageViewState("", "0/1000", (kotlin.jvm.functions.Function1) onInputChanged, false, (kotlin.jvm.functions.Function0) onClickSubmit);
      MutableState state = u2be_2.ˎ(viewState);
      this.uiState6 = state;
      if(navigation != null) {
         AnalyticsEvents.trackElementClick(navigation.getSource(), "daily_blessings_feedback", navigation.getPopCondition(), null, null);
      }

   }

   /** Messages (string resource ids) the page shows as toasts. */
   public final MutableSharedFlow messages =
         kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);

   /** Emits once the feedback is sent, and the page closes. */
   public final MutableSharedFlow finished =
         kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);

   public final DailyBlessingFeedbackPageViewState getState() {
      return (DailyBlessingFeedbackPageViewState) uiState6.getValue();
   }

   /** Keeps the typed text (already limited to maxLength by the page) and its counter. */
   public final void onInputChanged(String input) {
      // Text longer than maxLength is cut to its first 1000 characters, so a 1005-character paste
      // gives the counter "1000/1000". A null input throws here, before any state changes.
      String text = input.length() > maxLength ? input.substring(0, maxLength) : input;
      DailyBlessingFeedbackPageViewState state = getState();
      // Submit is enabled only when the text holds a non-whitespace character, so "   " gives the
      // counter "3/1000" with submit off. Both callbacks are carried over unchanged from the
      // previous state.
      uiState6.setValue(new DailyBlessingFeedbackPageViewState(text, text.length() + "/" + maxLength,
            state.getOnInputChanged(), !text.trim().isEmpty(), state.getOnClickSubmit()));
      // The text is published only after the view state is replaced, so collectors see the same
      // trimmed text the page shows.
      inputState.tryEmit(text);
   }

   /** Sends the typed feedback (the submit button's action). */
   public final Object copyBlessing(kotlin.coroutines.Continuation completion) {
      return FeedbackSubmission.submit(this, completion);
   }
}
