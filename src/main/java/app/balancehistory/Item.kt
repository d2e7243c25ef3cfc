/*
 * A balance entry row in the history list. getTimeMillis reports its createTime. equals, hashCode
 * and toString are written out by hand to cover every constructor field plus balanceIcon.
 * balanceIcon is the same drawable for every instance, so including it never changes an equality
 * result. equals and hashCode must stay in step: a field added to one must be added to the other,
 * or equal items could hash apart.
 */
package app.balancehistory

import amen.blessed.app.R
import app.model.BalanceType
import app.model.ChatBalanceHistory

class Item(
    val id: Long,
    val createTime: Long,
    val type: BalanceType,
    val title: String,
    val description: String,
    val balance: String,
    val originalData: ChatBalanceHistory,
) : TimeSource() {
    override fun getTimeMillis(): Long = createTime

    // Every entry shows the same coin icon
    val balanceIcon: Int
        get() = R.drawable.ic_coin

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Item) return false
        return id == other.id &&
            createTime == other.createTime &&
            type == other.type &&
            title == other.title &&
            description == other.description &&
            balance == other.balance &&
            balanceIcon == other.balanceIcon &&
            originalData == other.originalData
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 31 at each step. Long.hashCode
     * mixes the high and low 32 bits of id and createTime.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + createTime.hashCode()
        result = result * 31 + type.hashCode()
        result = result * 31 + title.hashCode()
        result = result * 31 + description.hashCode()
        result = result * 31 + balance.hashCode()
        result = result * 31 + balanceIcon.hashCode()
        result = result * 31 + originalData.hashCode()
        return result
    }

    override fun toString(): String {
        return buildString {
            append("Item(id=")
            append(id)
            append(", createTime=")
            append(createTime)
            append(", type=")
            append(type)
            append(", title=")
            append(title)
            append(", description=")
            append(description)
            append(", balance=")
            append(balance)
            append(", balanceIcon=")
            append(balanceIcon)
            append(", originalData=")
            append(originalData)
            append(")")
        }
    }
}
