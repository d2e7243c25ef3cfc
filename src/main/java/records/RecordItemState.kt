package records

/** A balance record's row: its [title], its [time] and the [amount] it changed the balance by. */
class RecordItemState(val title: String, val time: String, val amount: String)
