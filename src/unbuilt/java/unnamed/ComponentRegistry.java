/*
 * Builds a pair of collaborators chosen by kind: kind 1 pairs a ParserFactory with Serializer2(5),
 * and any other value pairs ConfigBuilder3(0) with ConfigBuilder3(1), both fixed at construction.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ComponentRegistry {
    public final int kind;
    public final Factory primary;
    public final MapStore secondary;

    public ComponentRegistry(int i) {
        this.kind = i;
        switch (i) {
            case 1:
                this.primary = new ParserFactory();
                new ConcurrentHashMap();
                this.secondary = new Serializer2(5);
                return;
            default:
                this.primary = new ConfigBuilder3(0);
                new ConcurrentHashMap();
                this.secondary = new ConfigBuilder3(1);
                return;
        }
    }
}
