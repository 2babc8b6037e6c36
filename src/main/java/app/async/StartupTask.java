/*
 * One Runnable type carries many small deferred jobs: the kind chosen at construction picks a
 * branch of run(), which casts target and payload to that branch's types. Branches notify
 * constraint listeners, poll billing and ad setup on a Handler until ready, time out billing
 * requests, deliver loader results, drain a limited coroutine dispatcher, collect media track
 * metadata, and complete Task continuations and listener callbacks. Several branches repost this
 * same object through postDelayed, dispatch or postOnAnimation, so its fields must stay valid
 * across runs. Only payload is mutable, and only kind 12 rewrites it.
 */
package app.async;

import core.FetchResult;
import core.ViewFieldCache;

import com.android.billingclient.api.BillingClient;
import billingclient.BillingConstants;
import billingclient.BillingEvents;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;

import coroutines.ErrorLogger;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.coroutines.EmptyCoroutineContext;

import fontrequest.TypefaceListener;
import fontrequest.ServiceHolder;
import callbacks.ResultCallback;
import work.RetryResult;
import workers.Releaser;
import futures.ResultFuture;
import kotlinx.coroutines.internal.LimitedDispatcher;
import loader.AsyncLoader;
import loader.LoadTask;
import purchases.ResponseListener;
import tasks.CallableTask;
import tasks.ContinuationTask;
import tasks.TaskExecutor;
import tasks.TaskListeners;
import dragging.DragState;
import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.view.menu.MenuBuilder;
import tabs.ChannelHolder;
import constraints.ConstraintListener;

import android.content.Context;
import android.graphics.Typeface;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzn;
import com.google.android.gms.ads.internal.util.client.zzm;
import com.google.android.gms.ads.internal.zzu;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.zzaqc;
import com.google.android.gms.internal.ads.zzaqq;
import com.google.android.gms.internal.ads.zzban;
import com.google.android.gms.internal.ads.zzbao;
import com.google.android.gms.internal.ads.zzbax;
import com.google.android.gms.internal.ads.zzbdz;
import com.google.android.gms.internal.ads.zzbtg;
import com.google.android.gms.internal.ads.zzccr;
import com.google.android.gms.internal.ads.zzccs;
import com.google.android.gms.internal.ads.zzfnx;
import com.google.android.gms.internal.ads.zzfwj;
import com.google.android.gms.internal.ads.zzfwk;
import com.google.android.gms.internal.ads.zzgea;
import com.google.android.gms.internal.ads.zzgee;
import com.google.android.gms.internal.ads.zzgfh;
import com.google.android.gms.internal.ads.zzgfi;
import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.welrania.funphrases.App;
import com.welrania.funphrases.MainActivity;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

// Shared runnable: the kind selects which piece of work run() performs on target and payload.
public final class StartupTask implements Runnable {

    /**
     * Fixed selector for run(). Any value without its own case, including negatives, falls to the
     * default branch, which treats target as a ChannelHolder.
     */
    public final int kind;
    public final Object target;
    /**
     * Not final because kind 12 replaces it with the next queued runnable after each one finishes.
     */
    public Object payload;

