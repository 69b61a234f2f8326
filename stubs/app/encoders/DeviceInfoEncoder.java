// Stand-in for the library's encoder of the device info model (not served; its encoders are not public).
package app.encoders;

import app.model.DeviceInfo;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DeviceInfoEncoder implements ObjectEncoder<DeviceInfo> {
    public static final DeviceInfoEncoder INSTANCE = new DeviceInfoEncoder();

    @Override
    public void encode(DeviceInfo value, ObjectEncoderContext context) {
    }
}
