package controllers

/** The controller of a list of labels (LazyItemContent's case 0 keys its row's click on it). */
interface ListController
