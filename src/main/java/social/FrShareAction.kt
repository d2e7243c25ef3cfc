package social

/** A profile page's action: what a click on it does. */
class FrShareAction(val onClick: () -> Unit)
