/*
 * Checks SpeedCalculator against Robolectric's system clock, which ShadowSystemClock moves forward
 * by hand. Speed is the count change over the elapsed milliseconds: 250000 over 500 ms gives 500.
 * update samples at most once per minimum interval, except while the speed is still 0.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpeedCalculatorTest {

    @Test
    public void speedOverAMeasuredSpan() {
        SpeedCalculator calculator = new SpeedCalculator();
        calculator.start(0);
        ShadowSystemClock.advanceBy(Duration.ofMillis(500));
        calculator.end(250000);
        assertEquals(500, calculator.getSpeed());
    }

    @Test
    public void updateSamplesAtMostOncePerInterval() {
        SpeedCalculator calculator = new SpeedCalculator();
        calculator.setMinIntervalUpdateSpeed(1000);
        calculator.update(0);
        ShadowSystemClock.advanceBy(Duration.ofMillis(500));
        // speed is still 0, so the first span counts even within the interval
        calculator.update(250000);
        assertEquals(500, calculator.getSpeed());
        ShadowSystemClock.advanceBy(Duration.ofMillis(100));
        // Only 100 ms have passed since the last sample, under the 1000 ms interval, so the speed
        // stays 500.
        calculator.update(1000000);
        assertEquals(500, calculator.getSpeed());
    }
}
