package app.jsbridge

typealias AlignmentSpec = PageAction
