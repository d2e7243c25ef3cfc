/*
 * Click action for one balance history entry, chosen by kind. Kind 1 opens the personal profile
 * page of the entry's gift anchor. Every other kind, including values outside 0 to 3, copies the
 * entry's id to the clipboard and shows the "copied" toast. Both constructors store the entry. The
 * one taking an OrderDetailDialogModel fixes kind to 1. invoke always returns Unit.
 */
package app.balancehistory;

import amen.blessed.app.R;
import amen.blessed.app.base.router.PersonalProfilePageNavigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.analytics2.PageRoute;

import app.launch.ToastUtils;

import app.model.ChatBalanceHistory;

import navigation.NavigationBuilder;

import app.util.clipboard.ClipboardHelper;

public final class BalanceHistoryMenuActions implements Function0 {
   /**
    * Only 1 leads to navigation; any other value takes the copy path.
    */
   public final int kind;
   public final ChatBalanceHistory cellType;

   public BalanceHistoryMenuActions(ChatBalanceHistory cellType, int kind) {
      this.kind = kind;
      this.cellType = cellType;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            // String.valueOf renders the id in decimal before it is copied.
            ClipboardHelper.copy(String.valueOf(this.cellType.getId()));
            ToastUtils.showToastFromResource(R.string.copied);
            break;
         case 1:
            ChatBalanceHistory.GiftDetail giftDetail = this.cellType.getGiftDetail();
            Long anchorId;
            // A missing gift detail and a missing anchor id both end with no navigation and no
            // toast; the action still returns Unit.
            if (giftDetail != null) {
               anchorId = giftDetail.getAnchorId();
            } else {
               anchorId = null;
            }

            if (anchorId != null) {
               // Unboxing is reached only after the null check above, so it cannot throw.
               long id = anchorId;
               PageRoute route = PageRoute.BalanceHistory;
               // The null second argument leaves that option unset, and PageRoute.BalanceHistory
               // records this screen as the source.
               PersonalProfilePageNavigation navigation = new PersonalProfilePageNavigation(id, null, route);
               // The parameter key is the class's fully qualified name, so the profile page must
               // read the navigation object back under that same key.
               String rawName = PersonalProfilePageNavigation.class.getName();
               ((NavigationBuilder) NavigationBuilder.create("PersonalProfilePage").withParam(rawName, navigation)).navigate();
            }
            return Unit.INSTANCE;
         case 2:
            ClipboardHelper.copy(String.valueOf(this.cellType.getId()));
            ToastUtils.showToastFromResource(R.string.copied);
            break;
         case 3:
            ClipboardHelper.copy(String.valueOf(this.cellType.getId()));
            ToastUtils.showToastFromResource(R.string.copied);
            break;
         default:
            ClipboardHelper.copy(String.valueOf(this.cellType.getId()));
            ToastUtils.showToastFromResource(R.string.copied);
      }

      return Unit.INSTANCE;
   }

   /**
    * The model argument is not read; this constructor always builds the navigation action.
    */
   public BalanceHistoryMenuActions(ChatBalanceHistory cellType, OrderDetailDialogModel model) {
      this.kind = 1;
      this.cellType = cellType;
   }
}
