package measure

/** An item of a lazy layout, measured. */
interface MeasuredItem
