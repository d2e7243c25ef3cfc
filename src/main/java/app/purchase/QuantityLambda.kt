/*
 * Adds quantity and is_first_time to an event's JSON properties; trackCoinsTopUp accepts it as its
 * callback.
 */
package app.purchase

import app.json.putOptionalBoolean
import app.json.putOptionalNumber

import org.json.JSONObject

class QuantityLambda(
    val quantity: Double,
    val isFirstTime: Boolean,
) : (JSONObject) -> Unit {

    override fun invoke(properties: JSONObject) {
        properties.putOptionalNumber(
            name = "quantity",
            value = quantity,
        )
        properties.putOptionalBoolean(
            name = "is_first_time",
            value = isFirstTime,
        )
    }

}
