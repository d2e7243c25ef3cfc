package dto

/** A contact's relation as the backend reports it: 1 say hello, 2 stranger, 3 friends. */
class RelationInfo(val status: Int)
