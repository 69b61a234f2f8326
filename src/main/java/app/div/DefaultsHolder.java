/*
 * Holds its own DefaultInstance, a separate object from ConstantsHolder's, as an interface
 * constant.
 */
package app.div;

import defaults.DefaultInstance;

public interface DefaultsHolder {
    DefaultInstance defaultLogger = new DefaultInstance();
}
