package m5;

import android.content.Context;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer_Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.time.Clock;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Provider that builds one of two objects from its four providers, chosen by {@code b}.
 */
public final class d_2 implements Factory {
   /**
    * b fixes what get builds: 0 yields a JobInfoScheduler, any other value a WorkInitializer. The
    * four providers must supply the types that case casts to.
    */
   public final int b;
   public final Provider c;
   public final Provider d;
   public final Provider f;
   public final Provider g;

   public d_2(
      Provider contextProvider,
      Provider eventStoreProvider,
      Factory backendProvider,
      Provider clockProvider,
      int id
   ) {
      this.b = id;
      this.c = contextProvider;
      this.d = eventStoreProvider;
      this.f = backendProvider;
      this.g = clockProvider;
   }

   @Override
   public final Object get() {
      int id = this.b;
      switch (id) {
         case 0:
            {
               // Case 0 reads the providers as Context, EventStore, SchedulerConfig and Clock. A
               // provider in the wrong slot throws ClassCastException.
               Context context = (Context) c.get();
               EventStore store = (EventStore) d.get();
               SchedulerConfig config = (SchedulerConfig) f.get();
               Clock clock = (Clock) g.get();
               return new JobInfoScheduler(context, store, config);
            }
         default:
            {
               // The default case reads the same four slots as Executor, EventStore, WorkScheduler
               // and SynchronizationGuard, so a d_2 built for one id cannot serve the other.
               Executor executor = (Executor) c.get();
               EventStore store = (EventStore) d.get();
               WorkScheduler uploader = (WorkScheduler) f.get();
               SynchronizationGuard clock = (SynchronizationGuard) g.get();
               return WorkInitializer_Factory.newInstance(executor, store, uploader, clock);
            }
      }
   }
}
