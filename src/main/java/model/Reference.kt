package model

/** What a listing's entry callbacks act on (no member of it is read there). */
class Reference
