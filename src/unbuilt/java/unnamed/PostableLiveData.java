/*
 * Value holder that notifies on the main thread: setValue runs there directly, and postValue may
 * be called from any thread.
 */
package unnamed;

import android.os.Looper;

import java.io.Serializable;

public class PostableLiveData extends LiveDataBase {
   @Override
   public void setValue(Object value) {
      assertMainThread("setValue");
      this.version += 1;
      this.pendingValue = value;
      this.dispatchingValue(null);
   }

   public final void postValue(Object value) {
      boolean shouldPost;
      synchronized (this.lock) {
         // Only a post made while no value is waiting schedules the task; further posts before the
         // task runs just replace the waiting value.
         shouldPost = this.data == LiveDataBase.notSetValue;
         this.data = value;
      }

      if (!shouldPost) {
         return;
      }

      AppDatabase instance = AppDatabase.getInstance();
      TaskWrapper task = this.postTask;
      MainThreadExecutor executor = instance.cache;
      // The main-thread handler is created lazily, with a second check under the lock so that
      // racing threads create it only once.
      if (executor.handler == null) {
         Object executorLock = executor.lock;
         synchronized (executorLock) {
            if (executor.handler == null) {
               executor.handler = MainThreadExecutor.createHandler(Looper.getMainLooper());
            }
         }
      }

      executor.handler.post(task);
   }

   public PostableLiveData() {
   }

   public PostableLiveData(Serializable value) {
      super(value);
   }
}
