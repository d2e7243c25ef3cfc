/*
 * Keeps a Modifier, a start and end time in milliseconds and a track id. Each time it is invoked
 * with a Composer and an Integer, it passes them to BlessingContentKt.ShareContent together with
 * the value u5d9u2cb.u2bc.ᵔ(7) returns. Unlike the sibling actions in this package, it has no
 * actionType and only one target.
 */
package app.blessing.detail;


import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import ui.BlessingContentKt;
import kotlin.Unit;

public final class DailyBlessingShareAction implements kotlin.jvm.functions.Function2 {
  public final Modifier viewModel;

  public final long startMillis;

  public final long endMillis;

  public final String trackId;

  public DailyBlessingShareAction(Modifier viewModel, long startMillis,
      long endMillis, String trackId, int flags) {
    this.viewModel = viewModel;
    this.startMillis = startMillis;
    this.endMillis = endMillis;
    this.trackId = trackId;
  }

  @Override
  public final Object invoke(Object composerValue, Object flagsValue) {
    Composer composer = (Composer) composerValue;
    ((Integer) flagsValue).intValue();
    int changed = u5d9u2cb.u2bc.ᵔ(7);
    BlessingContentKt.ShareContent(this.viewModel, this.startMillis, this.endMillis,
        this.trackId, composer, changed);
    return Unit.INSTANCE;
  }
}
