package app.blessing.billing

/** How a plan's offer is priced: the base price, a free trial, a discounted first payment, or several discounted cycles. */
enum class PlanType { Original, Free, Discount, PayAsYouGo }
