package model

typealias SourceType = app.model.TextHighlightStyle
