/*
 * Holds a content id, a position and a duration in milliseconds and, when invoked with a Composer
 * and an Integer, hands them to one of three calls picked by actionType. Every branch also passes
 * the value u5d9u2cb.u2bc.ᵔ(7) returns, and the result is always Unit.
 */
package app.blessing.detail;

import com.facebook.appevents.u2cb_2;

import db.ComposeHelpers;


import androidx.compose.runtime.Composer;

import ui.BlessingContentKt;
import kotlin.Unit;

public final class BlessingAnalyticsAction implements kotlin.jvm.functions.Function2 {

  public final long durationMillis;
  public final long positionMillis;

  public final String contentId;

  public final int actionType;

  public BlessingAnalyticsAction(String contentId, long positionMillis, long durationMillis,
      int flags, int actionType) {
    this.actionType = actionType;
    this.contentId = contentId;
    this.positionMillis = positionMillis;
    this.durationMillis = durationMillis;
  }

  /**
   * Fixes actionType at 2, which no case label matches, so invoke sends objects built here to the
   * default branch and ComposeHelpers.CountLabel.
   */
  public BlessingAnalyticsAction(int flags, long positionMillis, long durationMillis,
      String contentId) {
    this.actionType = 2;
    this.positionMillis = positionMillis;
    this.durationMillis = durationMillis;
    this.contentId = contentId;
  }

  @Override
  public final Object invoke(Object composerValue, Object flagsValue) {

    // The default label sits before case 1, but Java matches labels by value: 0 goes to
    // AnalyticsContent, 1 goes to u2cb_2.ᐧᐧ, and any other value, such as 2 or -1, goes to
    // CountLabel.
    switch (actionType) {
      case 0: {

        Composer composer = (Composer) composerValue;
        ((Integer) flagsValue).intValue();
        int changed = u5d9u2cb.u2bc.ᵔ(7);
        BlessingContentKt.AnalyticsContent(changed,
            this.positionMillis, this.durationMillis, this.contentId, composer);

        break;
      }

      default: {

        Composer composer = (Composer) composerValue;
        ((Integer) flagsValue).intValue();
        int changed = u5d9u2cb.u2bc.ᵔ(7);
        ComposeHelpers.CountLabel(changed,
            this.positionMillis, this.durationMillis, this.contentId, composer);

        break;
      }

      case 1: {

        Composer composer = (Composer) composerValue;
        ((Integer) flagsValue).intValue();
        int changed = u5d9u2cb.u2bc.ᵔ(7);

        u2cb_2.ᐧᐧ(changed, positionMillis, durationMillis, contentId, composer);

        break;
      }
    }

    return Unit.INSTANCE;
  }
}
