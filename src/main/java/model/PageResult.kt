package model

typealias PageResult = app.model.BibleRecordPagingWrap
