// Stand-in for the library's encoder of the network info model (not served; its encoders are not public).
package app.encoders;

import app.model.Network;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class NetworkEncoder implements ObjectEncoder<Network> {
    public static final NetworkEncoder INSTANCE = new NetworkEncoder();

    @Override
    public void encode(Network value, ObjectEncoderContext context) {
    }
}
