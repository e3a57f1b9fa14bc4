/*
 * Value type for a transfer setup that holds a timeout and a Resumable and is compared and hashed
 * over both.
 */
package unnamed;

public final class TransferConfig extends IntCompare {

   public long transferTimeout;
   public Resumable resumable;

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
		 if(other instanceof TransferConfig) {
			other = (TransferConfig)other;
			// Timeouts are compared with TimeUtils.durationEquals rather than ==. resumable must
			// be non-null, or equals throws.
			if(TimeUtils.durationEquals(this.transferTimeout, ((TransferConfig)other).transferTimeout)
			   && this.resumable.equals(((TransferConfig)other).resumable)) {
			   return true;
			}
		 }

		 return false;
      } else {
		 return true;
      }
   }

   @Override
   public final int hashCode() {
      long timeout = this.transferTimeout;
      int marker = TimeUtils.marker;
      // With timeout hash h and resumable hash r, the result is (r + 31h) * 31.
      return (this.resumable.hashCode() + Long.hashCode(timeout) * 31) * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Config(transferTimeout=");
      // The timeout is printed through TimeUtils.format, and the serializer part is always printed
      // as null.
      builder.append(TimeUtils.format(this.transferTimeout));
      builder.append(", resumable=");
      builder.append(this.resumable);
      builder.append(", serializer=");
      builder.append((Object)null);
      builder.append(')');
      return builder.toString();
   }
}
