/*
 * Gets or creates the single BillingService through double-checked locking and keeps it in
 * billingService. startConnection is called on each construction, so every new holder shares the
 * one service but starts another connection attempt.
 */
package services;

import android.app.Application;

import com.welrania.funphrases.App;
import com.welrania.funphrases.billing.BillingService;

/**
 * Holds the process's one BillingService (BillingService.instance, made for App.productIds on
 * first use) and starts its connection.
 */
public final class ServiceHolder {
    public final BillingService billingService;

    public ServiceHolder(Application application) {
        BillingService service = BillingService.instance;
        if (service == null) {
            // The second read inside the lock stops two threads that both saw null from each
            // making a service.
            synchronized (BillingService.class) {
                service = BillingService.instance;
                if (service == null) {
                    service = new BillingService(application, App.productIds);
                    BillingService.instance = service;
                }
            }
        }
        this.billingService = service;
        service.startConnection();
    }
}
