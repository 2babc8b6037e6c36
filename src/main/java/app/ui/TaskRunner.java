/*
 * Runs one of many unrelated jobs chosen by kind, casting target to the type that job needs, so a
 * target of the wrong type fails with ClassCastException when run. Kinds 0 to 25 have their own
 * branches, and any other value, negatives included, runs target as a Worker. The branches cover
 * work-manager and Room bookkeeping, auto-scrolling, RecyclerView item animations, a billing
 * timeout and UI follow-ups. Kind 18 uses collectInvalidatedIds, which reads target as a
 * TableInvalidationTracker, and kind 4 reposts this same runner on each animation frame until
 * scrolling ends.
 */
package app.ui;

import compat.ViewReflection;

import android.animation.ValueAnimator;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.work.Worker;
import androidx.work.impl.constraints.WorkConstraintsTracker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.gms.ads.internal.client.zzbh;
import com.google.android.gms.ads.internal.client.zzew;
import com.google.android.gms.ads.internal.util.client.zzm;
import com.google.android.gms.ads.internal.util.zzb;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.zaaw;
import com.google.android.gms.common.api.internal.zabq;
import com.google.android.gms.common.api.internal.zact;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.internal.appset.zzl;
import com.google.android.gms.internal.games.zzfn;
import com.google.android.gms.tasks.OnCanceledListener;

import ads.AdClientWrapper;
import billing.BillingConnectionTask;
import billingclient.BillingEvents;
import com.android.billingclient.api.BillingResult;
import billingclient.BillingConstants;
import billing.SqlQuery;
import callbacks.CancelCallbackHolder;
import collection.EntryIterator;
import drawable.RefreshableDrawable;
import futures.ListenableResult;
import model.WorkSpecRecord;
import recycler.ChangeEntry;
import recycler.FadeItemAnimator;
import recycler.ItemAnimatorBase;
import recycler.ItemHolder;
import recycler.MoveEntry;
import recycler.PendingAnimationsTask;
import recycler.RemoveAnimationListener;
import recycler.ScrollbarController;
import room.DatabaseCore;
import room.ObserverWrapper;
import room.TableInvalidationTracker;
import scroll.AutoScroller;
import scroll.ScrollRamp;
import sqlite.DatabaseHandle;
import state.StateController;
import app.async.StartupTask;
import views.StatefulView;
import work.FailureResult;
import work.RetryResult;
import work.WorkLogger;
import work.WorkResult;
import workimpl.WorkManagerCore;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.locks.Lock;

public final class TaskRunner implements Runnable {
    /**
     * Fixed at construction; selects the branch run takes.
     */
    public final int kind;
    /**
     * What the chosen branch acts on; its runtime type must match the kind.
     */
    public final Object target;

