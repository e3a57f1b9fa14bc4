/*
 * Zero-argument callback bound to one PartData, calling PartData.b for kind 0 and PartData.a for
 * any other kind, anew on every invoke.
 */
package unnamed;

import io.ktor.http.content.PartData;

public final class PartDataProvider implements NullaryFunction {
    public final int kind;
    public final PartData data;

    public PartDataProvider(PartData partData, int i) {
        this.kind = i;
        this.data = partData;
    }

    @Override // unnamed.NullaryFunction
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return PartData.b(this.data);
            default:
                return PartData.a(this.data);
        }
    }
}
