/*
 * Dispatcher whose behavior depends on the method called and, for execute, on the int kind given
 * at construction. Every method casts target to the type its branch needs. execute runs
 * event-store jobs: it reads the dropped-event counts into a report (kind 2), purges events older
 * than the configured age after recording them as dropped (kind 3), clears the dropped counts and
 * stamps the upload time (kind 4), or reschedules each transport context that still has events
 * (other kinds). The other methods serve the purge cursor, content dispatch to a View, fragment
 * operation cancel and consent success for the main activity.
 */
package app.ui;

import android.content.ClipData;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.SpecialEffectsController;

import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzbl;
import com.google.android.gms.internal.consent_sdk.zzbn;
import com.google.android.gms.internal.consent_sdk.zzcr;
import com.welrania.funphrases.MainActivity;

import consent.ConsentSuccessListener;
import content.ServiceHolder;
import input.ContentPayload;
import metrics.DropReason;
import metrics.MetricsReport;
import com.google.android.datatransport.runtime.TransportContext;
import receive.BasicContentBuilder;
import receive.ContentBuilder;
import receive.ReceivedContent;
import receive.ViewContentHelper;
import signal.CancelListener;
import store.EventDatabase;
import store.StoreFunction;
import sync.GuardedWork;
import upload.EventRescheduler;
import upload.MetricsUploader;
import values.ValueHolder;
import work.ResultCollector;

import java.util.HashMap;

public final class CallbackTask implements ConsentSuccessListener, GuardedWork, StoreFunction, CancelListener {

    /**
     * Receiver for every method. A target of the wrong type for the chosen method or kind fails
     * with ClassCastException at the cast.
     */
    public final Object target;
    /**
     * Only execute reads this; 2, 3 and 4 pick their branches and every other value falls to the
     * reschedule branch.
     */
    public final int kind;

    public CallbackTask(int i, Object target) {
        this.kind = i;
        this.target = target;
    }

