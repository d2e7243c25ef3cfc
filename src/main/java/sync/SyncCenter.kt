package sync

typealias SyncCenter = achievement.RecordSync
