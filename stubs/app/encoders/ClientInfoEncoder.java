// Stand-in for the library's encoder of the client info model (not served; its encoders are not public).
package app.encoders;

import app.model.ClientInfo;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ClientInfoEncoder implements ObjectEncoder<ClientInfo> {
    public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();

    @Override
    public void encode(ClientInfo value, ObjectEncoderContext context) {
    }
}
