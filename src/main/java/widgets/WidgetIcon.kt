package widgets

/** A widget guide's icon and what a tap on it does (its callback takes the entry's name). */
class WidgetIcon(val onFloatingBall: (String) -> Unit)
