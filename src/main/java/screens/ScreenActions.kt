package screens

/** A screen's action callback; TaskRunner task 22 hands it a number drawn from 11 until 21. */
class ScreenActions(val callback: (Any?) -> Unit)
