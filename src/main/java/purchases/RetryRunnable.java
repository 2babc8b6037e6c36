package purchases;

import com.welrania.funphrases.billing.BillingService;

/**
 * Posted by BillingService after a failed setup: starts the connection again.
 */
public final class RetryRunnable implements Runnable {
    public final int kind;
    public final BillingService service;

    public RetryRunnable(int kind, BillingService service) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public void run() {
        service.startConnection();
    }
}
