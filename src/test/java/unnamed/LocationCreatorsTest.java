/*
 * Checks LocationRequestCreator and LocationResultCreator against parcels written by the gms
 * location classes themselves. Each parcel is written, rewound to position 0, read back and
 * compared with equals; for the request, the read must also consume exactly the bytes written. The
 * second test writes a SafeParcel object by hand, with an unknown field id among known ones, and
 * expects the creator to skip it and still read the fields after it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.location.Location;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocationCreatorsTest {

    /**
     * Sets only provider, coordinates and time; every other field keeps Location's defaults.
     */
    private static Location location(String provider, double lat, double lng, long time) {
        Location l = new Location(provider);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setTime(time);
        return l;
    }

    @Test
    public void parcelsWrittenByTheRealClassesReadBackEqual() {
        LocationRequest request = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(10000)
                .setFastestInterval(2500)
                .setExpirationTime(123456789L)
                .setNumUpdates(5)
                .setSmallestDisplacement(12.5f)
                .setMaxWaitTime(60000);
        Parcel parcel = Parcel.obtain();
        request.writeToParcel(parcel, 0);
        // Rewinds so the creator reads from the first byte written.
        parcel.setDataPosition(0);
        LocationRequest read = (LocationRequest) new LocationRequestCreator().createFromParcel(parcel);
        assertEquals(request, read);
        assertEquals(2500, read.getFastestInterval());
        // A read position equal to the data size means the creator consumed the whole object and
        // left nothing behind.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();

        LocationResult result = LocationResult.create(Arrays.asList(
                location("gps", 48.85, 2.35, 1000L), location("network", 51.5, -0.12, 2000L)));
        parcel = Parcel.obtain();
        result.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        LocationResult readResult = (LocationResult) new LocationResultCreator().createFromParcel(parcel);
        parcel.recycle();
        assertEquals(result, readResult);
        // getLastLocation is the last in the list, here the network fix at latitude 51.5.
        assertEquals(51.5, readResult.getLastLocation().getLatitude(), 0);
    }

    @Test
    public void unknownFieldIsSkipped() {
        Parcel parcel = Parcel.obtain();
        // beginObjectHeader reserves the header and returns its position; finishObjectHeader later
        // fills in the total length that the reader uses to find the object's end.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, LocationRequest.PRIORITY_LOW_POWER);
        // Field id 99 is not one the creator knows; writing it between known fields proves that
        // reading continues past it.
        SafeParcelWriter.writeString(parcel, 99, "not a LocationRequest field", false);
        SafeParcelWriter.writeLong(parcel, 2, 30000);
        // Field 6 carries the number of updates, as the assertion on getNumUpdates shows.
        SafeParcelWriter.writeInt(parcel, 6, 3);
        SafeParcelWriter.finishObjectHeader(parcel, header);
        parcel.setDataPosition(0);
        LocationRequest read = (LocationRequest) new LocationRequestCreator().createFromParcel(parcel);
        parcel.recycle();
        assertEquals(LocationRequest.PRIORITY_LOW_POWER, read.getPriority());
        assertEquals(30000, read.getInterval());
        assertEquals(3, read.getNumUpdates());
        // No fastest-interval field was written, so the request must not mark one as explicitly
        // set.
        assertFalse(read.isFastestIntervalExplicitlySet());
    }
}
