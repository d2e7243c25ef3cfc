package messages

/** A message read from the daily blessing event stream: a piece of text, or its end. */
abstract class MessageItem
