package app.history

typealias SyveTiaCommentHistory = syvetia.SyveTiaCommentHistory
