// Stand-in for AndroidX's Fragment: a framework Fragment (getActivity, startActivity).
package androidx.fragment.app;

public class Fragment extends android.app.Fragment {
}
