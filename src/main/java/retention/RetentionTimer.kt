package retention

/** A retention check started for the entity [retentionEntityId]; its outcome follows. */
data class RetentionTimer(val retentionEntityId: Long)

/** The check of [timer] found the subscription active. */
data class RetentionActive(val timer: RetentionTimer)

/** The check of [timer] found the subscription no longer active. */
data class RetentionInactive(val timer: RetentionTimer)
