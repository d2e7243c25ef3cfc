package app.ui2

/** A premium plan's row: its [label], the [salePrice] it sells at now and the [price] it was. */
class ColorStop(val label: String, val salePrice: String, val price: String)
