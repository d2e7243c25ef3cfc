package datastore

import androidx.datastore.core.DataStore
import records.RecordList

/** Records kept in a DataStore (SwitchingSuspendLambda case 3 reads the stored list). */
class RecordRepository(val store: DataStore<RecordList>)
