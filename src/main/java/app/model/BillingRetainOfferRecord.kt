/*
 * Stores an offer strategy and a retain dialog action only as Int type codes under the annotated
 * JSON keys, and rebuilds the objects from those codes on each read.
 */
package app.model

import offer.OfferBase as OfferStrategy
import com.google.gson.annotations.SerializedName

class BillingRetainOfferRecord(offerStrategy: OfferStrategy,retainDialogAction:RetainDialogActionType){
	@field:SerializedName("offerStrategyType")
	private val offerStrategyType:Int = offerStrategy.type
	
	@field:SerializedName("retainDialogActionType")
	private val retainDialogActionType:Int = retainDialogAction.type
	
	/**
	 * Type code 2 maps back to LuckyDrawOffer.INSTANCE and every other code maps to
	 * NothingOffer.INSTANCE, so a strategy of any other type reads back as NothingOffer.
	 */
	val offerStrategy:OfferStrategy get() = when(offerStrategyType){
		2->LuckyDrawOffer.INSTANCE
		else->NothingOffer.INSTANCE
	}
	
	val retainDialogAction:RetainDialogActionType get() {
		// Returns the first entry in RetainDialogActionType.all whose type matches the stored
		// code; an unknown code falls back to NoShow.
		return RetainDialogActionType.all.firstOrNull{it.type == retainDialogActionType}?:RetainDialogActionType.NoShow
	}
	
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is BillingRetainOfferRecord) return false
		
		if (offerStrategyType != other.offerStrategyType) return false
		if (retainDialogActionType != other.retainDialogActionType) return false
		
		return true
	}
	
	override fun hashCode(): Int {
		var result = offerStrategyType
		result = 31 * result + retainDialogActionType
		return result
	}
	
	override fun toString(): String = "BillingRetainOfferRecord(offerStrategyType=$offerStrategyType, retainDialogActionType=$retainDialogActionType)"
	
	
}
