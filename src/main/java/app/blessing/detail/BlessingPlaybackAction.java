/*
 * Carries a Modifier, a millisecond timestamp and a source id, and on invoke with a Composer and
 * an Integer forwards them to one of three calls chosen by actionType. Each call also gets the
 * Composer and a changed value, and every branch passes its arguments in the same order with
 * changed last.
 */
package app.blessing.detail;

import com.facebook.appevents.u2cb_2;

import db.ComposeHelpers;


import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import ui.BlessingContentKt;
import kotlin.Unit;

public final class BlessingPlaybackAction implements kotlin.jvm.functions.Function2 {
  public final Modifier viewModel;

  public final long timestampMillis;

  public final String sourceId;

  public final int actionType;

  /**
   * actionType is stored as given; 0 and 1 select their own cases and every other value selects
   * PriceText.
   */
  public BlessingPlaybackAction(int flags, int actionType, long timestampMillis, String sourceId,
      Modifier viewModel) {
    this.actionType = actionType;
    this.viewModel = viewModel;
    this.timestampMillis = timestampMillis;
    this.sourceId = sourceId;
  }

  @Override
  public final Object invoke(Object composerValue, Object flagsValue) {
    switch (actionType){
      case 0:{
        Composer composer = (Composer)composerValue;
        ((Integer)flagsValue).intValue();
        int changed = u5d9u2cb.u2bc.ᵔ(1);
        BlessingContentKt.PlaybackContent(this.viewModel, this.timestampMillis, this.sourceId, composer, changed);
        break;
      }
      case 1:{
        Composer composer = (Composer)composerValue;
        ((Integer)flagsValue).intValue();
        int changed = u5d9u2cb.u2bc.ᵔ(1);
        u2cb_2.ﾞﾞ(this.viewModel, this.timestampMillis, this.sourceId, composer, changed);
        break;
      }
      default:{
        Composer composer = (Composer)composerValue;
        ((Integer)flagsValue).intValue();
        // This branch passes 7 to u5d9u2cb.u2bc.ᵔ where cases 0 and 1 pass 1.
        int changed = u5d9u2cb.u2bc.ᵔ(7);
        ComposeHelpers.PriceText(this.viewModel, this.timestampMillis, this.sourceId, composer, changed);
        break;
      }
    }

    return Unit.INSTANCE;
  }
}
