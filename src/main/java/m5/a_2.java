package m5;

import i5.r_2;

import j5.f_2;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import n5.k_2;

/**
 * Holds an executor and the collaborators passed at construction.
 */
public final class a_2 implements b_2 {
   /**
    * The logger is named after i5.r_2, not this class, so its output appears under that name.
    */
   public static final Logger f = Logger.getLogger(r_2.class.getName());
   public final Executor b;
   public final f_2 c;
   public final k_2 a;
   public final o5.d_2 d;
   public final p5.c_2 e;

   public a_2(Executor executor, f_2 eventStore, k_2 uploader, o5.d_2 stateStore, p5.c_2 clock) {
      this.b = executor;
      this.c = eventStore;
      this.a = uploader;
      this.d = stateStore;
      this.e = clock;
   }
}
