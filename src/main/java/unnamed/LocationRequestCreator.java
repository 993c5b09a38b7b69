/*
 * Rebuilds a LocationRequest from a SafeParcel. It reads the object header to learn where the
 * object ends, then loops over the fields, choosing each by the id in the low 16 bits of its
 * header and skipping unknown ids. Fields absent from the parcel keep the defaults declared before
 * the loop. The request is then assembled through the public setters.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationRequest;

public final class LocationRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reading stops once dataPosition reaches end, and the same end is handed to ensureAtEnd
        // after the loop.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults for absent fields: an interval of 3600000 ms is one hour, and a fastest
        // interval of 600000 ms is ten minutes.
        int priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY;
        long interval = 3600000;
        long fastestInterval = 600000;
        boolean explicitFastestInterval = false;
        long expirationTime = Long.MAX_VALUE;
        int numUpdates = Integer.MAX_VALUE;
        float smallestDisplacement = 0.0f;
        long maxWaitTime = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits carry the field id; the reader calls below use the full header to
            // find the field's size.
            switch (0xffff & header) {
                case 1:
                    priority = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    interval = SafeParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    fastestInterval = SafeParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    explicitFastestInterval = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    expirationTime = SafeParcelReader.readLong(parcel, header);
                    break;
                case 6:
                    numUpdates = SafeParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    smallestDisplacement = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 8:
                    maxWaitTime = SafeParcelReader.readLong(parcel, header);
                    break;
                default:
                    // Skipping by size lets a parcel with extra field ids still be read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading finished exactly at end, after the last field.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The 8-argument constructor is package-private: setInterval derives the fastest interval
        // unless it was set explicitly, so only an explicit one is set here.
        LocationRequest request = LocationRequest.create().setPriority(priority).setInterval(interval).setExpirationTime(expirationTime).setNumUpdates(numUpdates).setSmallestDisplacement(smallestDisplacement).setMaxWaitTime(maxWaitTime);
        // Example: with field 4 false, a parcel's field 3 value is read but not applied.
        return explicitFastestInterval ? request.setFastestInterval(fastestInterval) : request;
    }

    @Override
    public final Object[] newArray(int size) {
        // Sized array of the target type, as Parcelable.Creator requires.
        return new LocationRequest[size];
    }
}
