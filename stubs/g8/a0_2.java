package g8;

import java.io.File;

/**
 * Stand-in for Crashlytics' report with its session id (not served): c is the session id, b the
 * file the report was read from.
 */
public class a0_2 {
    private final String sessionId;
    private final File reportFile;

    public a0_2(String sessionId, File reportFile) {
        this.sessionId = sessionId;
        this.reportFile = reportFile;
    }

    public File b() {
        return reportFile;
    }

    public String c() {
        return sessionId;
    }
}
