package app.blessing.detail;

import s8.u2bbu2bb_2;

import u5d9u2cb.u5d9_2;

import u5d9ufe73.u674_2;

import ui.BlessingContentKt;

public final class DailyBlessingShareAction implements h9.u2bf_2 {
  public final u674_2 viewModel;

  public final long startMillis;

  public final long endMillis;

  public final String trackId;

  public DailyBlessingShareAction(u674_2 viewModel, long startMillis,
      long endMillis, String trackId, int flags) {
    this.viewModel = viewModel;
    this.startMillis = startMillis;
    this.endMillis = endMillis;
    this.trackId = trackId;
  }

  @Override
  public final Object invoke(Object composerValue, Object flagsValue) {
    u5d9_2 composer = (u5d9_2) composerValue;
    ((Integer) flagsValue).intValue();
    // The changed mask always comes from the constant 7, never from the incoming argument.
    int changed = u5d9u2cb.u2bc.ᵔ(7);
    BlessingContentKt.ShareContent(this.viewModel, this.startMillis, this.endMillis,
        this.trackId, composer, changed);
    return u2bbu2bb_2.ʻ;
  }
}
