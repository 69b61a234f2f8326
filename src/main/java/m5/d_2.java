package m5;

import android.content.Context;

import java.util.concurrent.Executor;

import n5.j_2;
import n5.k_2;

/**
 * Provider that builds one of two objects from its four providers, chosen by {@code b}.
 */
public final class d_2 implements k5.b_2 {
   /**
    * b fixes what get builds: 0 yields an n5.c_2, any other value a j_2. The four providers must
    * supply the types that case casts to.
    */
   public final int b;
   public final ae.a_2 c;
   public final ae.a_2 d;
   public final ae.a_2 f;
   public final ae.a_2 g;

   public d_2(
      ae.a_2 contextProvider,
      ae.a_2 eventStoreProvider,
      k5.b_2 backendProvider,
      ae.a_2 clockProvider,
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
               // Case 0 reads the providers as Context, o5.d_2, n5.a_2 and q5.a_2. A provider in
               // the wrong slot throws ClassCastException.
               Context context = (Context) c.get();
               o5.d_2 store = (o5.d_2) d.get();
               n5.a_2 config = (n5.a_2) f.get();
               q5.a_2 clock = (q5.a_2) g.get();
               return new n5.c_2(context, store, config);
            }
         default:
            {
               // The default case reads the same four slots as Executor, o5.d_2, k_2 and p5.c_2,
               // so a d_2 built for one id cannot serve the other.
               Executor executor = (Executor) c.get();
               o5.d_2 store = (o5.d_2) d.get();
               k_2 uploader = (k_2) f.get();
               p5.c_2 clock = (p5.c_2) g.get();
               return new j_2(executor, store, uploader, clock);
            }
      }
   }
}
