/*
 * Holds the Compose state for one conversation's settings page and sends the page's actions either
 * to ConversationSettingsActions or to local dialog flags. The constructor builds the page state,
 * two confirmation dialogs and a report dialog. Each callback it creates names a method of this
 * class. It then launches UserProfileLoader in the view-model scope. Blocking and clearing history
 * take two steps: the first action only raises a visibility flag, and the confirm callback lowers
 * that flag before doing the work. Muting and unblocking act at once.
 */
package app.dialog;

import androidx.lifecycle.ViewModelKt;

import app.api.BaseViewModel;
import app.blessed.callbacks.ValueChangeCallback;
import app.chat.messages.SendTextMessageCallback;
import app.community.ui.CommunityReports;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import coroutines.CoroutineLauncher;
import app.dispatch.MessageRepository;
import app.dialog.report.ReportDialogViewState;

public final class ConversationSettingsViewModel extends BaseViewModel {
  /**
   * When built from saved state this comes from ConversationSettingsActions.userIdOf; its decimal
   * text is what the report dialog carries, so id 42 is reported as "42".
   */
  public final long conversationId;
  /**
   * Both constructors end up here, so this is fixed to MessageRepository.DEFAULT; getOwner reads
   * the signed-in user from it.
   */
  public final MessageRepository dispatcher;

  /**
   * getViewState casts this state's value to ChatSettingsViewState, so any value written here must
   * keep that type or the getter throws ClassCastException.
   */
  public final MutableState viewState;
  /**
   * The same MutableState object is handed into blockDialog's view state, so the methods below and
   * that dialog state share one flag rather than two copies.
   */
  public final MutableState blockDialogVisible;
  public final MutableState blockDialog;
  /**
   * Shared with clearHistoryDialog in the same way blockDialogVisible is shared with blockDialog.
   */
  public final MutableState clearHistoryDialogVisible;
  public final MutableState clearHistoryDialog;
  /**
   * Created with its leading flag false; opening and closing go through
   * ConversationSettingsActions.showReport, not through a visibility field of this class.
   */
  public final MutableState reportDialog;

