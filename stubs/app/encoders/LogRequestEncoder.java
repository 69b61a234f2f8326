// Stand-in for the library's encoder of the log request model (not served; its encoders are not public).
package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class LogRequestEncoder implements ObjectEncoder<LogRequest> {
    public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();

    @Override
    public void encode(LogRequest value, ObjectEncoderContext context) {
    }
}
