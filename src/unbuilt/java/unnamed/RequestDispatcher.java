/*
 * Abstract hook that maps pick-subchannel arguments and request options to a ClientStreamTracer.
 */
package unnamed;

public abstract class RequestDispatcher {
  public abstract ClientStreamTracer dispatch(PickSubchannelArgs args, RequestOptions request);
}
