// Stand-in for AndroidX's Fragment (shortened name): a framework Fragment.
package d.l.b;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;

public class m extends Fragment {
    public Activity g() {
        return getActivity();
    }

    public void v0(Intent intent) {
        startActivity(intent);
    }
}
