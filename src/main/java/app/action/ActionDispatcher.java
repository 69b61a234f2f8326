/*
 * Contract for handling an action against a view and resolver, reporting success.
 */
package app.action;

import com.yandex.div.core.view2.Div2View;

import app.selector.e2_2;

public abstract interface ActionDispatcher {
    public abstract boolean handleAction(e2_2 action, Div2View view, od.g_2 resolver);
}
