/*
 * Wraps an OnBackPressedDispatcher and, on invoke, either presses back or cancels the back gesture
 * according to actionType, always returning Unit.
 */
package app.blessing.detail;

import androidx.activity.OnBackPressedDispatcher;
import kotlin.Unit;

public final class BlessingCallbackAction implements kotlin.jvm.functions.Function0 {
  public final OnBackPressedDispatcher callback;
  public final int actionType;

  public BlessingCallbackAction(OnBackPressedDispatcher callback, int actionType) {
    this.actionType = actionType;
    this.callback = callback;
  }

  @Override
  public final Object invoke() {
    // Cases 0 to 4 are identical and do nothing when the dispatcher is null; cases 5, 6 and
    // default call it unchecked, so those action types need a non-null dispatcher.
    switch (actionType){
      case 0:{
        OnBackPressedDispatcher target = this.callback;
        if (target != null) {
          target.onBackPressed();
        }
        return Unit.INSTANCE;
      }

      case 1:{
        OnBackPressedDispatcher target = this.callback;
        if (target != null) {
          target.onBackPressed();
        }
        return Unit.INSTANCE;
      }

      case 2:{
        OnBackPressedDispatcher target = this.callback;
        if (target != null) {
          target.onBackPressed();
        }
        return Unit.INSTANCE;
      }

      case 3:{
        OnBackPressedDispatcher target = this.callback;
        if (target != null) {
          target.onBackPressed();
        }
        return Unit.INSTANCE;
      }

      case 4:{
        OnBackPressedDispatcher target = this.callback;
        if (target != null) {
          target.onBackPressed();
        }
        return Unit.INSTANCE;
      }

      case 5:{
        this.callback.onBackPressed();
        break;
      }
      case 6:{
        // Only case 6 cancels the back gesture; every other case presses back.
        this.callback.dispatchOnBackCancelled();
        break;
      }
      // Any actionType above 6 or below 0 lands here and behaves like case 5.
      default:{
        this.callback.onBackPressed();
      }

    }

    // Reached only from cases 5, 6 and default, which break out instead of returning early.
    return Unit.INSTANCE;
  }
}
