package app.div;

import java.util.concurrent.ExecutorService;

import provider.ValueProvider;

public final class ExecutorConfig {

    public final ValueProvider defaultDispatcher;
    public final ExecutorService executor;
    public final ValueProvider ioDispatcher;
    public final ValueProvider uiDispatcher;

    /**
     * The argument order differs from the field order. EvsaNixHolder passes null for uiDispatcher
     * and defaultDispatcher.
     */
    public ExecutorConfig(ValueProvider uiDispatcher, ExecutorService executor, ValueProvider ioDispatcher, ValueProvider defaultDispatcher) {
        this.uiDispatcher = uiDispatcher;
        this.executor = executor;
        this.ioDispatcher = ioDispatcher;
        this.defaultDispatcher = defaultDispatcher;
    }


}
