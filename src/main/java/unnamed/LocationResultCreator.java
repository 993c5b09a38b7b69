/*
 * Rebuilds a LocationResult from a SafeParcel. Field 1 holds the list of locations; any other
 * field id is skipped by its size. The reader then checks that it stopped at the object's end.
 */
package unnamed;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationResult;

import java.util.Collections;
import java.util.List;

public final class LocationResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // If the parcel has no field 1, the result holds an empty list.
        List locations = Collections.emptyList();
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (0xffff & header) {
                case 1:
                    // Each Location is created by Location.CREATOR; if field 1 appears twice, the
                    // later list replaces the earlier one.
                    locations = SafeParcelReader.createTypedList(parcel, header, Location.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The result is built from whichever list was read, or from the empty default.
        return LocationResult.create(locations);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LocationResult[size];
    }
}
