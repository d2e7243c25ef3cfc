/*
 * Supplies a new BlessingDetailViewModelFactory bound to the given DailyBlessingDetailActivity
 * each time invoke runs; nothing is cached between calls.
 */
package app.blessing.detail;

import amen.blessed.app.prayer.internal.blessing.detail.DailyBlessingDetailActivity;

public final class DailyBlessingDetailViewModelFactory implements kotlin.jvm.functions.Function0 {
  public final DailyBlessingDetailActivity activity;

  public DailyBlessingDetailViewModelFactory(DailyBlessingDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    return new BlessingDetailViewModelFactory(activity);
  }
}
