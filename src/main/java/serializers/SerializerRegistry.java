/*
 * Registry whose five serializer maps all share one empty immutable map, so every lookup misses
 * and nothing can be added. requireSerializer looks up the class and passes the result to
 * ViewUtils.requireNull; its type-argument list is only null-checked.
 */
package serializers;

import app.div.ViewUtils;

import kotlin.collections.MapsKt;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KClass;

public final class SerializerRegistry {
   public final Map typeSerializers;
   public final Map classSerializers;
   public final Map serializersByClass;
   public final Map serializersView;
   public final Map contextualSerializers;

   public SerializerRegistry() {
      Map empty = MapsKt.emptyMap();
      this.serializersByClass = empty;
      // The chained assignments make all five fields refer to the same empty instance.
      this.serializersView = this.serializersByClass;
      this.classSerializers = this.serializersView;
      this.typeSerializers = this.classSerializers;
      this.contextualSerializers = this.typeSerializers;
   }

   public final void requireSerializer(KClass kClass, List typeArgumentsSerializers) {
      Intrinsics.checkNotNullParameter(kClass, "kClass");
      Intrinsics.checkNotNullParameter(typeArgumentsSerializers, "typeArgumentsSerializers");
      ViewUtils.requireNull(this.serializersByClass.get(kClass));
   }
}
