/*
 * Holds three untyped references and a kind number, and a() switches on kind to run one of several
 * unrelated actions. The actions are: launching coroutine-style blocks when a state check passes,
 * building i1_2 or v.i_2 objects, swapping composer state in and back out, unregistering network
 * callbacks, draining a queue of pending requests, detaching view listeners, and computing a
 * rectangle. The four-argument typed constructor always selects kind 3. Every other kind comes
 * from the general constructor, and a() casts first, second and third to whatever that kind
 * expects.
 */
package app.graphics;

import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.view.View;

import F.i1_2;
import F.j1_2;
import F.n0_2;
import F.o0_2;
import F.v0;
import F.x0_2;

import java.util.Map;
import java.util.NoSuchElementException;

public final class DeferredTask extends H2.l_2 implements G2.a_2 {
   // Selects which of the merged lambda bodies in a() runs.
   public final int kind;
   /**
    * What these slots hold depends on kind, so a wrong argument type shows up as a
    * ClassCastException only when a() runs.
    */
   public final Object first;
   public final Object second;
   public final Object third;

   /**
    * Fixes kind at 3 and stores owner, newValue and newState for the swap in a(). The I.Y_2
    * argument is not stored.
    */
   public DeferredTask(I.o_2 owner, J.a_2 newValue, I.D0_2 newState, I.Y_2 unused) {
      super(0);
      this.kind = 3;
      this.first = owner;
      this.second = newValue;
      this.third = newState;
   }

