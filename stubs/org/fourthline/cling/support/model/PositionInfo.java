// Stand-in for the UPnP library's position info (org.fourthline.cling.support.model.PositionInfo): elapsed time and duration of the media playing.
package org.fourthline.cling.support.model;

import java.util.Locale;

/** Position info in whole seconds; getRelTime()/getTrackDuration() as "HH:MM:SS". */
public class PositionInfo {

    private final long elapsed;
    private final long duration;

    public PositionInfo(long elapsedSeconds, long durationSeconds) {
        elapsed = elapsedSeconds;
        duration = durationSeconds;
    }

    /** Elapsed "HH:MM:SS". */
    public String getRelTime() {
        return hms(elapsed);
    }

    /** Duration "HH:MM:SS". */
    public String getTrackDuration() {
        return hms(duration);
    }

    /** Duration in seconds, 0 = unknown. */
    public long getTrackDurationSeconds() {
        return duration;
    }

    /** Elapsed seconds. */
    public long getTrackElapsedSeconds() {
        return elapsed;
    }

    private static String hms(long s) {
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    @Override
    public String toString() {
        return "PositionInfo(elapsed " + getRelTime() + ", duration " + getTrackDuration() + ")";
    }
}
