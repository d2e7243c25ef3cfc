/*
 * Returns the activity's ViewModelStore when type is 0 and its default CreationExtras for any
 * other type, calling the activity's getter on every invoke. This lets one class serve as both
 * suppliers.
 */
package app.blessing.detail;

import amen.blessed.app.prayer.internal.blessing.detail.DailyBlessingDetailActivity;

public final class DailyBlessingDetailViewModelStoreProvider implements kotlin.jvm.functions.Function0 {
  public final DailyBlessingDetailActivity activity;

  public final int type;

  public DailyBlessingDetailViewModelStoreProvider(DailyBlessingDetailActivity activity, int type) {
    this.type = type;
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    switch (type){
      case 0:{
        return activity.getViewModelStore();
      }
      default:{
        return activity.getDefaultViewModelCreationExtras();
      }
    }
  }
}
