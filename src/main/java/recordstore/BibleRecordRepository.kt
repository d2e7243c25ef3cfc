package recordstore

typealias BibleRecordRepository = app.prayer.blessing.NotificationBuilder
