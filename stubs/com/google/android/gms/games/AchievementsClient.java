// Stand-in for Play Games' achievements client (stubs/): only the members this app calls.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public class AchievementsClient {
    /** The ids passed to unlock, in order. */
    public final List<String> unlocked = new ArrayList<>();

    AchievementsClient() {
    }

    public Task<Intent> getAchievementsIntent() {
        // An empty intent, unlike Play Games' achievements screen intent.
        return Tasks.forResult(new Intent());
    }

    public void unlock(String id) {
        unlocked.add(id);
    }
}
