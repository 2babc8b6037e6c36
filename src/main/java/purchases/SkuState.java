package purchases;

/**
 * The purchase state of one SKU, as BillingService publishes it.
 */
public enum SkuState {
    SKU_STATE_UNPURCHASED,
    SKU_STATE_PENDING,
    SKU_STATE_PURCHASED,
    /**
     * Acknowledge answers set this state; consume answers set SKU_STATE_UNPURCHASED.
     */
    SKU_STATE_PURCHASED_AND_ACKNOWLEDGED
}
