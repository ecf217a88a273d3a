// Stand-in for the UPnP library's position info (e.b.a.j.d.e_2): elapsed time and duration of the media playing.
package e.b.a.j.d;

import java.util.Locale;

/** Position info in whole seconds; b()/d() as "HH:MM:SS". */
public class e_2 {

    private final long elapsed;
    private final long duration;

    public e_2(long elapsedSeconds, long durationSeconds) {
        elapsed = elapsedSeconds;
        duration = durationSeconds;
    }

    /** Elapsed "HH:MM:SS". */
    public String b() {
        return hms(elapsed);
    }

    /** Duration "HH:MM:SS". */
    public String d() {
        return hms(duration);
    }

    /** Duration in seconds, 0 = unknown. */
    public long e() {
        return duration;
    }

    /** Elapsed seconds. */
    public long f() {
        return elapsed;
    }

    private static String hms(long s) {
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    @Override
    public String toString() {
        return "PositionInfo(elapsed " + b() + ", duration " + d() + ")";
    }
}
