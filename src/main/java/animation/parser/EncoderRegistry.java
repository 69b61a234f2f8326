/*
 * Serves as a value parser and type helper for whole-number values, and also as an encoder
 * configuration. parse reads one number through JsonValueParser.parseFloat, multiplies it by the
 * scale and rounds it into a Long. accepts admits only Long values, and getDefaultValue supplies
 * 0L to match. configure binds each of seven model classes to its encoder singleton on the given
 * EncoderConfig; it keeps no state, so the two shared instances behave identically.
 */
package animation.parser;

import app.encoders.ClientInfoEncoder;
import app.encoders.DeviceInfoEncoder;
import app.encoders.LogEntryEncoder;
import app.encoders.LogRequest;
import app.encoders.LogRequestEncoder;
import app.encoders.NetworkEncoder;
import app.encoders.SessionEncoder;
import app.encoders.ThreadInfoEncoder;
import app.json.DefaultProvider;
import app.model.ClientInfo;
import app.model.DeviceInfo;
import app.model.LogEntry;
import app.model.Network;
import app.model.Session;
import app.model.ThreadInfo;

import com.airbnb.lottie.parser.moshi.JsonReader;
import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class EncoderRegistry implements ValueParser<Object>, Configurator, DefaultProvider {
    public static final EncoderRegistry instance = new EncoderRegistry();
    public static final EncoderRegistry alternateInstance = new EncoderRegistry();

    @Override
    public Object getDefaultValue() {
        return 0L;
    }

    @Override
    public void configure(EncoderConfig encoderConfig) {
        encoderConfig.registerEncoder(LogRequest.class, LogRequestEncoder.INSTANCE);
        encoderConfig.registerEncoder(ClientInfo.class, ClientInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(Session.class, SessionEncoder.INSTANCE);
        encoderConfig.registerEncoder(Network.class, NetworkEncoder.INSTANCE);
        encoderConfig.registerEncoder(LogEntry.class, LogEntryEncoder.INSTANCE);
        encoderConfig.registerEncoder(DeviceInfo.class, DeviceInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ThreadInfo.class, ThreadInfoEncoder.INSTANCE);
    }

    @Override
    public Object parse(JsonReader jsonReader, float f) throws IOException {
        // Math.round on a float yields an int, so 2.6 scaled by 1.0 gives 3, and products beyond
        // the int range saturate at its limits before widening to Long.
        return Long.valueOf(Math.round(JsonValueParser.parseFloat(jsonReader) * f));
    }

    @Override
    public boolean accepts(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "value");
        return obj instanceof Long;
    }
}