   public DeferredTask(Object first, Object second, Object third, int kind) {
      super(0);
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object a() {
      switch (kind) {
         case 0: {
            i1_2 state = (i1_2) first;
            // Launches n0_2 on second only when the j1_2.Hidden lookup on the state's a.d yields
            // true. It then attaches o0_2, built from the state and third, to the returned job
            // through w.
            if ((Boolean) state.a.d.f(j1_2.Hidden)) {
               n0_2 block = new n0_2(state, null);
               T2.g0_2 job = T2.y_2.s((T2.w_2) second, null, null, block, 3);
               G2.a_2 onDone = (G2.a_2) third;
               job.w(new o0_2(state, onDone, 0));
            }
            return t2.z_2.a;
         }
         case 1: {
            if ((Boolean) ((i1_2) first).a.d.f(j1_2.Expanded)) {
               i1_2 state = (i1_2) third;
               v0 block = new v0(state, null);
               T2.y_2.s((T2.w_2) second, null, null, block, 3);
            }
            return Boolean.TRUE;
         }
         case 2: {
            j1_2 initialValue = (j1_2) second;
            G2.c_2 callback = (G2.c_2) third;
            O0.c_2 scale = (O0.c_2) first;
            return new i1_2(scale, initialValue, callback);
         }
         case 3: {
            I.o_2 owner = (I.o_2) first;
            J.b_2 tracker = owner.L;
            J.a_2 newValue = (J.a_2) second;
            I.D0_2 newState = (I.D0_2) third;
            // Saved before any write so that the outermost finally can restore tracker.b whatever
            // a later step throws.
            J.a_2 previousValue = tracker.b;
            try {
               tracker.b = newValue;
               I.D0_2 savedState = owner.F;
               int[] savedArray = owner.n;
               k.w_2 savedMap = owner.u;
               // n and u stay null for the duration and are restored together with F. Restoration
               // runs innermost first: tracker.e, then F, n and u, then tracker.b. Because the
               // exception leaves a() from here, control never falls into case 4.
               owner.n = null;
               owner.u = null;
               try {
                  owner.F = newState;
                  boolean savedFlag = tracker.e;
                  try {
                     tracker.e = false;
                     // This path always fails; the finally blocks restore the saved state.
                     throw null;
                  } finally {
                     tracker.e = savedFlag;
                  }
               } finally {
                  owner.F = savedState;
                  owner.n = savedArray;
                  owner.u = savedMap;
               }
            } finally {
               tracker.b = previousValue;
            }
         }
         case 4: {
            if (((H2.r_2) first).d) {
               J1.z_2.e().a(O1.n_2.a, "NetworkRequestConstraintController unregister callback");
               ((ConnectivityManager) second).unregisterNetworkCallback((O1.d_2) third);
            }
            return t2.z_2.a;
         }
         case 5: {
            Object lock = O1.j_2.b;
            NetworkRequest request = (NetworkRequest) first;
            ConnectivityManager manager = (ConnectivityManager) second;
            O1.j_2 callback = (O1.j_2) third;
            synchronized (lock) {
               // Removal and the emptiness check share one lock, so the shared callback is
               // unregistered only when the request map is empty as seen under that lock.
               Map requests = O1.j_2.c;
               requests.remove(request);
               if (requests.isEmpty()) {
                  J1.z_2.e().a(O1.n_2.a, "NetworkRequestConstraintController unregister shared callback");
                  manager.unregisterNetworkCallback(callback);
               }
            }
            return t2.z_2.a;
         }
         case 6: {
            p.k_2 node = (p.k_2) first;
            p.a_2 queue = node.u;
            t2.z_2 unit;
            // Resume pending requests from the end while they are already satisfied.
            while (true) {
               // Each pass inspects the last entry. If its rectangle is null or node.M0 accepts
               // it, the entry is removed through k and resumed with unit. The first rejected
               // entry ends the loop.
               K.e_2 requests = queue.a_4;
               int size = requests.f;
               unit = t2.z_2.a;
               if (size == 0) {
                  break;
               }
               if (size == 0) {
                  throw new NoSuchElementException("MutableVector is empty.");
               }
               size--;
               a0.c_2 rect = (a0.c_2) ((p.h_2) requests.d[size]).a.a();
               if (rect == null ? false : !node.M0(rect, node.y)) {
                  break;
               }
               K.e_2 vector = queue.a_4;
               ((p.h_2) vector.k(vector.f - 1)).b.resumeWith(unit);
            }
            if (node.w) {
               a0.c_2 rect = node.L0();
               if (rect != null && node.M0(rect, node.y)) {
                  node.w = false;
               }
            }
            // K0's result for third is written into second's e only after the queue has been
            // drained.
            float value = p.k_2.K0(node, (p.d_2) third);
            ((p.m1_2) second).e = value;
            return unit;
         }
         case 7: {
            View view = (u0.a_2) first;
            view.removeOnAttachStateChangeListener((u0.x_2) second);
            c0.d_2 listener = (c0.d_2) third;
            H2.k_2.e(listener, "listener");
            // The listener is removed twice: from the view's attach-state listeners and from the a
            // collection that J1.H_2.z returns for the view.
            J1.H_2.z(view).a.remove(listener);
            return t2.z_2.a;
         }
         case 8: {
            v.g value = (v.g) ((I.D_2) first).getValue();
            v.u_2 state = (v.u_2) second;
            N2.d_2 range = (N2.d_2) state.d.f.getValue();
            B0.a_2 keyIndex = new B0.a_2(range, value);
            v.c_2 scope = (v.c_2) third;
            return new v.i_2(state, value, scope, keyIndex);
         }
         default: {
            t0.c0_2 coordinates = (t0.c0_2) second;
            x0_2 provider = (x0_2) third;
            y.e_2 node = (y.e_2) first;
            a0.c_2 rect = y.e_2.K0(node, coordinates, provider);
            a0.c_2 result;
            if (rect != null) {
               p.k_2 responder = node.r;
               if (O0.k_2.a(responder.y, 0L)) {
                  s.a_2.c("Expected BringIntoViewRequester to not be used before parents are placed.");
               }
               // XOR with 0x8000000080000000L flips bit 63 and bit 31 of the O0 result, the top
               // bit of each 32-bit half, before rect.e combines it with rect.
               result = rect.e(responder.O0(rect, responder.y) ^ 0x8000000080000000L);
            } else {
               result = null;
            }
            return result;
         }
      }
   }
}
