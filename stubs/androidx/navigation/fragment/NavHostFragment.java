// Stand-in for AndroidX Navigation's NavHostFragment: a framework Fragment hosting a graph from res/xml.
package androidx.navigation.fragment;

import android.app.Fragment;
import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.navigation.NavController;

import org.xmlpull.v1.XmlPullParser;

public class NavHostFragment extends Fragment {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private int graphId;

    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("navGraph".equals(attrs.getAttributeName(i))) {
                graphId = attrs.getAttributeResourceValue(i, 0);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // The layout's <fragment> id replaces the root's id, so the child fragments go in an inner frame.
        FrameLayout root = new FrameLayout(inflater.getContext());
        FrameLayout container = new FrameLayout(inflater.getContext());
        container.setId(View.generateViewId());
        root.addView(container, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        NavController controller = new NavController(this, container.getId());
        root.setTag(controller);
        try (XmlResourceParser xml = getResources().getXml(graphId)) {
            for (int t = xml.next(); t != XmlPullParser.END_DOCUMENT; t = xml.next()) {
                // Only fragment elements become destinations, and the graph's startDestination
                // attribute is ignored, unlike the library.
                if (t == XmlPullParser.START_TAG && "fragment".equals(xml.getName())) {
                    controller.addDestination(xml.getAttributeResourceValue(ANDROID_NS, "id", 0),
                            xml.getAttributeValue(ANDROID_NS, "name"));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read navigation graph " + graphId, e);
        }
        // commit() runs once this view exists; the back-stack entry is there at once
        controller.navigate(controller.getStartDestination());
        return root;
    }
}
