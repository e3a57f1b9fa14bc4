/*
 * Immutable outcome of picking a subchannel. It is either a chosen subchannel with an optional
 * tracer factory and OK status, an error status with no subchannel, or the shared NO_RESULT value.
 * Equality, hashing and the string form all use all four fields, so instances with equal fields
 * compare and hash alike.
 */
package unnamed;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

public final class SubchannelResult {
   /**
    * It carries OK status with no subchannel, so status alone does not tell it apart from a
    * selected subchannel.
    */
   public static final SubchannelResult NO_RESULT = new SubchannelResult(null, null, StatusError.OK, false);
   public final GroupSelection subchannel;
   public final RequestDispatcher streamTracerFactory;
   public final StatusError status;
   public final boolean drop;

   public SubchannelResult(GroupSelection subchannel, RequestDispatcher streamTracerFactory, StatusError status, boolean drop) {
      this.subchannel = subchannel;
      this.streamTracerFactory = streamTracerFactory;
      this.status = Preconditions.checkNotNull(status, "status");
      this.drop = drop;
   }

   public static SubchannelResult ofError(StatusError status) {
      // Rejecting OK status keeps error results distinct from NO_RESULT and from subchannel
      // results. A null status throws on isOk before the check runs.
      Preconditions.checkArgument(!status.isOk(), "error status shouldn't be OK");
      return new SubchannelResult(null, null, status, false);
   }

   public static SubchannelResult ofSubchannel(
      GroupSelection subchannel, StreamTracerSource tracerSource
   ) {
      return new SubchannelResult(
         Preconditions.checkNotNull(subchannel, "subchannel"),
         tracerSource,
         StatusError.OK,
         false
      );
   }

   @Override
   public boolean equals(Object target) {
      if (!(target instanceof SubchannelResult)) {
         return false;
      } else {
         SubchannelResult other = (SubchannelResult)target;
         return Objects.equal(this.subchannel, other.subchannel)
            && Objects.equal(this.status, other.status)
            && Objects.equal(this.streamTracerFactory, other.streamTracerFactory)
            && this.drop == other.drop;
      }
   }

   @Override
   public int hashCode() {
      return Objects.hashCode(new Object[]{this.subchannel, this.status, this.streamTracerFactory, this.drop});
   }

   @Override
   public String toString() {
      return MoreObjects.toStringHelper(this)
         .add("subchannel", this.subchannel)
         .add("streamTracerFactory", this.streamTracerFactory)
         .add("status", this.status)
         .add("drop", this.drop)
         .toString();
   }
}
