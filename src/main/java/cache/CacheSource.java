/*
 * Contract for component factory entries: look one up by id, or parse one from JSON under an id.
 */
package cache;

import nd.ComponentFactoryEntry;

import org.json.JSONObject;

public interface CacheSource {
   ComponentFactoryEntry get(String id);

   ComponentFactoryEntry parse(String id, JSONObject json);
}
