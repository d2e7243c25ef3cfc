package messageoptions

/** A message's menu: its entries' labels. */
class MessageMenuState(val entries: List<String>)
