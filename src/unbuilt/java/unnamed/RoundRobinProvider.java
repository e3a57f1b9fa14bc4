/*
 * Supplies gRPC RoundRobinLoadBalancer instances under the policy name "round_robin" and passes 16
 * to its base constructor. Config parsing ignores the map and returns a "no service config" result
 * each time.
 */
package unnamed;

import io.grpc.util.RoundRobinLoadBalancer;

import java.util.Map;

public final class RoundRobinProvider extends BalancerProviderBase {
    public static final int DEFAULT_PRIORITY = 0;

    public RoundRobinProvider() {
        super(16);
    }

    @Override
    public String getPolicyName() {
        return "round_robin";
    }

    @Override
    public ConfigResult parseLoadBalancingConfig(Map map) {
        return new ConfigResult("no service config");
    }

    @Override
    public BalancerBase newLoadBalancer(SubchannelHost helper) {
        return new RoundRobinLoadBalancer(helper);
    }
}
