// Stand-in for the library's encoder of the session model (not served; its encoders are not public).
package app.encoders;

import app.model.Session;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class SessionEncoder implements ObjectEncoder<Session> {
    public static final SessionEncoder INSTANCE = new SessionEncoder();

    @Override
    public void encode(Session value, ObjectEncoderContext context) {
    }
}
