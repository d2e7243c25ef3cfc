package content

/** One item of the content list: its title and text. */
class ContentItem(val title: String, val text: String)
