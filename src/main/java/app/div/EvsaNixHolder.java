/*
 * Builds a DivKitComponent from the application context and an ExecutorConfig, and keeps a shared
 * static ExecutorConfig whose work runs on a single background thread.
 */
package app.div;

import android.content.Context;

import app.update.UpdateDialogManager;

import com.yandex.div.core.dagger.DivKitComponent;
import com.yandex.div.core.dagger.Yatagan$DivKitComponent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class EvsaNixHolder {

    public final DivKitComponent component;

    public static final UpdateDialogManager defaults = new UpdateDialogManager(25, 0);
    public static volatile EvsaNixHolder instance;

    public EvsaNixHolder(Context context, ExecutorConfig executorConfig) {
        DivKitComponent.Builder builder = Yatagan$DivKitComponent.builder();
        // Using the application context means the component never keeps the passed context itself,
        // even when that is an Activity.
        Context applicationContext = context.getApplicationContext();
        qc.d0_2.s(applicationContext, "context.applicationContext");
        this.component = builder.a(applicationContext).b(executorConfig).build();
    }

    public static final ExecutorConfig executorConfig;

    static {
        // Fills the ioDispatcher slot of ExecutorConfig; for type 0, MultiFunction.get returns
        // EmptyValue.INSTANCE.
        MultiFunction defaultHandler = new MultiFunction(0);
        // One thread, so tasks on this executor run one at a time in submission order.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        qc.d0_2.s(executorService, "executorService ?: Execu…newSingleThreadExecutor()");
        executorConfig = new ExecutorConfig(null, executorService, defaultHandler, null);
    }
}
