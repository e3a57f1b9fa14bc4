package unnamed;

/**
 * Failure result whose output data is always empty.
 */
public final class FailureResult extends ResultValue {

   public final WorkData outputData;


   public FailureResult() {
      this.outputData = WorkData.EMPTY;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(other != null && FailureResult.class == other.getClass()) {
         other = (FailureResult)other;
         return this.outputData.equals(((FailureResult)other).outputData);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Class name hash times 31 plus the output data hash.
      return this.outputData.hashCode() + FailureResult.class.getName().hashCode() * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Failure {mOutputData=");
      builder.append(this.outputData);
      builder.append('}');
      return builder.toString();
   }
}
