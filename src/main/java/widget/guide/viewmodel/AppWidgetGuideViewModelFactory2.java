/*
 * Each invoke builds a new AppWidgetGuideViewModelFactory for the given AppWidgetGuideActivity; no
 * instance is kept between calls.
 */
package widget.guide.viewmodel;

import amen.blessed.app.personal.internal.widget.AppWidgetGuideActivity;

public final class AppWidgetGuideViewModelFactory2 implements kotlin.jvm.functions.Function0 {
  public final AppWidgetGuideActivity activity;

  public AppWidgetGuideViewModelFactory2(AppWidgetGuideActivity activity) {
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    return new AppWidgetGuideViewModelFactory(activity);
  }
}
