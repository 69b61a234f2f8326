/*
 * Resolves a BindingContext to the data tag of its Div view and hands that tag, with the ad unit
 * id, to TagLogger.log. The Provider passed to the constructor is not kept.
 */
package app.logging;

import com.yandex.div.DivDataTag;
import com.yandex.div.core.view2.BindingContext;

import javax.inject.Provider;

import qc.d0_2;

public final class LogDispatcher {

    public final TagLogger tagLogger;

    public LogDispatcher(final TagLogger tagLogger, Provider callback) {
        super();

        this.tagLogger = tagLogger;
    }

    public void logForContext(final BindingContext context, final String adUnitId) {
        d0_2.t(context, "context");

        // The tag comes from the view held by the context, not from the context itself.
        final DivDataTag dataTag = context.getDivView().getDataTag();
        tagLogger.log(dataTag, adUnitId);
    }

}
