/*
 * Runnable that calls one of two static FirebaseMessaging methods on the held instance: kind 0
 * calls c, and any other kind calls i.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseMessagingTask implements Runnable {

   public final int kind;
   public final FirebaseMessaging messaging;


   public FirebaseMessagingTask(FirebaseMessaging firebaseMessaging, int kind) {
      this.kind = kind;
      this.messaging = firebaseMessaging;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         FirebaseMessaging.c(this.messaging);
         break;
      default:
         FirebaseMessaging.i(this.messaging);
      }

   }
}
