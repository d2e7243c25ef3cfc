package widget.guide

/** Tells the widget guide page to close. */
object DismissEvent
