package achievement

/** The server took the record and unlocked [achievementList]. */
class Failure(@JvmField val achievementList: List<*>?) : RecordPushResult