    /**
     * Each database branch begins a transaction, marks it successful only after its work finished
     * without throwing, and ends it in finally, so an exception rolls the work back and reaches
     * the caller.
     */
    @Override
    public final Object execute() {
        SQLiteDatabase database;
        switch (this.kind) {
            case 2: {
                EventDatabase adapter = (EventDatabase) target;
                ValueHolder transportMetrics = new ValueHolder(2);
                HashMap backendEventLogStates = new HashMap();

                database = adapter.getDatabase();
                database.beginTransaction();

                MetricsReport logEventDropped;
                try {
                    // mapCursor hands the dropped-event rows to a ResultCollector built with the
                    // store, the new map and holder, and its result is cast to the report this
                    // branch returns.
                    logEventDropped = (MetricsReport) EventDatabase.mapCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new ResultCollector(adapter, backendEventLogStates, transportMetrics, 3));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return logEventDropped;
            }

            case 3: {
                EventDatabase logStoreHelper = (EventDatabase) target;
                // Cutoff time: now minus the max event age; e.g. now 1,000,000 ms and max age
                // 600,000 ms give 400,000, so only events stamped before 400,000 are touched.
                long l = logStoreHelper.clock.getTime() - logStoreHelper.config.maxEventAgeMs;
                database = logStoreHelper.getDatabase();
                database.beginTransaction();
                try {
                    String[] stringArray = new String[]{String.valueOf(l)};
                    // The old events are counted per transport before the delete and passed to the
                    // apply method of a kind 6 CallbackTask; run after the delete, this query
                    // would find no rows. The same one-element array binds the cutoff in both
                    // statements.
                    EventDatabase.mapCursor(database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", stringArray), new CallbackTask(6, logStoreHelper));
                    int removed = database.delete("events", "timestamp_ms < ?", stringArray);
                    database.setTransactionSuccessful();
                    // Returns the number of deleted rows; the finally block still ends the
                    // transaction after the return value is computed.
                    return removed;
                } finally {
                    database.endTransaction();
                }
            }

            case 4: {
                MetricsUploader container = (MetricsUploader) target;
                // The uploader's store must be an EventDatabase, or the cast throws before any
                // transaction starts.
                EventDatabase database2 = (EventDatabase) container.eventStore;
                database = database2.getDatabase();
                database.beginTransaction();

                try {
                    // Wiping the dropped counts and recording the upload time share one
                    // transaction, so either both take effect or neither does.
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + database2.clock.getTime()).execute();
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }

            default: {
                EventRescheduler repository = (EventRescheduler) target;
                // The kind 2 CursorMapper runs the query that returns the distinct transport
                // contexts joined to at least one event.
                Iterable<TransportContext> backends = (Iterable<TransportContext>) ((EventDatabase) repository.eventStore).runWithDatabase(new CursorMapper(2));

                for (TransportContext backend : backends) {
                    // Each backend that still holds events is handed to the scheduler once, with 1
                    // and false as the remaining arguments.
                    repository.scheduler.schedule(backend, 1, false);
                }
                return null;
            }
        }
    }

    /**
     * Cursor callback for the kind 3 purge: each row is a count and a transport name from the
     * grouped query, and each becomes one recordDropped call with reason MESSAGE_TOO_OLD. An empty
     * cursor records nothing; target must be the EventDatabase.
     */
    @Override
    public final Object apply(Object cursor) {
        EventDatabase owner = (EventDatabase) target;
        while (((Cursor) cursor).moveToNext()) {
            int count = ((Cursor) cursor).getInt(0);
            String transportName = ((Cursor) cursor).getString(1);
            owner.recordDropped(count, DropReason.MESSAGE_TOO_OLD, transportName);
        }
        return null;
    }

    /**
     * Builds received content from the payload in data and dispatches it to the target View.
     * Returns false early if the permission request throws; otherwise returns true only when
     * dispatch returns null.
     */
    public boolean commitContent(ServiceHolder data, int i2, Bundle bundle) {
        if (Build.VERSION.SDK_INT >= 25) {
            // Only when bit 1 of the flags is set and the API level is 25 or higher is permission
            // requested and the unwrapped content info put into the extras.
            if ((i2 & 1) != 0) {
                try {
                    ((ContentPayload)data.payload).requestPermission();
                } catch (Exception e) {
                    return false;
                }
                Parcelable inputContentInfo = (Parcelable) ((ContentPayload)data.payload)
                        .unwrap();

                // The extras are copied or created rather than changed in place, so this method
                // does not modify the caller's Bundle.
                if (bundle == null) {
                    bundle = new Bundle();
                } else {
                    bundle = new Bundle(bundle);
                }
                bundle.putParcelable(
                        "androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
            }
        }
        ClipData clipData = new ClipData(
                ((ContentPayload)data.payload).getDescription(),
                new ClipData.Item(((ContentPayload)data.payload).getContentUri()));
        ContentBuilder info;

        // From API 31 a ServiceHolder is used as the builder; older versions fill a
        // BasicContentBuilder's fields directly. Both get the same clip and source 2.
        if (Build.VERSION.SDK_INT >= 31) {
            info = new ServiceHolder(clipData, 2);
        } else {
            info = new BasicContentBuilder();
            ((BasicContentBuilder) info).clip = clipData;
            ((BasicContentBuilder) info).source = 2;
        }
        info.setLinkUri(((ContentPayload)data.payload).getLinkUri());
        info.setExtras(bundle);
        ReceivedContent content = info.build();

        // A null result from dispatch is treated as success; any returned content makes the method
        // return false.
        return ViewContentHelper.dispatchContent((View) target, content) == null;
    }

    /**
     * Target must be a fragment special-effects Operation; the cancel is passed straight to it.
     */
    @Override
    public void onCancel() {
        ((SpecialEffectsController.Operation) target).cancel();
    }

    /**
     * Target must be the MainActivity. When ads can already be requested, the listener runs at
     * once with a null error; otherwise the consent SDK is called with a zzbl built from the
     * activity and listener, plus the listener's onConsentStatusChanged as a second callback.
     */
    @Override
    public void onConsentInfoUpdateSuccess() {
        MainActivity activity = (MainActivity) target;
        ConsentUpdateListener listener = new ConsentUpdateListener(activity);

        boolean canRequestAds = zza.zza(activity).zzb().canRequestAds();

        if (canRequestAds) {
            listener.onConsentStatusChanged(null);
        } else {
            zzbn consentInfo = zza.zza(activity).zzc();
            zzcr.zza();

            consentInfo.zzb(new zzbl(activity, listener), listener::onConsentStatusChanged);
        }
    }
}
