/*
 * Wraps a GpsStatus and takes one iterator over its satellites when the object is built. Equality
 * and hash code depend only on the wrapped GpsStatus, so two wrappers of the same status are equal
 * even though each holds its own iterator.
 */
package unnamed;

import android.location.GpsStatus;

import java.util.Iterator;

public final class GpsStatusSatelliteIterable extends SatelliteIterable {
    public final GpsStatus gpsStatus;
    public final Iterator satelliteIterator;

    public GpsStatusSatelliteIterable(GpsStatus gpsStatus) {
        this.gpsStatus = gpsStatus;
        this.satelliteIterator = gpsStatus.getSatellites().iterator();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GpsStatusSatelliteIterable)) {
            return false;
        }
        return this.gpsStatus.equals(((GpsStatusSatelliteIterable) obj).gpsStatus);
    }

    @Override
    public final int hashCode() {
        return this.gpsStatus.hashCode();
    }
}
