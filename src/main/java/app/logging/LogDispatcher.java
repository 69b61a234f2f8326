package app.logging;

import qc.d0_2;

import xb.i_2;

public final class LogDispatcher {

    public final TagLogger tagLogger;

    public LogDispatcher(final TagLogger tagLogger, ae.a_2 callback) {
        super();

        this.tagLogger = tagLogger;
    }

    public void logForContext(final i_2 context, final String adUnitId) {
        d0_2.t(context, "context");

        // The logger is chosen by the context's data tag.
        final za.a_2 dataTag = context.a.getDataTag();
        tagLogger.log(dataTag, adUnitId);
    }

}
