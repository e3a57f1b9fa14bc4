/*
 * Builds the app's Room database and wraps it in MusicDatabase. The DAO factories in this package
 * read their DAOs from this wrapper.
 */
package com.jalvedex.android.di;

import android.content.Context;

import com.jalvedex.android.db.InternalDatabase;
import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.db.MusicDatabaseKt;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import javax.inject.Provider;

public final class AppModule_ProvideDatabaseFactory implements Provider {
    public final Provider contextProvider;

    private AppModule_ProvideDatabaseFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static MusicDatabase provideDatabase(Context context) {
        // Room stores a database file with this name in the app's database directory, so the file
        // persists across launches.
        RoomDatabase.Builder<InternalDatabase> builder = Room.databaseBuilder(context, InternalDatabase.class, "song.db");
        // Without these migrations, Room fails to open an existing song.db whose schema version is
        // older than the current one.
        builder.addMigrations(MusicDatabaseKt.MIGRATIONS);
        InternalDatabase database = builder.build();
        // The Room instance becomes the wrapper's delegate field, which the DAO factories read.
        return new MusicDatabase(database);
    }

    @Override
    public final Object get() {
        return provideDatabase((Context) contextProvider.get());
    }
}
