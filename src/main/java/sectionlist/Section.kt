package sectionlist

/** A titled section of a list and its items. */
class Section(val title: String, val items: List<Any?>)
