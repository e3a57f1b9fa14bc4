/*
 * Lazily creates and hands out one shared AppDatabase, passing 25 to the ListUtils constructor.
 */
package unnamed;

public final class AppDatabase extends ListUtils {
    public static final MigrationCallback CALLBACK;
    public final DatabaseDelegate delegate = new DatabaseDelegate();
    public static volatile AppDatabase instance;

    static {
        CALLBACK = new MigrationCallback(0);
    }

    public AppDatabase() {
        super(25);
    }

    /**
     * Double-checked locking: the volatile read skips the lock once the instance is set, and the
     * recheck under the lock stops racing threads from creating two.
     */
    public static AppDatabase getInstance() {
        if (AppDatabase.instance != null) {
            return AppDatabase.instance;
        }
        synchronized (AppDatabase.class) {
            if (AppDatabase.instance == null) {
                AppDatabase.instance = new AppDatabase();
            }
        }
        return AppDatabase.instance;
    }
}
