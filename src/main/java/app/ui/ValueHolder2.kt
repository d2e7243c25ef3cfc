package app.ui

import app.values.ValueBox

/** A boxed [value] paired with the [next] value, which may come boxed too. */
class ValueHolder2(val value: ValueBox, val next: Any?)