    public TaskRunner(int i, Object taskTarget) {
        this.kind = i;
        this.target = taskTarget;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((AboutTouchView) this.target).app.getClass();
                return;
            case 1:
                ((StatsView) this.target).app.getClass();
                return;
            case 2:
                // Kind 2 resolves the delegate worker named in the input data. It fails when the
                // name is empty, the factory returns null or no work spec exists, and retries when
                // constraints are not all met; otherwise it starts the delegate.
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.target;
                String workerClassName = worker.getInputData().getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                if (TextUtils.isEmpty(workerClassName)) {
                    WorkLogger.get().error(ConstraintTrackingWorker.TAG, "No worker to delegate to.");
                    worker.mFuture.setResult(new FailureResult());
                } else {
                    worker.mDelegate = worker.getWorkerFactory().createWorkerWithDefaultFallback(worker.getApplicationContext(), workerClassName, worker.mWorkerParameters);
                    if (worker.mDelegate == null) {
                        WorkLogger.get().debug();
                        worker.mFuture.setResult(new FailureResult());
                    } else {
                        WorkSpecRecord spec = WorkManagerCore.getInstance(worker.getApplicationContext()).database.workSpecDao().getWorkSpec(worker.getId().toString());
                        // A missing spec row fails the work without starting the delegate.
                        if (spec == null) {
                            worker.mFuture.setResult(new FailureResult());
                        } else {
                            WorkConstraintsTracker constraintTracker = new WorkConstraintsTracker(worker.getApplicationContext(), worker.getTaskExecutor(), worker);
                            // The tracker is given only this one spec, so the check below covers
                            // just this worker's id.
                            constraintTracker.replace(Collections.singletonList(spec));
                            if (constraintTracker.areAllConstraintsMet(worker.getId().toString())) {
                                WorkLogger.get().debug();
                                try {
                                    ListenableResult workFuture = worker.mDelegate.startWork();
                                    // The listener runs on the background executor when the
                                    // delegate's future completes; this path sets no result on
                                    // mFuture itself.
                                    workFuture.addListener(new StartupTask(worker, 6, workFuture), worker.getBackgroundExecutor());
                                    return;
                                } catch (Throwable th) {
                                    WorkLogger.get().debug(th);
                                    // Checked under worker.mLock so a constraint change arriving at
                                    // the same moment is seen consistently; if
                                    // worker.mAreConstraintsUnmet is set, the failed start becomes
                                    // a retry rather than a failure.
                                    synchronized (worker.mLock) {
                                        if (worker.mAreConstraintsUnmet) {
                                            WorkLogger.get().debug();
                                            worker.mFuture.setResult(new RetryResult());
                                            return;
                                        }
                                        worker.mFuture.setResult(new FailureResult());
                                        return;
                                    }
                                }
                            }
                            // Reached only when constraints were not all met at start, so the work
                            // asks to be retried.
                            WorkLogger.get().debug();
                            worker.mFuture.setResult(new RetryResult());
                        }
                    }
                }
                return;
            case 3:
                // Kind 3 handles a billing connection timeout: the client returns to state 0 with
                // no service connection, the event is logged, and the caller receives
                // TIMEOUT_RESULT.
                BillingConnectionTask connectionTask = (BillingConnectionTask) this.target;
                connectionTask.client.connectionState = 0;
                connectionTask.client.serviceConnection = null;
                BillingResult billingResult = BillingConstants.TIMEOUT_RESULT;
                connectionTask.client.logEvent(BillingEvents.create(24, 6, billingResult));
                connectionTask.deliverResult(billingResult);
                return;
            case 4:
                // Kind 4 is one frame of auto-scrolling. It does nothing unless scroller.animating
                // is set, and clears that flag once the ramp has run out or the list can no longer
                // scroll.
                AutoScroller scroller = (AutoScroller) this.target;
                if (scroller.animating) {
                    ScrollRamp ramp = scroller.ramp;
                    if (scroller.needsReset) {
                        // A reset restarts the ramp now; stopTime -1 marks it as not stopping, and
                        // deltaTime starts at startTime so the first frame measures from the
                        // start.
                        scroller.needsReset = false;
                        ramp.startTime = AnimationUtils.currentAnimationTimeMillis();
                        ramp.stopTime = -1;
                        ramp.deltaTime = ramp.startTime;
                        ramp.stopValue = 0.5f;
                    }
                    // Once a stop time is set, scrolling goes on for rampDown more ms; e.g.
                    // stopTime 1000 and rampDown 500 end it on the first frame after 1500.
                    if (ramp.stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > ramp.stopTime + ramp.rampDown) {
                        scroller.animating = false;
                        return;
                    } else if (scroller.canScroll()) {
                        View view = scroller.target;
                        // Sends a single ACTION_CANCEL so the target view drops any
                        // touch gesture in progress before scrolling starts.
                        if (scroller.needsCancel) {
                            scroller.needsCancel = false;
                            // The cancel event uses the current uptime as both down time and event
                            // time, and is recycled once delivered.
                            long uptimeMillis = SystemClock.uptimeMillis();
                            MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                            view.onTouchEvent(cancelEvent);
                            cancelEvent.recycle();
                        }
                        // deltaTime is 0 only if no start time was ever recorded, leaving nothing
                        // to measure the frame from.
                        if (ramp.deltaTime == 0) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long currentTime = AnimationUtils.currentAnimationTimeMillis();
                        float easedProgress = ramp.valueAt(currentTime);
                        long timeDelta = currentTime - ramp.deltaTime;
                        // Storing currentTime makes each frame scroll only for the time since the
                        // previous one.
                        ramp.deltaTime = currentTime;
                        // The factor 4p - 4p*p is 0 at p 0 and p 1 and peaks at 1 when p is 0.5;
                        // e.g. 16 ms since the last frame, p 0.5 and targetVelocity 2 scroll by 16
                        // * 1 * 2 = 32.
                        scroller.listView.scrollListBy((int) (timeDelta * (easedProgress * 4.0f + -4.0f * easedProgress * easedProgress) * ramp.targetVelocity));
                        Field field = ViewReflection.cachedField;
                        // Reposting this runner runs the next frame; the loop ends only when a
                        // branch above clears animating and returns without reposting.
                        view.postOnAnimation(this);
                        return;
                    } else {
                        scroller.animating = false;
                        return;
                    }
                }
                return;
            case 5:
                ((StateController) this.target).setState(0);
                return;
            case 6:
                // Kind 6 clears a stored app set ID once it has gone unused past its expiry; with
                // no last-used time stored, expirationTime stays -1 and nothing is cleared.
                zzl appSetIdClient = (zzl) this.target;
                long expirationTime = -1;
                long lastUsedTime = zzl.a(appSetIdClient.a).getLong("app_set_id_last_used_time", -1);
                if (lastUsedTime != -1) {
                    // The ID expires 390 days after its last use.
                    expirationTime = lastUsedTime + 33696000000L;
                }
                // e.g. a last use at 1,000 ms gives expirationTime 33,696,001,000, and clearing
                // happens only once the clock is past it.
                if (expirationTime != -1 && DefaultClock.getInstance().currentTimeMillis() > expirationTime) {
                    Context context = appSetIdClient.a;
                    // Each removal is committed synchronously; a failed commit is only logged with
                    // the package name, and the second removal runs whatever the first returned.
                    if (!zzl.a(context).edit().remove("app_set_id").commit()) {
                        String valueOf = String.valueOf(context.getPackageName());
                        Log.e("AppSet", valueOf.length() != 0 ? "Failed to clear app set ID generated for App ".concat(valueOf) : new String("Failed to clear app set ID generated for App "));
                    }
                    // The last-used time is removed from the app_set_id_storage preferences.
                    if (!context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).edit().remove("app_set_id_last_used_time").commit()) {
                        String valueOf2 = String.valueOf(context.getPackageName());
                        Log.e("AppSet", valueOf2.length() != 0 ? "Failed to clear app set ID last used time for App ".concat(valueOf2) : new String("Failed to clear app set ID last used time for App "));
                        return;
                    }
                    return;
                }
                return;
            case 7:
                // Kind 7 calls zze(1) on the stored listener when one is set; a RemoteException is
                // logged under the onAdFailedToLoad message and not rethrown.
                zzbh adListener = ((AdClientWrapper) this.target).client.adListener;
                if (adListener != null) {
                    try {
                        adListener.zze(1);
                        return;
                    } catch (RemoteException e) {
                        zzm.zzk("Could not notify onAdFailedToLoad event.", e);
                        return;
                    }
                } else {
                    return;
                }
            case 8:
                // Same handling as kind 7, with the listener read from b.
                zzbh rewardedListener = ((zzew) this.target).b;
                if (rewardedListener != null) {
                    try {
                        rewardedListener.zze(1);
                        return;
                    } catch (RemoteException e2) {
                        zzm.zzk("Could not notify onAdFailedToLoad event.", e2);
                        return;
                    }
                } else {
                    return;
                }
            case 9:
                zzfn service = (zzfn) this.target;
                // c is cleared and zzd runs while holding service.a's monitor, so code
                // synchronized on that object runs before or after both steps, never between them.
                synchronized (service.a) {
                    service.c = false;
                    service.zzd();
                }
                return;
            case 10:
                try {
                    // Kind 10 runs the activity's back handling; an IllegalStateException is
                    // swallowed only when its message exactly matches the onSaveInstanceState
                    // text, and any other is rethrown.
                    ComponentActivity.superOnBackPressed((ComponentActivity) this.target);
                    return;
                } catch (IllegalStateException ise) {
                    if (TextUtils.equals(ise.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        return;
                    }
                    throw ise;
                }
            case 11:
                LiveData liveData = (LiveData) this.target;
                Object obj;
                // Takes the pending value and replaces it with the marker NOT_SET in one locked
                // step, so a given value is set only once.
                synchronized (liveData.mDataLock) {
                    obj = liveData.mPendingData;
                    liveData.mPendingData = LiveData.NOT_SET;
                }
                // setValue runs after mDataLock is released, with the value taken inside the lock.
                liveData.setValue(obj);
                return;
            case 12:
                Thread.currentThread();
                ((zzb) this.target).zza();
                return;
            case 13:
                CancelCallbackHolder taskSource = (CancelCallbackHolder) this.target;
                // The listener is read and called while holding taskSource.lock; with no listener
                // set, nothing happens.
                synchronized (taskSource.lock) {
                    OnCanceledListener listener = taskSource.listener;
                    if (listener != null) {
                        listener.onCanceled();
                    }
                }
                return;
            case 14:
                RefreshableDrawable drawable = (RefreshableDrawable) this.target;
                drawable.refresh(true);
                // invalidateSelf follows refresh(true) so the drawable is redrawn with whatever
                // the refresh changed.
                drawable.invalidateSelf();
                return;
            case 15:
                ScrollbarController savedTopSpacingState = (ScrollbarController) this.target;
                // Kind 15 animates the value to 0: from state 1 the running animation is cancelled
                // first, state 2 starts directly, and any other state returns untouched.
                int savedTopSpacingState2 = savedTopSpacingState.animationState;
                ValueAnimator savedTopSpacingAnimator = savedTopSpacingState.fadeAnimator;
                if (savedTopSpacingState2 == 1) {
                    savedTopSpacingAnimator.cancel();
                } else if (savedTopSpacingState2 != 2) {
                    return;
                }
                savedTopSpacingState.animationState = 3;
                // The animation starts from the current animated value, which must be a Float, so
                // a cancelled run carries on from where it stopped; e.g. at 0.6 it runs 0.6 to 0
                // over 500 ms.
                savedTopSpacingAnimator.setFloatValues(new float[]{((Float) savedTopSpacingAnimator.getAnimatedValue()).floatValue(), 0.0f});
                savedTopSpacingAnimator.setDuration(500);
                savedTopSpacingAnimator.start();
                return;
            case 16:
                RecyclerView recyclerView = (RecyclerView) this.target;
                // Kind 16 starts all pending item animations: removals at once, moves and changes
                // after removeDuration if anything was removed, and additions after those.
                ItemAnimatorBase animator = recyclerView.mItemAnimator;
                if (animator != null) {
                    // The animator must be a FadeItemAnimator or this cast fails.
                    FadeItemAnimator itemAnimator = (FadeItemAnimator) animator;
                    ArrayList removals = itemAnimator.pendingRemovals;
                    boolean hasRemovals = !removals.isEmpty();
                    ArrayList moves = itemAnimator.pendingMoves;
                    boolean hasMoves = !moves.isEmpty();
                    ArrayList changes = itemAnimator.pendingChanges;
                    boolean hasChanges = !changes.isEmpty();
                    ArrayList additions = itemAnimator.pendingAdditions;
                    boolean hasAdditions = !additions.isEmpty();
                    if (hasRemovals || hasMoves || hasAdditions || hasChanges) {
                        Iterator viewHolderIterator = removals.iterator();
                        long duration;
                        while (true) {
                            boolean hasNext = viewHolderIterator.hasNext();
                            // Read on every pass, so after the loop duration holds removeDuration,
                            // which the delays below use.
                            duration = itemAnimator.removeDuration;
                            if (!hasNext) {
                                break;
                            }
                            ItemHolder removalHolder = (ItemHolder) viewHolderIterator.next();
                            View removalView = removalHolder.itemView;
                            ViewPropertyAnimator removalAnimator = removalView.animate();
                            // Each holder is recorded in removeAnimations before its fade to alpha
                            // 0 starts.
                            itemAnimator.removeAnimations.add(removalHolder);
                            removalAnimator.setDuration(duration).alpha(0.0f).setListener(new RemoveAnimationListener(itemAnimator, removalHolder, removalAnimator, removalView)).start();
                        }
                        removals.clear();
                        if (hasMoves) {
                            // Each batch is copied into its own list before the pending list is
                            // cleared, so items queued while it waits go into the next run
                            // instead.
                            ArrayList movesClone = new ArrayList();
                            movesClone.addAll(moves);
                            itemAnimator.moveBatches.add(movesClone);
                            moves.clear();
                            PendingAnimationsTask movesTask = new PendingAnimationsTask(itemAnimator, movesClone, 0);
                            if (hasRemovals) {
                                // The delayed task is posted on the first entry's view; hasMoves
                                // guarantees the copy is not empty.
                                View moveView = ((MoveEntry) movesClone.get(0)).holder.itemView;
                                Field field2 = ViewReflection.cachedField;
                                moveView.postOnAnimationDelayed(movesTask, duration);
                            } else {
                                movesTask.run();
                            }
                        }
                        if (hasChanges) {
                            ArrayList changesClone = new ArrayList();
                            changesClone.addAll(changes);
                            itemAnimator.changeBatches.add(changesClone);
                            changes.clear();
                            PendingAnimationsTask changesTask = new PendingAnimationsTask(itemAnimator, changesClone, 1);
                            if (hasRemovals) {
                                View changeView = ((ChangeEntry) changesClone.get(0)).holder.itemView;
                                Field field3 = ViewReflection.cachedField;
                                changeView.postOnAnimationDelayed(changesTask, duration);
                            } else {
                                changesTask.run();
                            }
                        }
                        if (hasAdditions) {
                            ArrayList additionsClone = new ArrayList();
                            additionsClone.addAll(additions);
                            itemAnimator.additionBatches.add(additionsClone);
                            additions.clear();
                            PendingAnimationsTask additionsTask = new PendingAnimationsTask(itemAnimator, additionsClone, 2);
                            // Additions start at once only when nothing else is animating.
                            if (!hasRemovals && !hasMoves && !hasChanges) {
                                additionsTask.run();
                            } else {
                                long removeDelay = !hasRemovals ? 0L : duration;
                                long moveDelay = hasMoves ? itemAnimator.moveDuration : 0L;
                                long changeDelay = hasChanges ? itemAnimator.changeDuration : 0L;
                                // Moves and changes run side by side, so additions wait for the
                                // longer of them after any removals; e.g. removals 120, moves 250
                                // and changes 300 give 120 + 300 = 420 ms.
                                long totalDelay = Math.max(moveDelay, changeDelay) + removeDelay;
                                View additionView = ((ItemHolder) additionsClone.get(0)).itemView;
                                Field field4 = ViewReflection.cachedField;
                                additionView.postOnAnimationDelayed(additionsTask, totalDelay);
                            }
                        }
                    }
                }
                // Cleared on every run, with or without an animator, so a new pass can be posted.
                recyclerView.mPostedAnimatorRunner = false;
                return;
            case 17:
                ((StaggeredGridLayoutManager) this.target).checkForGaps();
                return;
            case 18:
                // Kind 18 reads and clears the table modification log once per pending refresh,
                // then tells each observer which table ids were invalidated.
                TableInvalidationTracker tracker = (TableInvalidationTracker) this.target;
                // Holding the read side of closeLock for the whole refresh excludes any holder of
                // its write side.
                Lock closeLock = tracker.database.closeLock.readLock();
                HashSet invalidatedIds = null;
                try {
                    closeLock.lock();
                    if (tracker.ensureInitialized()) {
                        // compareAndSet both checks and clears refreshPending, so of several
                        // queued runs for one request only the first refreshes.
                        if (tracker.refreshPending.compareAndSet(true, false)) {
                            // Skip the refresh while a transaction is still open.
                            if (!tracker.database.openHelper.writableDatabase().database.inTransaction()) {
                                DatabaseCore database = tracker.database;
                                // With write-ahead logging, reading and clearing the log happen in
                                // one transaction so they commit together.
                                if (database.writeAheadLogging) {
                                    DatabaseHandle db = database.openHelper.writableDatabase();
                                    db.beginTransaction();
                                    try {
                                        invalidatedIds = collectInvalidatedIds();
                                        db.setTransactionSuccessful();
                                    } finally {
                                        db.endTransaction();
                                    }
                                } else {
                                    invalidatedIds = collectInvalidatedIds();
                                }
                            }
                        }
                    }
                } catch (IllegalStateException | SQLiteException exception) {
                    // These failures are logged and not rethrown; observers are told only if ids
                    // were already collected.
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", exception);
                } finally {
                    closeLock.unlock();
                }
                // Observers are notified after closeLock is released, under the observers lock,
                // and only when some id was invalidated.
                if (invalidatedIds != null && !invalidatedIds.isEmpty()) {
                    synchronized (tracker.observers) {
                        EntryIterator it = (EntryIterator) tracker.observers.iterator();
                        while (it.hasNext()) {
                            ((ObserverWrapper) it.next().getValue()).notifyByTableInvalidStatus(invalidatedIds);
                        }
                    }
                }
                return;
            case 19:
                StatefulView statefulView = (StatefulView) this.target;
                // pendingStateUpdate is cleared before drawableStateChanged so no update is still
                // marked pending during that call.
                statefulView.pendingStateUpdate = null;
                statefulView.drawableStateChanged();
                return;
            case 20:
                SearchView.SearchAutoComplete searchAutoComplete = (SearchView.SearchAutoComplete) this.target;
                // Shows the keyboard only if a request is pending, and clears it so that later
                // runs do nothing.
                if (searchAutoComplete.mHasPendingShowSoftInputRequest) {
                    ((InputMethodManager) searchAutoComplete.getContext().getSystemService("input_method")).showSoftInput(searchAutoComplete, 0);
                    searchAutoComplete.mHasPendingShowSoftInputRequest = false;
                    return;
                }
                return;
            case 21:
                // Does nothing unless the toolbar has a menu view whose presenter is set.
                if (((Toolbar) this.target).mMenuView != null) {
                    ActionMenuPresenter presenter = ((Toolbar) this.target).mMenuView.mPresenter;
                    if (presenter != null) {
                        presenter.showOverflowMenu();
                        return;
                    }
                    return;
                }
                return;
            case 22:
                zaaw connectionHelper = (zaaw) this.target;
                connectionHelper.d.cancelAvailabilityErrorNotifications(connectionHelper.c);
                return;
            case 23:
                ((zabq) this.target).f();
                return;
            case 24:
                ((zact) this.target).h.zae(new ConnectionResult(4));
                return;
            case 25:
                com.google.android.gms.common.api.internal.a_2 apiClient = (com.google.android.gms.common.api.internal.a_2) this.target;
                // The finally releases n even if d throws.
                apiClient.n.lock();
                try {
                    com.google.android.gms.common.api.internal.a_2.d(apiClient);
                } finally {
                    apiClient.n.unlock();
                }
                return;
            default:
                // Any other kind runs target as a Worker on this thread: its doWork result settles
                // mFuture, and any Throwable, errors included, settles it as a failure.
                Worker innerWorker = (Worker) this.target;
                try {
                    WorkResult result = innerWorker.doWork();
                    innerWorker.mFuture.setResult(result);
                    return;
                } catch (Throwable th3) {
                    innerWorker.mFuture.setFailure(th3);
                    return;
                }
        }
    }

    /**
     * Returns the ids in column 0 of every log row marked invalidated = 1; the set merges repeated
     * ids, and an empty set means nothing changed. Target must be a TableInvalidationTracker, as
     * in kind 18, which calls this under closeLock.
     */
    public HashSet collectInvalidatedIds() {
        HashSet<Integer> invalidatedTableIds = new HashSet<>();
        SqlQuery query = new SqlQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;", 4);
        Cursor cursor = ((TableInvalidationTracker) this.target).database.query(query);
        try {
            while (cursor.moveToNext()) {
                invalidatedTableIds.add(Integer.valueOf(cursor.getInt(0)));
            }
        } finally {
            // The cursor is closed even if reading a row fails.
            cursor.close();
        }
        // The cleanup update runs only when some row was found, so an empty log costs no write.
        if (!invalidatedTableIds.isEmpty()) {
            ((TableInvalidationTracker) this.target).cleanupStatement.executeUpdate();
        }
        return invalidatedTableIds;
    }
}
