/*
 * Measures download speed in bytes per millisecond of uptime for FileDownloader's speed
 * interfaces. start and end give the average over a whole session, while update samples the offset
 * no more often than minInterval. Both paths write the speed field that getSpeed returns, and end
 * and reset clear lastSampleTime so that sampling restarts.
 */
package unnamed;

import android.os.SystemClock;

import com.liulishuo.filedownloader.IDownloadSpeed;

public class SpeedCalculator implements IDownloadSpeed.Lookup, IDownloadSpeed.Monitor {

    private long startTime;
    private long offset;
    private long lastSampleTime;
    private long lastSampleBytes;

    private int speed;
    private int minInterval = 1000;

    @Override
    public void start(long currentOffset) {
        startTime = SystemClock.uptimeMillis();
        offset = currentOffset;
    }

    @Override
    public void end(long currentOffset) {
        if (startTime > 0) {
            long diffBytes = currentOffset - offset;
            // Clears sampling so the next update() records a fresh baseline.
            lastSampleTime = 0;
            long diffTime = SystemClock.uptimeMillis() - startTime;
            if (diffTime <= 0) {
                speed = (int) diffBytes;
            } else {
                // Integer division: 500,000 bytes over 250 ms gives 2000.
                speed = (int) (diffBytes / diffTime);
            }
        }
    }

    @Override
    public void update(long currentOffset) {
        // A zero or negative interval turns sampling off entirely.
        if (minInterval <= 0) return;
        boolean update = true;
        if (lastSampleTime != 0) {
            long diffTime = SystemClock.uptimeMillis() - lastSampleTime;
            // Except first time to calculate speed immediately
            if (diffTime < minInterval && (speed != 0 || diffTime <= 0)) {
                update = false;
            } else {
                speed = (int) ((currentOffset - lastSampleBytes) / diffTime);
                speed = Math.max(0, speed);
            }
        }
        if (update) {
            lastSampleBytes = currentOffset;
            lastSampleTime = SystemClock.uptimeMillis();
        }
    }

    @Override
    public void reset() {
        speed = 0;
        lastSampleTime = 0;
    }

    @Override
    public void setMinIntervalUpdateSpeed(int minInterval) {
        this.minInterval = minInterval;
    }

    @Override
    public int getSpeed() {
        return speed;
    }

}
