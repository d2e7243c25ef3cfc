/*
 * View model for the page where a user types a prayer need. The constructor builds an API client
 * on the view-model scope. It then builds the page view state, whose text, counter, text-to-speech
 * flag and checkbox come from navigation and stored preferences, and a hidden content-confirmation
 * dialog state. The page callbacks are function references back into this object. Input edits and
 * checkbox changes replace the whole view state with a copy, so Compose readers of inputState see
 * each update. submitInput logs the click and sends a request through the client.
 */
package app.prayer.ui3;

import amen.blessed.app.R;
import amen.blessed.app.prayer.internal.prayer.logic.PrayerDemandNavigation;
import androidx.lifecycle.ViewModelKt;
import app.analytics2.AnalyticsEvents;
import app.analytics2.PageRoute;
import app.api.AgreementType;
import app.api.ApiService2;
import app.api.BaseViewModel;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.dialog2.MessageDialogViewState;
import app.launch.AppPreferences;
import app.model.GptStatus;
import app.reflect.FunctionReferenceLambda;
import app.references.ActionReference;
import kotlinx.coroutines.flow.MutableSharedFlow;
import app.startup.FlowBuilders;

public final class PrayerDemandViewModel extends BaseViewModel {
   /**
    * Static, so every instance shares it. It is used only when the navigation asks to echo input.
    */
   public static String prefill = "";
   public final ApiService2 chatClient;
   public final int maxLength;
   public final MutableSharedFlow events;
   private final MutableState inputState;
   public final MutableState<MessageDialogViewState> confirmationDialogState;
   /** Messages (string resource ids or texts) the page shows as toasts. */
   public final MutableSharedFlow messages =
         kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);

   public PrayerDemandViewModel(PrayerDemandNavigation navigation) {
      // Reads static state of the API classes before the client is built.
      Object client = ApiService2.Companion.getClient();
      CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
      AgreementType[] agreementTypes = AgreementType.values();
      // The base address comes from the app.api.url system property, with a built-in default when
      // the property is unset.
      this.chatClient = new ApiService2(System.getProperty("app.api.url", "https://api.service.example"), viewModelScope);
      // The counter in the initial state counts the echoed input against this limit.
      this.maxLength = 1000;
      boolean defaultChecked = false;
      this.events = FlowBuilders.createChannel(0, 0, null, 7);
      // A null navigation, or one that does not ask for echoing, starts the page with empty text.
      String input = navigation != null && navigation.getEchoInput() ? prefill : "";
      AppPreferences preferences = AppPreferences.INSTANCE;
      // The stored GPT status and the stored checkbox value.
      GptStatus gptStatus = preferences.getGptStatus();
      boolean ttsEnabled;
      // With no stored GPT status, text-to-speech counts as off.
      if (gptStatus != null) {
         ttsEnabled = gptStatus.getTtsStatus();
      } else {
         ttsEnabled = false;
      }

      // The stored checkbox value is used only when text-to-speech is enabled. Otherwise the box
      // starts unchecked, so a null status gives false and false.
      boolean sayThePrayerWithMeChecked = ttsEnabled
         ? preferences.getSayThePrayerWithMeChecked()
         : defaultChecked;
      // Function references let the page call back into this view model without holding the view
      // model type itself.
      FunctionReferenceLambda onInputChanged = new FunctionReferenceLambda(1, this, PrayerDemandViewModel.class, "onInputChanged", "onInputChanged(Ljava/lang/String;)V", 0, 22);
      FunctionReferenceLambda onCheckedChanged = new FunctionReferenceLambda(1, this, PrayerDemandViewModel.class, "onSayThePrayerWithMeCheckedChanged", "onSayThePrayerWithMeCheckedChanged(Z)V", 0, 23);
      ActionReference onClickConfigButton = new ActionReference(0, this, PrayerDemandViewModel.class, "onClickConfigButton", "onClickConfigButton()V", 0, 29);
      // The counter is built as length, slash, limit. For example, a prefill of "Amen" shows
      // "4/1000".
      this.inputState = androidx.compose.runtime.u2be_2.ˎ(
         new PrayerDemandPageViewState(
            input,
            input.length() + "/" + this.maxLength,
            onInputChanged,
            ttsEnabled,
            sayThePrayerWithMeChecked,
            onCheckedChanged,
            onClickConfigButton
         )
      );
      // The dialog strings are resolved once here, so the dialog keeps them for this view model's
      // lifetime.
      String confirmationText = BaseViewModel.getStringSafe(R.string.pray_content_confirmation);
      String cancelText = BaseViewModel.getStringSafe(R.string.cancel_en);
      String continueText = BaseViewModel.getStringSafe(R.string.continue_en);
      ActionReference dismissDialog = new ActionReference(0, this, PrayerDemandViewModel.class, "dismissContentConfirmationDialog", "dismissContentConfirmationDialog()V", 0, 27);
      ActionReference confirmContent = new ActionReference(0, this, PrayerDemandViewModel.class, "confirmationContent", "confirmationContent()V", 0, 28);
      // The dialog starts hidden. Cancel and dismiss both run dismissContentConfirmationDialog,
      // and continue runs confirmationContent.
      this.confirmationDialogState = androidx.compose.runtime.u2be_2.ˎ(
         new MessageDialogViewState(
            false,
            "",
            confirmationText,
            false,
            cancelText,
            continueText,
            dismissDialog,
            dismissDialog,
            confirmContent
         )
      );
   }

   public final void submitInput() {
      // The click is logged before the request is sent.
      AnalyticsEvents.trackElementClick(PageRoute.PrayerNeedInput, "next", null, null, new PrayerActionHandler(this, 1));
      PrayerDemandRequest request = new PrayerDemandRequest(this);
      PrayerActionHandler onError = new PrayerActionHandler(this, 0);
      // Failures go to a PrayerActionHandler with tag 0; tag 1 is the one handed to the analytics
      // call.
      this.chatClient.request(request, onError);
   }

   public final PrayerDemandPageViewState getInputState() {
      // The value is read fresh from the state holder on each call, so callers always get the
      // latest copy.
      return (PrayerDemandPageViewState)((State)this.inputState).getValue();
   }

   /** The need's text changed: it is kept up to maxLength characters, and the counter follows. */
   public final void onInputChanged(String input) {
      // Longer text is cut, not rejected. For example, 1005 characters keep the first 1000 and the
      // counter reads "1000/1000".
      String text = input.length() > this.maxLength ? input.substring(0, this.maxLength) : input;
      PrayerDemandPageViewState state = this.getInputState();
      // Only the text and counter change; the callbacks and checkbox fields are carried over from
      // the current state.
      this.inputState.setValue(state.copy(
         text, text.length() + "/" + this.maxLength, state.getOnInputChanged(), state.getSayThePrayerWithMeIsEnabled(),
         state.getSayThePrayerWithMeChecked(), state.getOnSayThePrayerWithMeCheckedChanged(), state.getOnClickConfigButton()));
   }

   /** The "say the prayer with me" box changed; the choice is kept for the next prayer. */
   public final void onSayThePrayerWithMeCheckedChanged(boolean checked) {
      // The preference is saved before the view state changes.
      AppPreferences.INSTANCE.setSayThePrayerWithMeChecked(checked);
      PrayerDemandPageViewState state = this.getInputState();
      this.inputState.setValue(state.copy(
         state.getInput(), state.getLimitTips(), state.getOnInputChanged(), state.getSayThePrayerWithMeIsEnabled(),
         checked, state.getOnSayThePrayerWithMeCheckedChanged(), state.getOnClickConfigButton()));
   }
}
