/*
 * Builds the state for the live top bar and its more-menu dialog. The constructor creates a
 * ChatroomSettingsState from the view-model scope, the scope and the loading-dialog state, and
 * takes its current RemindDialogState. It wraps a menu state that starts with false and holds
 * references to five handlers: balance, feedback, FAQs, settings and dismiss. The top-bar state
 * gets a role-based visibility value and a reference to showMoreMenuDialog. hideMenu replaces the
 * menu state with a copy whose visible flag is false.
 */
package app.chat.session;

import kotlin.NoWhenBranchMatchedException;
import androidx.lifecycle.ViewModelKt;

import app.livestream.schedule.LiveTopBarMoreMenuDialogViewState;
import app.livestream.schedule.LiveTopBarViewState;

import menu.MenuActionReference;

import app.model.RoomRole;

import chatroom.settings.ChatroomSettingsState;
import chatroom.settings.RemindDialogState;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

public abstract class MenuViewModel extends FaqViewModel {

   public final ChatroomSettingsState menuScope;
   public final RemindDialogState menuController;
   public final MutableState menuState;
   public final State audienceVisibility;
   public final MutableState moreMenuState;

   public MenuViewModel() {
      this.menuScope = new ChatroomSettingsState(ViewModelKt.getViewModelScope(this), this.getScope(), this.getLoadingDialogState());
      // Read once at construction, so menuController keeps this instance even if dialogState later
      // holds another.
      this.menuController = (RemindDialogState)this.menuScope.dialogState.getValue();

      MenuActionReference balanceClick = new MenuActionReference(0, this, MenuViewModel.class, "onMyBalanceClick", "onMyBalanceClick()V", 0, 25);
      MenuActionReference feedbackClick = new MenuActionReference(0, this, MenuViewModel.class, "onFeedbackClick", "onFeedbackClick()V", 0, 26);
      MenuActionReference faqsClick = new MenuActionReference(0, this, MenuViewModel.class, "onFaqsClick", "onFaqsClick()V", 0, 27);
      MenuActionReference settingsClick = new MenuActionReference(0, this, MenuViewModel.class, "onSettingsClick", "onSettingsClick()V", 0, 28);
      MenuActionReference dismissDialog = new MenuActionReference(0, this, MenuViewModel.class, "dismissMenuDialog", "dismissMenuDialog()V", 0, 29);

      this.menuState = androidx.compose.runtime.u2be_2.ˎ(new LiveTopBarMoreMenuDialogViewState(false, balanceClick, feedbackClick, faqsClick, settingsClick, dismissDialog));
      // Derived from the role, so a role set by refreshAudience changes this value.
      this.audienceVisibility = androidx.compose.runtime.u2be_2.ʾ(this::isMember);
      this.moreMenuState = androidx.compose.runtime.u2be_2.ˎ(new LiveTopBarViewState(audienceVisibility,
              new MenuActionReference(0, this, MenuViewModel.class, "showMoreMenuDialog", "showMoreMenuDialog()V", 0, 24)));
   }

   public final void hideMenu() {
      // The MutableState is given the value returned by withVisible instead of having its held
      // object changed, so readers of menuState are told of the update.
      this.menuState.setValue(LiveTopBarMoreMenuDialogViewState.withVisible((LiveTopBarMoreMenuDialogViewState)this.menuState.getValue(), false));
   }

   // The first two roles see the audience view, the third does not
   public final boolean isMember() {
      // Any RoomRole past the third ordinal throws NoWhenBranchMatchedException, so a new role
      // must be handled here before it can be stored in audienceState.
      int ordinal = ((RoomRole)((State)this.audienceSource).getValue()).ordinal();
      if (ordinal != 0 && ordinal != 1) {
         if (ordinal != 2) {
            throw new NoWhenBranchMatchedException();
         }
         return false;
      }
      return true;
   }
}
