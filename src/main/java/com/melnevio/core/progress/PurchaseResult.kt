package com.melnevio.core.progress

/** Result of a shop purchase: success with the new state, or why it was refused. */
public sealed interface PurchaseResult {
    public data class Ok(val state: ProgressState) : PurchaseResult
    public data object AlreadyOwned : PurchaseResult
    public data object NotForSale : PurchaseResult
    /**
     * Either currency falling short refuses the whole purchase.
     */
    public data object NotEnough : PurchaseResult
    /**
     * Only freeze purchases report this.
     */
    public data object SlotsFull : PurchaseResult
}
