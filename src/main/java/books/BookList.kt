package books

/** The books a blessing screen holds while it shows; cleared when the screen leaves. */
class BookList : ArrayList<Any?>()
