/*
 * Map-backed entry source: get reads the map by id, and parse hands this cache to
 * FontFallback.parse.
 */
package cache;

import androidx.collection.ArrayMap;

import app.textlayout.FontFallback;

import java.util.Map;

import nd.ComponentFactoryEntry;

import org.json.JSONObject;

public final class MemoryCache implements CacheSource {
   /**
    * Set to 0 by the no-arg constructor and to 1 by the map-taking one; the two switch branches in
    * get and parse behave the same.
    */
   public final int variant;
   public final Map entries;

   /**
    * The given map is held by reference, so entries put into it elsewhere show up here.
    */
   public MemoryCache(ArrayMap entries) {
      this.variant = 1;
      this.entries = entries;
   }

   @Override
   public final ComponentFactoryEntry get(String id) {
      switch(variant) {
         case 0:
            return (ComponentFactoryEntry)this.entries.get(id);
         default:
            return (ComponentFactoryEntry)this.entries.get(id);
      }
   }

   @Override
   public final ComponentFactoryEntry parse(String id, JSONObject json) {
      switch(variant) {
         case 0:
            return FontFallback.parse(this, id, json);
         default:
            return FontFallback.parse(this, id, json);
      }
   }

   public MemoryCache() {
      this.variant = 0;
      // Starts with its own empty map, which LayeredCache fills on fallback hits.
      this.entries = new ArrayMap();
   }
}
