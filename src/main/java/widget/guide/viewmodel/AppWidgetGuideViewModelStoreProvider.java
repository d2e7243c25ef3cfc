/*
 * Returns the activity's ViewModelStore when type is 0 and its default CreationExtras for any
 * other type, calling the activity's getter on every invoke, so one class serves as both
 * suppliers.
 */
package widget.guide.viewmodel;

import amen.blessed.app.personal.internal.widget.AppWidgetGuideActivity;

public final class AppWidgetGuideViewModelStoreProvider implements kotlin.jvm.functions.Function0 {
  public final AppWidgetGuideActivity activity;

  public final int type;

  public AppWidgetGuideViewModelStoreProvider(AppWidgetGuideActivity activity, int type) {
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
