package unnamed;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationResult;

import java.util.List;

public final class LocationResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = cbs.a(parcel);
        // If the parcel has no field 1, LocationResult.a is passed to the constructor unchanged.
        List locations = LocationResult.a;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Field 1 is the only one read; a repeated field 1 keeps the last list.
            switch (0xffff & readInt) {
                case 1:
                    locations = cbs.c(parcel, readInt, Location.CREATOR);
                    break;
                default:
                    cbs.b(parcel, readInt);
                    break;
            }
        }
        cbs.n(parcel, end);
        return new LocationResult(locations);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LocationResult[size];
    }
}
