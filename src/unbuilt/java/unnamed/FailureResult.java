package unnamed;

/**
 * Failure result whose output data is always empty.
 * Built with a cause, it holds a failure cause instead (no output data); toString then uses only the
 * cause, so a null cause throws there.
 */
public final class FailureResult extends ResultValue {

   public final WorkData outputData;
   public final Throwable cause;


   public FailureResult() {
      this.outputData = WorkData.EMPTY;
      this.cause = null;
   }

   public FailureResult(Throwable cause) {
      this.outputData = null;
      this.cause = cause;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(this.outputData != null && other != null && FailureResult.class == other.getClass()) {
         other = (FailureResult)other;
         return this.outputData.equals(((FailureResult)other).outputData);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      if (this.outputData == null) {
         return System.identityHashCode(this);
      }
      // Class name hash times 31 plus the output data hash.
      return this.outputData.hashCode() + FailureResult.class.getName().hashCode() * 31;
   }

   @Override
   public final String toString() {
      if (this.outputData == null) {
         return this.cause.toString();
      }
      StringBuilder builder = new StringBuilder("Failure {mOutputData=");
      builder.append(this.outputData);
      builder.append('}');
      return builder.toString();
   }
}
