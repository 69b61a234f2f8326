package m5;

import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

/**
 * Holds an executor and the collaborators passed at construction.
 */
public final class a_2 implements b_2 {
   /**
    * The logger is named after TransportRuntime, not this class, so its output appears under that
    * name.
    */
   public static final Logger f = Logger.getLogger(TransportRuntime.class.getName());
   public final Executor b;
   public final BackendRegistry c;
   public final WorkScheduler a;
   public final EventStore d;
   public final SynchronizationGuard e;

   public a_2(Executor executor, BackendRegistry eventStore, WorkScheduler uploader,
         EventStore stateStore, SynchronizationGuard clock) {
      this.b = executor;
      this.c = eventStore;
      this.a = uploader;
      this.d = stateStore;
      this.e = clock;
   }
}
