/*
 * Holds the settings of one retry attempt: the call settings, how many attempts came before, and
 * whether the retry is transparent. The three values are fixed at construction and are shown by
 * toString.
 */
package unnamed;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

public final class RetryAttempt {
   public final CallSettings callOptions;
   public final int previousAttempts;
   public final boolean isTransparentRetry;

   public RetryAttempt(CallSettings callOptions, int previousAttempts, boolean isTransparentRetry) {
      // A null callOptions throws NullPointerException with the message callOptions;
      // previousAttempts is stored without a range check, so negative values are accepted.
      this.callOptions = Preconditions.checkNotNull(callOptions, "callOptions");
      this.previousAttempts = previousAttempts;
      this.isTransparentRetry = isTransparentRetry;
   }

   @Override
   public final String toString() {
      return MoreObjects.toStringHelper(this).add("callOptions", this.callOptions).add("previousAttempts", this.previousAttempts).add("isTransparentRetry", this.isTransparentRetry).toString();
   }
}
