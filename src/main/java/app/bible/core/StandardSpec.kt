package app.bible.core

/** A spec with its standard settings (DeferredFactory's kind 6 builds it). */
class StandardSpec
