/*
 * Holds the two click callbacks of the widget guide page and compares instances by value: two
 * states are equal when both callbacks' equals agree. hashCode is the addWidget hash times 31 plus
 * the notNow hash. Both callbacks must be non-null, since equals, hashCode and toString call
 * methods on them directly.
 */
package widget.guide;

import kotlin.jvm.functions.Function0;

public final class AppWidgetGuidePageViewState {

  public final Function0 onClickAddWidget;

  public final Function0 onClickNotNow;

  public AppWidgetGuidePageViewState(Function0 onClickAddWidget,
      Function0 onClickNotNow) {

    this.onClickAddWidget = onClickAddWidget;
    this.onClickNotNow = onClickNotNow;
  }

  @Override
  public final boolean equals(Object other) {

    if (this == other) {
      return true;
    } else
      return other instanceof AppWidgetGuidePageViewState && this.onClickAddWidget.equals(
          ((AppWidgetGuidePageViewState) other).onClickAddWidget) && this.onClickNotNow.equals(
          ((AppWidgetGuidePageViewState) other).onClickNotNow);
  }

  @Override
  public final int hashCode() {

    return this.onClickAddWidget.hashCode() * 31 + this.onClickNotNow.hashCode();
  }

  @Override
  public final String toString() {
    return "AppWidgetGuidePageViewState(onClickAddWidget=" + this.onClickAddWidget
        + ", onClickNotNow=" + this.onClickNotNow + ")";
  }
}
