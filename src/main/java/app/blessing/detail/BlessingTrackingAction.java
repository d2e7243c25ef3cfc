/*
 * Bundles a Modifier, a name, a start and end time and one extra payload, and on invoke routes
 * them with the Composer to TrackingContent, u2cb_2.ᴵᴵ or PlayerComponentsKt.twoLineText according
 * to actionType. The payload's type depends on the constructor: it is either a subtitle String or
 * a Function0 callback, and each branch casts it to the type it expects.
 */
package app.blessing.detail;

import com.facebook.appevents.u2cb_2;


import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import app.player.media.PlayerComponentsKt;

import ui.BlessingContentKt;
import kotlin.Unit;

public final class BlessingTrackingAction implements kotlin.jvm.functions.Function2 {
  public final Modifier viewModel;

  public final String name;
  public final long startMillis;
  public final long endMillis;
  /**
   * Typed Object because it holds either a String subtitle or a Function0; it must match
   * actionType, since invoke casts it without checking.
   */
  public final Object payload;
  public final int actionType;

  /**
   * Always sets actionType to 2, which reaches the default branch, the only branch that reads
   * payload as a String.
   */
  public BlessingTrackingAction(Modifier viewModel, String name,
      String subtitle, long startTime, long endTime, int flags) {
    this.actionType = 2;
    this.viewModel = viewModel;
    this.name = name;
    this.payload = subtitle;
    this.startMillis = startTime;
    this.endMillis = endTime;
  }

  /**
   * Needs actionType 0 or 1: a callback stored under any other actionType reaches the default
   * branch, whose String cast throws ClassCastException.
   */
  public BlessingTrackingAction(Modifier viewModel, String name, long startMillis,
      long endMillis, kotlin.jvm.functions.Function0 callback, int flags, int actionType) {
    this.actionType = actionType;
    this.viewModel = viewModel;
    this.name = name;
    this.startMillis = startMillis;
    this.endMillis = endMillis;
    this.payload = callback;
  }

  @Override
  public final Object invoke(Object composerValue, Object flagsValue) {
    switch (actionType){
      case 0:{
        kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0)this.payload;
        Composer composer = (Composer)composerValue;
        ((Integer)flagsValue).intValue();
        int changed = u5d9u2cb.u2bc.ᵔ(1);
        BlessingContentKt.TrackingContent(this.viewModel, this.name, this.startMillis, this.endMillis, callback, composer, changed);
        break;

      }
      case 1:{
        kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0)this.payload;
        Composer composer = (Composer)composerValue;
        ((Integer)flagsValue).intValue();
        int changed = u5d9u2cb.u2bc.ᵔ(1);
        u2cb_2.ᴵᴵ(this.viewModel, this.name, this.startMillis, this.endMillis, callback, composer, changed);
        break;
      }
      default:{
        String subtitle = (String)this.payload;
        Composer composer = (Composer)composerValue;
        ((Integer)flagsValue).intValue();
        int changed = u5d9u2cb.u2bc.ᵔ(7);
        PlayerComponentsKt.twoLineText(this.viewModel, this.name, subtitle, this.startMillis, this.endMillis, composer, changed);
        break;
      }
    }
    return Unit.INSTANCE;
  }
}
