// Stand-in for the library's encoder of the log entry model (not served; its encoders are not public).
package app.encoders;

import app.model.LogEntry;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class LogEntryEncoder implements ObjectEncoder<LogEntry> {
    public static final LogEntryEncoder INSTANCE = new LogEntryEncoder();

    @Override
    public void encode(LogEntry value, ObjectEncoderContext context) {
    }
}
