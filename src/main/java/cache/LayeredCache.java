/*
 * Two-level lookup: get tries the in-memory primary first and falls back to the second source on a
 * miss. A fallback hit is copied into primary, so the next get for that id stays local. parse
 * hands this layered cache to FontFallback.parse, which passes the whole chain rather than either
 * layer.
 */
package cache;

import app.textlayout.FontFallback;

import nd.ComponentFactoryEntry;

import org.json.JSONObject;

public final class LayeredCache implements CacheSource {
   public final CacheSource fallback;
   public final MemoryCache primary;

   public LayeredCache(MemoryCache primary, CacheSource fallback) {
      this.primary = primary;
      this.fallback = fallback;
   }

   @Override
   public final ComponentFactoryEntry get(String id) {
      ComponentFactoryEntry entry = this.primary.get(id);
      if (entry != null) {
         return entry;
      } else {
         entry = this.fallback.get(id);
         if (entry != null) {
            // Writes straight into the primary's map, replacing any entry stored under the same
            // id.
            this.primary.entries.put(id, entry);
            return entry;
         } else {
            // A miss in both layers caches nothing, so each repeated miss queries the fallback
            // again.
            return null;
         }
      }
   }

   @Override
   public final ComponentFactoryEntry parse(String id, JSONObject json) {
      return FontFallback.parse(this, id, json);
   }
}
