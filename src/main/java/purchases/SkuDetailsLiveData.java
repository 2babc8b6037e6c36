package purchases;

import androidx.lifecycle.MutableLiveData;

import com.welrania.funphrases.billing.BillingService;

/**
 * The live data of one SKU's details; BillingService keeps one per SKU and posts the details
 * the SKU query returns.
 */
public final class SkuDetailsLiveData extends MutableLiveData {
    public final BillingService service;

    /**
     * Adds nothing to MutableLiveData; service is only held, and the posted value is untyped.
     */
    public SkuDetailsLiveData(BillingService service) {
        this.service = service;
    }
}
