// Stand-in for AndroidX WorkManager's WorkDatabase (stubs/): only the members this app calls.
package workimpl;

/** WorkManager's own database; hands out its DAOs. */
public class WorkDatabase {
    private final WorkSpecDao workSpecDao = new WorkSpecDao();

    public WorkSpecDao workSpecDao() {
        return workSpecDao;
    }
}