    /**
     * Argument order here is target, kind, payload. The four-argument constructor instead takes
     * payload first.
     */
    public StartupTask(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    /**
     * Only kind 18 gets a custom form, built through zzfwk.zza with the callback in target added.
     * Every other kind uses Object's default.
     */
    @Override
    public final String toString() {
        switch (kind) {
            case 18:
                zzfwj helper = zzfwk.zza(this);
                helper.zza((zzgea) target);
                return helper.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public final void run() {
        int i;
        List<ConstraintListener> list;
        switch (kind) {
            // Posted by StateTracker.setState with a copy of its listeners. Each listener's
            // lastState is set to the tracker's state as read when this runs, not the value that
            // triggered the post, so a change that lands first is what listeners see.
            case 0:
                list = (List<ConstraintListener>) payload;
                for (ConstraintListener listener : list) {
                    Object state = listener.lastState = ((StateTracker) target).state;
                    listener.notifyObserver(listener.observer, state);
                }
                return;
            // Polls until the billing service reports a connection. Each miss reposts this task
            // 500 ms later on the Handler in payload while counterU, incremented on each miss, is
            // below 15. Starting from 0, that allows 15 reposts, about 7.5 s, after which it stops
            // without restoring. Once connected, purchases are restored and restored is set, which
            // kind 2 waits on.
            case 1:
                App app = (App) target;
                if (!app.billingHolder.billingService.connected) {
                    if (app.counterU++ < 15) {
                        ((Handler) payload).postDelayed(this, 500);
                        return;
                    } else return;
                }
                app.restorePurchases();
                app.restored = true;
                return;
            // Waits the same way, counting misses in retryCount, for kind 1 to set app.restored,
            // then runs the billing-ready hook and loads an ad when ads are enabled. The ad
            // container's child count guards the view: fewer than 2 children with ads not removed
            // attaches it, and exactly 2 with ads removed detaches it, so a repeat run neither
            // adds nor removes it twice.
            case 2:
                MainActivity ma = (MainActivity) target;
                if (!ma.app.restored) {
                    if (ma.retryCount++ < 15) {
                        ((Handler) payload).postDelayed(this, 500);
                        return;
                    } else return;
                }
                ma.onBillingReady();
                if (ma.app.adsEnabled) {
                    ma.app.loadAd();
                }
                if (!ma.app.adsRemoved) {
                    if (ma.adContainer.getChildCount() < 2) {
                        ma.app.attachAdView(ma.adContainer);
                    }
                } else if (ma.adContainer.getChildCount() == 2) {
                    ma.app.detachAdView(ma.adContainer);
                }
                return;
            // The typeface in target goes to the listener held by the ServiceHolder, if one is set
            // at run time.
            case 3:
                TypefaceListener typefaceListener = (TypefaceListener) ((ServiceHolder) payload).listener;
                if (typefaceListener != null) {
                    typefaceListener.onTypefaceLoaded((Typeface) target);
                    return;
                } else return;
            case 4:
                ((ResultCallback) payload).accept(target);
                return;
            // The finally releases whether the wrapped runnable returns or throws. A throwable
            // still propagates out of run().
            case 5:
                Releaser releaser = (Releaser) payload;
                try {
                    ((Runnable) target).run();
                    return;
                } finally {
                    releaser.release();
                }
            case 6:
                // This branch runs under the worker's mLock. When mAreConstraintsUnmet is set,
                // mFuture is completed with a fresh RetryResult instead of being chained to the
                // payload future.
                synchronized (((ConstraintTrackingWorker) target).mLock) {
                    if (((ConstraintTrackingWorker) target).mAreConstraintsUnmet) {
                        ((ConstraintTrackingWorker) target).mFuture.set(new RetryResult());
                    } else {
                        ((ConstraintTrackingWorker) target).mFuture.setFuture((ResultFuture) payload);
                    }
                }
                return;
            // Kinds 7, 8 and 9 report a timeout to a billing listener. Each logs an event created
            // from 24, a per-kind value (8, 9 or 3) and the timeout result, then calls its
            // listener with that result. Kind 7 passes null details, and kind 8 passes the list
            // from zzai.zzk.
            case 7: {
                ((BillingClient) payload).getClass();
                BillingResult result = BillingConstants.TIMEOUT_RESULT;
                ((BillingClient) payload).logEvent(BillingEvents.create(24, 8, result));
                ((SkuDetailsResponseListener) target).onSkuDetailsResponse(result, null);
                return;
            }
            case 8: {
                ((BillingClient) payload).getClass();
                BillingResult result = BillingConstants.TIMEOUT_RESULT;
                ((BillingClient) payload).logEvent(BillingEvents.create(24, 9, result));
                zzai purchases = zzai.zzk();
                ((PurchasesResponseListener) target).onQueryPurchasesResponse(result, purchases);
                return;
            }
            case 9: {
                ((BillingClient) payload).getClass();
                BillingResult result = BillingConstants.TIMEOUT_RESULT;
                ((BillingClient) payload).logEvent(BillingEvents.create(24, 3, result));
                ((ResponseListener) target).onResponse(result);
                return;
            }
            // Timeout guard: if the future in payload is still pending, it is cancelled with
            // interruption, a warning is logged, and the runnable in target runs if there is one.
            // A future that is already done or cancelled makes this a no-op, so a timer firing
            // late changes nothing.
            case 10:
                Future future = (Future) payload;
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    zzb.zzk("BillingClient", "Async task is taking too long, cancel it!");
                    Runnable timeoutRunnable = (Runnable) target;
                    if (timeoutRunnable == null) {
                        return;
                    }
                    timeoutRunnable.run();
                    return;
                }
                return;
            // A cancelled task, or one that is no longer the loader's active task, has its result
            // passed to onCanceled. If it is also the cancellingTask, the content change is rolled
            // back, the load time is stamped, the cancellation is delivered and any pending load
            // starts. An abandoned loader also discards the result. Only the active, uncancelled
            // task on a loader that is not abandoned commits the change, clears activeTask and
            // delivers the result.
            case 11:
                LoadTask task = (LoadTask) target;
                Object resultObj = payload;
                AsyncLoader asyncLoader = task.loader;
                if (task.cancelled.get()) {
                    asyncLoader.onCanceled(resultObj);
                    if (asyncLoader.cancellingTask == task) {
                        asyncLoader.rollbackContentChanged();
                        asyncLoader.lastLoadTime = SystemClock.uptimeMillis();
                        asyncLoader.cancellingTask = null;
                        asyncLoader.deliverCancellation();
                        asyncLoader.startPendingLoad();
                    }
                } else if (asyncLoader.activeTask != task) {
                    asyncLoader.onCanceled(resultObj);
                    if (asyncLoader.cancellingTask == task) {
                        asyncLoader.rollbackContentChanged();
                        asyncLoader.lastLoadTime = SystemClock.uptimeMillis();
                        asyncLoader.cancellingTask = null;
                        asyncLoader.deliverCancellation();
                        asyncLoader.startPendingLoad();
                    }
                } else if (asyncLoader.isAbandoned()) {
                    asyncLoader.onCanceled(resultObj);
                } else {
                    asyncLoader.commitContentChanged();
                    asyncLoader.lastLoadTime = SystemClock.uptimeMillis();
                    asyncLoader.activeTask = null;
                    asyncLoader.deliverResult(resultObj);
                }
                // Status 3 is set on every path, after any delivery.
                task.status = 3;
                return;
            case 12:
                // Drains queued tasks; after 16 in a row, hands itself back to the dispatcher when it asks for it.
                i = 0;
                while (true) {
                    // A throw from one task is reported to the coroutine error handler and does
                    // not stop the loop.
                    try {
                        ((Runnable) payload).run();
                    } catch (Throwable th) {
                        ErrorLogger.report(EmptyCoroutineContext.INSTANCE, th);
                    }
                    LimitedDispatcher limitedDispatcher = (LimitedDispatcher) target;
                    Runnable next = limitedDispatcher.obtainTaskOrDeallocateWorker();
                    if (next == null) {
                        return;
                    }
                    payload = next;
                    i++;
                    // i is never reset. Once past 16, isDispatchNeeded is asked after every task
                    // until it says yes or the queue empties.
                    if (i < 16) {
                        continue;
                    } else {
                        CoroutineDispatcher dispatcher = limitedDispatcher.dispatcher;
                        if (dispatcher.isDispatchNeeded()) {
                            // Redispatching this same object, with payload already holding the
                            // next task, lets other work on the underlying dispatcher run before
                            // the drain continues.
                            dispatcher.dispatch(limitedDispatcher, this);
                            return;
                        }
                    }
                }
            // The request in payload is put into the target's c. An InterruptedException is
            // absorbed and the thread's interrupt flag is restored.
            case 13:
                try {
                    ((zzaqc) target).c.put((zzaqq) payload);
                    return;
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            // Reads content from the view in payload into a new zzban built from the fetch task's
            // fields. It returns early when a context exists, n is non-empty and the view's tag,
            // under a resource id named by a configured value, already equals n. An exception at
            // any stage is logged with the same message, reported and swallowed.
            case 14:
                zzbax fetchTask = (zzbax) target;
                String expectedContentUrl = fetchTask.n;
                try {
                    zzban content = new zzban(fetchTask.g, fetchTask.h, fetchTask.i, fetchTask.j, fetchTask.k, fetchTask.l, fetchTask.m, fetchTask.p);
                    Context context = zzu.zzb().zzb();
                    View viewToFetch = (View) payload;
                    try {
                        if (context != null && !TextUtils.isEmpty(expectedContentUrl)) {
                            String tag = (String) viewToFetch.getTag(context.getResources().getIdentifier((String) zzba.zzc().zza(zzbdz.zzV), "id", context.getPackageName()));
                            if (tag != null && tag.equals(expectedContentUrl)) {
                                return;
                            }
                        }
                        FetchResult fetchResult = fetchTask.a(viewToFetch, content);
                        content.zzm();
                        // Content is stored only when the fetch result has a nonzero part. A
                        // nonzero second always stores it. With second 0 and first nonzero, it is
                        // stored when content.k is nonzero and zzd returns false. A result of 0,0
                        // stores nothing.
                        if (fetchResult.first != 0 || fetchResult.second != 0) {
                            zzbao contentStore = fetchTask.e;
                            try {
                                if (fetchResult.second != 0) {
                                    contentStore.zzb(content);
                                } else if (content.k != 0) {
                                    if (!contentStore.zzd(content)) {
                                        contentStore.zzb(content);
                                    }
                                }
                            } catch (Exception exception) {
                                zzm.zzh("Exception in fetchContentOnUIThread", exception);
                                zzu.zzo().zzw(exception, "ContentFetchTask.fetchContent");
                            }
                            return;
                        }
                        return;
                    } catch (Exception exception2) {
                        zzm.zzh("Exception in fetchContentOnUIThread", exception2);
                        zzu.zzo().zzw(exception2, "ContentFetchTask.fetchContent");
                        return;
                    }
                } catch (Exception exception3) {
                    zzm.zzh("Exception in fetchContentOnUIThread", exception3);
                    zzu.zzo().zzw(exception3, "ContentFetchTask.fetchContent");
                    return;
                }
            case 15:
                zzu.zzi();
                zzn.zza(((zzbtg) target).a, (AdOverlayInfoParcel) payload, true);
                return;
            // Reports video and audio track metadata to playerView.d only when a configured
            // Boolean is true, d is set and the player in payload is non-null. A throwing
            // getTrackInfo is reported and skips the metadata. On every path, q's zzf is then
            // called if q is set.
            case 16:
                zzccr playerView = (zzccr) target;
                metadata:
                {
                    if (!((Boolean) zzba.zzc().zza(zzbdz.zzbQ)).booleanValue() || playerView.d == null || payload == null) {
                        break metadata;
                    }
                    MediaPlayer.TrackInfo[] trackInfo;
                    try {
                        trackInfo = ((MediaPlayer) payload).getTrackInfo();
                        if (trackInfo == null) {
                            break metadata;
                        }
                    } catch (RuntimeException e2) {
                        zzu.zzo().zzw(e2, "AdMediaPlayerView.reportMetadata");
                        break metadata;
                    }
                    HashMap metadataMap = new HashMap();
                    for (int index = 0; index < trackInfo.length; index++) {
                        MediaPlayer.TrackInfo track = trackInfo[index];
                        if (track != null) {
                            int trackType = track.getTrackType();
                            // Other track types are ignored.
                            if (trackType == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_VIDEO) {
                                MediaFormat format = track.getFormat();
                                if (format != null) {
                                    if (format.containsKey("frame-rate")) {
                                        // frame-rate may be stored as a float or an int, so a
                                        // ClassCastException from getFloat falls back to
                                        // getInteger.
                                        try {
                                            metadataMap.put("frameRate", String.valueOf(format.getFloat("frame-rate")));
                                        } catch (ClassCastException unused) {
                                            metadataMap.put("frameRate", String.valueOf(format.getInteger("frame-rate")));
                                        }
                                    }
                                    if (format.containsKey("bitrate")) {
                                        // The bitrate is also kept on playerView.s, not just in
                                        // the map.
                                        playerView.s = Integer.valueOf(format.getInteger("bitrate"));
                                        metadataMap.put("bitRate", String.valueOf(playerView.s));
                                    }
                                    if (format.containsKey("width") && format.containsKey("height")) {
                                        // Example: a width of 1280 and a height of 720 give
                                        // resolution "1280x720".
                                        metadataMap.put("resolution", format.getInteger("width") + "x" + format.getInteger("height"));
                                    }
                                    if (format.containsKey("mime")) {
                                        metadataMap.put("videoMime", format.getString("mime"));
                                    }
                                    // The codecs-string key exists only from API 30, so older
                                    // devices skip it.
                                    if (Build.VERSION.SDK_INT >= 30 && format.containsKey("codecs-string")) {
                                        metadataMap.put("videoCodec", format.getString("codecs-string"));
                                    }
                                }
                            } else if (trackType == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO) {
                                MediaFormat format2 = track.getFormat();
                                if (format2 != null) {
                                    if (format2.containsKey("mime")) {
                                        metadataMap.put("audioMime", format2.getString("mime"));
                                    }
                                    if (Build.VERSION.SDK_INT >= 30 && format2.containsKey("codecs-string")) {
                                        metadataMap.put("audioCodec", format2.getString("codecs-string"));
                                    }
                                }
                            }
                        }
                    }
                    // An empty map, for example when no video or audio track has a format, sends
                    // no event.
                    if (!metadataMap.isEmpty()) {
                        playerView.d.zzd("onMetadataEvent", metadataMap);
                    }
                }
                zzccs playerListener = playerView.q;
                if (playerListener == null) {
                    return;
                }
                playerListener.zzf();
                return;
            case 17:
                zzfnx.zzj((WebView) payload, (String) target);
                return;
            // A zzgfh future may expose its failure directly through zzgfi.zza, and that failure
            // is reported without reading the value. Otherwise zzgee.zzp reads the value: an
            // ExecutionException is unwrapped to its cause, any other throwable is passed as is,
            // and only a read that does not throw calls zzb.
            case 18:
                Future future2 = (Future) payload;
                zzgea futureCallback = (zzgea) target;
                if (future2 instanceof zzgfh) {
                    Throwable failure = zzgfi.zza((zzgfh) future2);
                    if (failure != null) {
                        futureCallback.zza(failure);
                        return;
                    }
                }
                Object value;
                try {
                    value = zzgee.zzp(future2);
                } catch (ExecutionException e3) {
                    futureCallback.zza(e3.getCause());
                    return;
                } catch (Throwable th2) {
                    futureCallback.zza(th2);
                    return;
                }
                futureCallback.zzb(value);
                return;
            // A cancelled source cancels the result task without calling the continuation. A
            // RuntimeExecutionException is unwrapped when its cause is an Exception, so the result
            // task gets the original failure. A non-Exception cause keeps the wrapper.
            case 19:
                Task task2 = (Task) payload;
                ContinuationTask continuationTask = (ContinuationTask) target;
                if (task2.isCanceled()) {
                    continuationTask.resultTask.setCanceled();
                    return;
                }
                Object continuationResult;
                try {
                    continuationResult = continuationTask.continuation.then(task2);
                } catch (RuntimeExecutionException e4) {
                    if (e4.getCause() instanceof Exception) {
                        continuationTask.resultTask.setException((Exception) e4.getCause());
                        return;
                    } else {
                        continuationTask.resultTask.setException(e4);
                        return;
                    }
                } catch (Exception e5) {
                    continuationTask.resultTask.setException(e5);
                    return;
                }
                continuationTask.resultTask.setResult(continuationResult);
                return;
            // Like kind 19, but the continuation returns another Task for the result to follow,
            // with continuationTask2 registered as its success, failure and cancel listener on the
            // main thread executor. A null Task fails it with a NullPointerException.
            case 20:
                ContinuationTask continuationTask2 = (ContinuationTask) target;
                Task then;
                try {
                    then = (Task) continuationTask2.continuation.then((Task) payload);
                } catch (RuntimeExecutionException e6) {
                    if (e6.getCause() instanceof Exception) {
                        continuationTask2.resultTask.setException((Exception) e6.getCause());
                        return;
                    } else {
                        continuationTask2.resultTask.setException(e6);
                        return;
                    }
                } catch (Exception e7) {
                    continuationTask2.resultTask.setException(e7);
                    return;
                }
                if (then == null) {
                    continuationTask2.onFailure(new NullPointerException("Continuation returned null"));
                    return;
                } else {
                    TaskExecutor taskExecutor = TaskExecutors.MAIN_THREAD;
                    then.addOnSuccessListener(taskExecutor, continuationTask2);
                    then.addOnFailureListener(taskExecutor, continuationTask2);
                    then.addOnCanceledListener(taskExecutor, continuationTask2);
                    return;
                }
            // Kinds 21 to 23 read and invoke the stored listener while holding the delegate lock,
            // so a listener found null at that moment is skipped.
            case 21:
                synchronized (((TaskListeners) target).delegate) {
                    OnCompleteListener onCompleteListener = (OnCompleteListener) ((TaskListeners) target).listener;
                    if (onCompleteListener != null) {
                        onCompleteListener.onComplete((Task) payload);
                    }
                }
                return;
            case 22:
                synchronized (((TaskListeners) target).delegate) {
                    OnFailureListener onFailureListener = (OnFailureListener) ((TaskListeners) target).listener;
                    if (onFailureListener != null) {
                        // checkNotNull throws if the failed task carries no exception.
                        onFailureListener.onFailure(Preconditions.checkNotNull(((Task) payload).getException()));
                    }
                }
                return;
            case 23:
                synchronized (((TaskListeners) target).delegate) {
                    OnSuccessListener onSuccessListener = (OnSuccessListener) ((TaskListeners) target).listener;
                    if (onSuccessListener != null) {
                        onSuccessListener.onSuccess(((Task) payload).getResult());
                    }
                }
                return;
            // A success continuation receives the source task's result, not the task. A
            // CancellationException from it cancels the chain. Other failures go to onFailure,
            // with RuntimeExecutionException unwrapped as in kind 19, and a returned Task is
            // followed on the main thread executor.
            case 24:
                TaskListeners taskListeners = (TaskListeners) target;
                Task then2;
                try {
                    then2 = ((SuccessContinuation) taskListeners.delegate).then(((Task) payload).getResult());
                } catch (RuntimeExecutionException e8) {
                    if (e8.getCause() instanceof Exception) {
                        taskListeners.onFailure((Exception) e8.getCause());
                        return;
                    } else {
                        taskListeners.onFailure(e8);
                        return;
                    }
                } catch (CancellationException unused2) {
                    taskListeners.onCanceled();
                    return;
                } catch (Exception e9) {
                    taskListeners.onFailure(e9);
                    return;
                }
                if (then2 == null) {
                    taskListeners.onFailure(new NullPointerException("Continuation returned null"));
                    return;
                } else {
                    TaskExecutor taskExecutor2 = TaskExecutors.MAIN_THREAD;
                    then2.addOnSuccessListener(taskExecutor2, taskListeners);
                    then2.addOnFailureListener(taskExecutor2, taskListeners);
                    then2.addOnCanceledListener(taskExecutor2, taskListeners);
                    return;
                }
            // Non-Exception throwables such as Errors are wrapped in a RuntimeException before
            // being set, so nothing thrown by the callable escapes run().
            case 25:
                CallableTask callableTask = (CallableTask) payload;
                try {
                    callableTask.setResult(((Callable) target).call());
                    return;
                } catch (Exception e10) {
                    callableTask.setException(e10);
                    return;
                } catch (Throwable th3) {
                    callableTask.setException(new RuntimeException(th3));
                    return;
                }
            // While viewDragHelper reports more settling to do, this same task is reposted on the
            // view for the next animation frame. Settling ending, or no helper, stops the loop.
            case 26:
                SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) target;
                DragState dragState = swipeDismissBehavior.viewDragHelper;
                if (dragState != null && dragState.continueSettling()) {
                    Field field = ViewFieldCache.cachedField;
                    ((View) payload).postOnAnimation(this);
                    return;
                }
                return;
            case 27:
                ActionMenuPresenter holder = (ActionMenuPresenter) target;
                MenuBuilder popupState = holder.mMenu;
                if (popupState != null) {
                    MenuBuilder.Callback callback = popupState.callback;
                    if (callback != null) {
                        callback.onMenuModeChange(popupState);
                    }
                }
                View anchorView = holder.mMenuView;
                // The popup is shown only while the anchor is still attached to a window.
                // mPostedOpenRunnable is cleared on every path.
                if (anchorView != null && anchorView.getWindowToken() != null) {
                    MenuPopupHelper popupLayout = (MenuPopupHelper) this.payload;
                    if (!popupLayout.tryShow()) {
                        // If tryShow fails, the popup is shown at offset 0,0 only when it has an
                        // anchor. Otherwise mOverflowPopup keeps its previous value.
                        if (popupLayout.anchor != null) {
                            popupLayout.showPopup(0, 0, false, false);
                            holder.mOverflowPopup = popupLayout;
                        }
                    } else {
                        holder.mOverflowPopup = popupLayout;
                    }
                }
                holder.mPostedOpenRunnable = null;
                return;
            case 28:
                ((View) payload).setLayoutParams((ViewGroup.LayoutParams) target);
                return;
            // The Bundle in payload goes to the ChannelHolder's callback as the
            // message-channel-ready notice.
            default:
                ((ChannelHolder) target).callback.onMessageChannelReady((Bundle) payload);
                return;
        }
    }

    public StartupTask(Object payload, Object target, int kind, boolean argsSwapped) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Fixes kind to 26, the branch that keeps a swipe-dismiss drag settling on each animation
     * frame.
     */
    public StartupTask(SwipeDismissBehavior target, View payload, boolean argsSwapped) {
        this.kind = 26;
        this.target = target;
        this.payload = payload;
    }
}
