/*
 * Declares one shared g_2 instance as an implicitly static final interface constant.
 */
package app.logging;

import app.div.g_2;

public interface LogConstants {
	g_2 logger = new g_2();
}
