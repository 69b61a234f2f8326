package app.div;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public final class ExecutorConfig {

    public final Provider defaultDispatcher;
    public final ExecutorService executor;
    public final Provider ioDispatcher;
    public final Provider uiDispatcher;

    /**
     * The argument order differs from the field order. EvsaNixHolder passes null for uiDispatcher
     * and defaultDispatcher.
     */
    public ExecutorConfig(Provider uiDispatcher, ExecutorService executor, Provider ioDispatcher, Provider defaultDispatcher) {
        this.uiDispatcher = uiDispatcher;
        this.executor = executor;
        this.ioDispatcher = ioDispatcher;
        this.defaultDispatcher = defaultDispatcher;
    }


}
