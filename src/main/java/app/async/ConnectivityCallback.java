/*
 * Routes connectivity events to one of three kinds of owner, chosen by the mode fixed at
 * construction. In mode 0, a lost network or changed capabilities makes the tracker query its
 * state again and set it. In mode 1, the latest NetworkCapabilities are written to the owner's
 * field a on each change and cleared to null on loss, with each write made under a lock on the
 * zzaws class. Mode 2 sets the owner's flag on availability, and any mode other than 0 and 1
 * clears it on loss. Events a mode does not handle go to the base NetworkCallback.
 */
package app.async;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.google.android.gms.internal.ads.zzaws;
import com.google.android.gms.internal.ads.zzcbh;

import java.util.Objects;

import work.WorkLogger;

/**
 * The mode fixes the owner's type. Mode 0 is a NetworkStateTracker, 1 is a zzaws, and anything
 * else is a zzcbh whose flag o tracks availability.
 */
public final class ConnectivityCallback extends ConnectivityManager.NetworkCallback {

    public final int mode;
    public final Object owner;

    public ConnectivityCallback(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onAvailable(Network network) {
        switch (mode) {
            case 2:
                ((zzcbh) owner).o.set(true);
                return;
            default:
                super.onAvailable(network);
                return;
        }
    }

    @Override
    public final void onLost(Network network) {
        switch (mode) {
            case 0:
                WorkLogger.get().log();
                NetworkStateTracker tracker = (NetworkStateTracker) owner;
                tracker.setState(tracker.queryState());
                return;
            case 1:
                synchronized (zzaws.class) {
                    ((zzaws) owner).a = null;
                    return;
                }
            default:
                ((zzcbh) owner).o.set(false);
                return;
        }
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        switch (mode) {
            case 0:
                Objects.toString(capabilities);
                WorkLogger.get().log();
                NetworkStateTracker tracker = (NetworkStateTracker) owner;
                tracker.setState(tracker.queryState());
                return;
            case 1:
                synchronized (zzaws.class) {
                    ((zzaws) owner).a = capabilities;
                }
                return;
            default:
                super.onCapabilitiesChanged(network, capabilities);
                return;
        }
    }
}