  public ConversationSettingsViewModel(long conversationId) {
    this.conversationId = conversationId;
    // Neither constructor accepts another repository.
    this.dispatcher = MessageRepository.DEFAULT;

    // State setup
    SwitchState muteNotificationsState = new SwitchState(
            new ValueChangeCallback(1, this, ConversationSettingsViewModel.class, "onMuteCheckedChange", "onMuteCheckedChange(Z)V", 0, 19),
            false
    );

    // Both switches start unchecked. Toggling them leads to onMuteCheckedChange and
    // onBlockCheckedChange with the new checked value.
    SwitchState blockUserState = new SwitchState(
            new ValueChangeCallback(1, this, ConversationSettingsViewModel.class, "onBlockCheckedChange", "onBlockCheckedChange(Z)V", 0, 20),
            false
    );

    // The two leading strings start empty; the three no-argument callbacks send avatar, report and
    // clear-history taps to this class.
    ChatSettingsViewState initialViewState = new ChatSettingsViewState(
            "", "", muteNotificationsState, blockUserState,
            new SendTextMessageCallback(0, this, ConversationSettingsViewModel.class, "onHeadPortraitClick", "onHeadPortraitClick()V", 0, 25),
            new SendTextMessageCallback(0, this, ConversationSettingsViewModel.class, "onReportClick", "onReportClick()V", 0, 26),
            new SendTextMessageCallback(0, this, ConversationSettingsViewModel.class, "showClearChatHistoryFunctionDialog", "showClearChatHistoryFunctionDialog()V", 0, 27)
    );
    this.viewState = androidx.compose.runtime.u2be_2.ˎ(initialViewState);

    this.blockDialogVisible = androidx.compose.runtime.u2be_2.ˎ(Boolean.FALSE);

    // Confirm goes to onBlockClick and cancel to dismissBlockFunctionDialog; message and button
    // text are fetched through getStringSafe once, here in the constructor.
    this.blockDialog = androidx.compose.runtime.u2be_2.ˎ(new BlockFunctionDialogViewState(
            blockDialogVisible,
            BaseViewModel.getStringSafe(amen.blessed.app.R.string.you_will_not_receive_any_messages_from_this_person_after_blocking_block_now),
            BaseViewModel.getStringSafe(amen.blessed.app.R.string.block),
            new SendTextMessageCallback(0, this, ConversationSettingsViewModel.class, "onBlockClick", "onBlockClick()V", 0, 20),
            new SendTextMessageCallback(0, this, ConversationSettingsViewModel.class, "dismissBlockFunctionDialog", "dismissBlockFunctionDialog()V", 0, 21)
    ));

    this.clearHistoryDialogVisible = androidx.compose.runtime.u2be_2.ˎ(Boolean.FALSE);

    // Reuses BlockFunctionDialogViewState with clear-history text; confirm goes to
    // onClearChatHistory and cancel to dismissClearChatHistoryFunctionDialog.
    this.clearHistoryDialog = androidx.compose.runtime.u2be_2.ˎ(new BlockFunctionDialogViewState(
            clearHistoryDialogVisible,
            BaseViewModel.getStringSafe(amen.blessed.app.R.string.clear_all_chat_history_with_this_person),
            BaseViewModel.getStringSafe(amen.blessed.app.R.string.clear),
            new SendTextMessageCallback(0, this, ConversationSettingsViewModel.class, "onClearChatHistory", "onClearChatHistory()V", 0, 22),
            new SendTextMessageCallback(0, this, ConversationSettingsViewModel.class, "dismissClearChatHistoryFunctionDialog", "dismissClearChatHistoryFunctionDialog()V", 0, 23)
    ));

    // Built with the report categories from CommunityReports and the conversation id as text;
    // submitting delivers the chosen Item to onSubmitReportClick.
    this.reportDialog = androidx.compose.runtime.u2be_2.ˎ(new ReportDialogViewState(
            false,
            CommunityReports.reportCategories(),
            String.valueOf(conversationId),
            new ValueChangeCallback(1, this, ConversationSettingsViewModel.class, "onSubmitReportClick", "onSubmitReportClick(Lamen/blessed/app/messages/internal/conversation/dialog/logic/ReportDialogViewState$Item;)V", 0, 18),
            new SendTextMessageCallback(0, this, ConversationSettingsViewModel.class, "dismissReportDialog", "dismissReportDialog()V", 0, 24)
    ));

    // Runs last, after every final field is assigned, so UserProfileLoader, which receives this,
    // cannot see an unassigned field.
    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new UserProfileLoader(this, null), 3);
  }

  public final ChatSettingsViewState getViewState() {
    return (ChatSettingsViewState) ((State) viewState).getValue();
  }

  /** Built by the page's default factory: the other user comes from the navigation extra. */
  public ConversationSettingsViewModel(androidx.lifecycle.SavedStateHandle handle) {
    // Delegates to the long constructor, so both paths build identical state.
    this(ConversationSettingsActions.userIdOf(handle));
  }

  /** The signed-in user's id, for whom the settings are saved. */
  public final String getOwner() {
    return dispatcher.currentUser();
  }

  public final void onMuteCheckedChange(boolean checked) {
    ConversationSettingsActions.setMute(this, checked);
  }

  /**
   * Checking the switch only asks for confirmation, and the block itself happens in onBlockClick.
   * Unchecking unblocks at once with no dialog.
   */
  public final void onBlockCheckedChange(boolean checked) {
    if (checked) {
      blockDialogVisible.setValue(Boolean.TRUE);
    } else {
      ConversationSettingsActions.setBlocked(this, false);
    }
  }

  /**
   * Hides the dialog before blocking, so the dialog is closed even if setBlocked fails.
   */
  public final void onBlockClick() {
    blockDialogVisible.setValue(Boolean.FALSE);
    ConversationSettingsActions.setBlocked(this, true);
  }

  /**
   * Only hides the dialog; no block is recorded.
   */
  public final void dismissBlockFunctionDialog() {
    blockDialogVisible.setValue(Boolean.FALSE);
  }

  public final void onHeadPortraitClick() {
    ConversationSettingsActions.openProfile(this);
  }

  /**
   * Passes true to open the report dialog; dismissReportDialog passes false to close it.
   */
  public final void onReportClick() {
    ConversationSettingsActions.showReport(this, true);
  }

  public final void dismissReportDialog() {
    ConversationSettingsActions.showReport(this, false);
  }

  public final void onSubmitReportClick(app.dialog.report.ReportDialogViewState.Item item) {
    ConversationSettingsActions.submitReport(this, item);
  }

  /**
   * Only shows the confirmation; the clearing happens in onClearChatHistory.
   */
  public final void showClearChatHistoryFunctionDialog() {
    clearHistoryDialogVisible.setValue(Boolean.TRUE);
  }

  public final void dismissClearChatHistoryFunctionDialog() {
    clearHistoryDialogVisible.setValue(Boolean.FALSE);
  }

  /** Clears the chat's history; the page then closes (see ConversationSettingsScreen). */
  public final void onClearChatHistory() {
    // The dialog is hidden first, then ConversationSettingsActions.clearHistory runs.
    clearHistoryDialogVisible.setValue(Boolean.FALSE);
    ConversationSettingsActions.clearHistory(this);
  }

  /** Set once the chat history is cleared. */
  public final MutableState historyCleared = androidx.compose.runtime.u2be_2.ˎ(Boolean.FALSE);
}
