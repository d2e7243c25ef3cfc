package achievement

typealias RecordSyncManager = RecordSync
