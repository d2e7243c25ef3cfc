package app.blessing.detail;

import onbackpressed.u2bbu2bb_2;

public final class BlessingCallbackAction implements kotlin.jvm.functions.Function0 {
  public final u2bbu2bb_2 callback;
  public final int actionType;

  public BlessingCallbackAction(u2bbu2bb_2 callback, int actionType) {
    this.actionType = actionType;
    this.callback = callback;
  }

  @Override
  public final Object invoke() {
    // Cases 0 to 4 tolerate a null callback; 5, 6 and the default call it directly and throw on
    // null.
    switch (actionType){
      case 0:{
        u2bbu2bb_2 target = this.callback;
        if (target != null) {
          target.ʽ();
        }
        return s8.u2bbu2bb_2.ʻ;
      }

      case 1:{
        u2bbu2bb_2 target = this.callback;
        if (target != null) {
          target.ʽ();
        }
        return s8.u2bbu2bb_2.ʻ;
      }

      case 2:{
        u2bbu2bb_2 target = this.callback;
        if (target != null) {
          target.ʽ();
        }
        return s8.u2bbu2bb_2.ʻ;
      }

      case 3:{
        u2bbu2bb_2 target = this.callback;
        if (target != null) {
          target.ʽ();
        }
        return s8.u2bbu2bb_2.ʻ;
      }

      case 4:{
        u2bbu2bb_2 target = this.callback;
        if (target != null) {
          target.ʽ();
        }
        return s8.u2bbu2bb_2.ʻ;
      }

      case 5:{
        this.callback.ʽ();
        break;
      }
      case 6:{
        // Only case 6 calls ʼ; every other case calls ʽ.
        this.callback.ʼ();
        break;
      }
      default:{
        this.callback.ʽ();
      }

    }

    return s8.u2bbu2bb_2.ʻ;
  }
}
