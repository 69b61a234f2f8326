/*
 * Shares one DefaultComponents instance as an implicitly static final interface constant.
 */
package app.div;

public interface ComponentsHolder {
    DefaultComponents defaultComponents = new DefaultComponents();
}
