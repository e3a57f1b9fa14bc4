/*
 * Wraps one AndroidClientDetails value as a client-info object whose kind is fixed at
 * ANDROID_FIREBASE. Equality, hashing and text output all come from that fixed kind plus the
 * wrapped details.
 */
package unnamed;

public final class AndroidClientInfo extends ClientInfoBase {
    public final AndroidClientDetails androidClientInfo;

    public AndroidClientInfo(AndroidClientDetails androidClientInfo) {
        this.androidClientInfo = androidClientInfo;
    }

    @Override
    public boolean equals(Object o7) {
        if (o7 == this) {
            return true;
        }
        if (o7 instanceof ClientInfoBase) {
            ClientInfoBase clientInfo = (ClientInfoBase) o7;
            if (ClientKind.ANDROID_FIREBASE.equals(ClientKind.ANDROID_FIREBASE) && this.androidClientInfo.equals(((AndroidClientInfo) clientInfo).androidClientInfo)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the constant kind's hash with the details' hash using the 1000003 multiply-and-xor
        // pattern, so equal details give equal hashes.
        return ((ClientKind.ANDROID_FIREBASE.hashCode() ^ 1000003) * 1000003) ^ this.androidClientInfo.hashCode();
    }

    @Override
    public String toString() {
        return "ClientInfo{clientType=" + ClientKind.ANDROID_FIREBASE + ", androidClientInfo=" + this.androidClientInfo + "}";
    }
}
