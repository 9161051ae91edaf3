// Stands for kotlin.internal.jdk7.JDK7PlatformImplementations.ReflectSdkVersion (minified): a is the
// Android SDK version when running on Android (android.os.Build.VERSION.SDK_INT), else null.
package C2;

public final class a_2 {
    public static final Integer a = sdkVersion();

    private a_2() {
    }

    private static Integer sdkVersion() {
        try {
            Object version = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            return version instanceof Integer ? (Integer) version : null;
        } catch (Throwable ignored) {
            return null;
        }
    }
}
