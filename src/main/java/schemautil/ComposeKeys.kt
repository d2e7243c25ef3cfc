package schemautil

import dbschema.TableInfo
import dbschema.TableInfoColumn

/** Helpers the schema delegate's table checks share. */
object ComposeKeys {
    /** Adds the table's last [column] under [name] and returns its (empty) set of foreign keys. */
    @JvmStatic
    fun buildSet(columns: HashMap<String, TableInfoColumn>, name: String, column: TableInfoColumn, foreignKeyCount: Int): HashSet<Any> {
        columns[name] = column
        return HashSet(foreignKeyCount)
    }

    /** The schema mismatch message: what was expected and what the database holds. */
    @JvmStatic
    fun describeMismatch(expectedLabel: String, expected: TableInfo, foundLabel: String, found: TableInfo): String =
        expectedLabel + expected + foundLabel + found
}
