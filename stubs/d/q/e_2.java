// Stand-in for AndroidX Navigation's back-stack entry (obfuscated): destination id and arguments.
package d.q;

import android.os.Bundle;

public class e_2 {
    public final int e;
    public final Bundle f;

    public e_2(int e, Bundle f) {
        this.e = e;
        this.f = f;
    }
}
