package base

import model.EventModel

/** Base of the event model implementations. */
abstract class EventModelBase : EventModel
