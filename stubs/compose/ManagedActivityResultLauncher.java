// Stands for activity-compose's ManagedActivityResultLauncher (invented package): a = its launcher
// holder, whose a is the registered launcher (f.d_2). Built over the real launcher that
// rememberLauncherForActivityResult gives: the registry's onLaunch (c.k_2.b) launches it with the input
// the inlined launch() was given (the notification permission).
package compose;

public final class ManagedActivityResultLauncher {
    public static final String KEY = "compose_launcher";

    public final Holder a;

    public ManagedActivityResultLauncher(androidx.activity.result.ActivityResultLauncher real) {
        c.k_2 registry = new c.k_2() {
            @Override
            @SuppressWarnings("unchecked")
            public void b(int requestCode, C1.c_2 contract) {
                real.launch("android.permission.POST_NOTIFICATIONS");
            }
        };
        registry.b.put(KEY, 0);
        this.a = new Holder(new f.d_2(registry, KEY, new C1.c_2(real.getContract())));
    }

    /** activity-compose's ActivityResultLauncherHolder: a = the launcher. */
    public static final class Holder {
        public final f.d_2 a;

        Holder(f.d_2 launcher) {
            this.a = launcher;
        }
    }
}
