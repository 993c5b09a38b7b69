package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

public final class LocationRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reading stops once dataPosition reaches end, and the same end is handed to cbs.n after
        // the loop.
        int end = cbs.a(parcel);
        // These defaults stand for any field the parcel leaves out, so an empty parcel still
        // yields a LocationRequest, with expirationTime Long.MAX_VALUE and numUpdates
        // Integer.MAX_VALUE.
        int priority = 102;
        long interval = 3600000;
        long fastestInterval = 600000;
        boolean explicitFastestInterval = false;
        long expirationTime = Long.MAX_VALUE;
        int numUpdates = Integer.MAX_VALUE;
        float smallestDisplacement = 0.0f;
        long maxWaitTime = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Only the low 16 bits select the field, e.g. 0x12340005 selects 5 (expirationTime); a
            // repeated field keeps the last value read.
            switch (0xffff & readInt) {
                case 1:
                    priority = cbs.d(parcel, readInt);
                    break;
                case 2:
                    interval = cbs.e(parcel, readInt);
                    break;
                case 3:
                    fastestInterval = cbs.e(parcel, readInt);
                    break;
                case 4:
                    explicitFastestInterval = cbs.c(parcel, readInt);
                    break;
                case 5:
                    expirationTime = cbs.e(parcel, readInt);
                    break;
                case 6:
                    numUpdates = cbs.d(parcel, readInt);
                    break;
                case 7:
                    smallestDisplacement = cbs.f(parcel, readInt);
                    break;
                case 8:
                    maxWaitTime = cbs.e(parcel, readInt);
                    break;
                default:
                    cbs.b(parcel, readInt);
                    break;
            }
        }
        cbs.n(parcel, end);
        return new LocationRequest(priority, interval, fastestInterval, explicitFastestInterval, expirationTime, numUpdates, smallestDisplacement, maxWaitTime);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LocationRequest[size];
    }
}
