/*
 * Shares one DefaultInstance as an implicitly static final interface constant.
 */
package app.div;

import defaults.DefaultInstance;

public interface ConstantsHolder {
    DefaultInstance defaultConstants = new DefaultInstance();
}
