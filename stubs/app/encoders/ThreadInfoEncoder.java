// Stand-in for the library's encoder of the thread info model (not served; its encoders are not public).
package app.encoders;

import app.model.ThreadInfo;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ThreadInfoEncoder implements ObjectEncoder<ThreadInfo> {
    public static final ThreadInfoEncoder INSTANCE = new ThreadInfoEncoder();

    @Override
    public void encode(ThreadInfo value, ObjectEncoderContext context) {
    }
}
