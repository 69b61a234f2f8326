package app.action;

import xb.p_2;

import app.selector.e2_2;

/**
 * Implementations return true after handling an action and false for actions they do not handle.
 */
public abstract interface ActionDispatcher {
    public abstract boolean handleAction(e2_2 action, p_2 view, od.g_2 resolver);
}
