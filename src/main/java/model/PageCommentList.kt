package model

/** Reply of behavior/verse/comment/pageCommentList; no caller reads its fields. */
class PageCommentList
