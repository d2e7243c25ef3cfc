/*
 * Writes popup analytics fields into a JSONObject. One class records a popup action and the other
 * a popup condition. Both write screen name, popup name and objective type and id, then run the
 * optional nested block last so its writes come after the base fields.
 */
package app.analytics2

import org.json.JSONObject

class PopupEventTracker(
	val screenName: PageRoute,
	val popName: String,
	val popAction: String?,
	val objectiveType: String?,
	val objectiveId: String?,
	val nestedBlock: (JSONObject.() -> Unit)?,
) : (JSONObject) -> Unit {
	private val baseBlock: JSONObject.() -> Unit

	init {
		baseBlock = {
			putJsonValue("\$screen_name", screenName)
			putOptionalString("pop_name", popName)
			putOptionalString("pop_action", popAction)
			putOptionalString("objective_type", objectiveType)
			putOptionalString("objective_id", objectiveId)
			nestedBlock?.invoke(this)
		}
	}

	override fun invoke(p1: JSONObject) {
		baseBlock.invoke(p1)
	}
}

class PopupConditionTracker(
	val screenName: PageRoute?,
	val popName: String,
	val popCondition: String?,
	val objectiveType: String?,
	val objectiveId: String?,
	val nestedBlock: (JSONObject.() -> Unit)?,
) : (JSONObject) -> Unit {
	private val baseBlock: JSONObject.() -> Unit

	init {
		baseBlock = {
			if (screenName != null) {
				putJsonValue("\$screen_name", screenName)
			}
			putOptionalString("pop_name", popName)
			putOptionalString("pop_condition", popCondition)
			putOptionalString("objective_type", objectiveType)
			putOptionalString("objective_id", objectiveId)
			nestedBlock?.invoke(this)
		}
	}

	override fun invoke(p1: JSONObject) {
		baseBlock.invoke(p1)
	}
}
