// Stand-in for the hosted table service's query: reads records from /<table>.json.
package e.a;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposables;

import network.model.JsonResponse;

import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * The records map is checked first, and otherwise the record is read from a bundled /<table>.json
 * resource. Either way the record is passed to the observer on the main thread, with no remote
 * service involved. A missing table or record goes to onError instead.
 */
public class i_2<T> {
    /** Records a test puts, keyed "table/objectId"; they win over the data file /table.json. */
    public static final Map<String, JSONObject> records = new HashMap<>();

    private final String table;
    private String objectId;

    public i_2(String table) {
        this.table = table;
    }

    public i_2<T> a(String objectId) {
        this.objectId = objectId;
        return this;
    }

    public void a(Observer<? super JsonResponse> observer) {
        new Handler(Looper.getMainLooper()).post(() -> {
            observer.onSubscribe(Disposables.empty());
            JSONObject record;
            try {
                record = find();
            } catch (Exception failure) {
                observer.onError(failure);
                return;
            }
            observer.onNext(new JsonResponse(record));
            observer.onComplete();
        });
    }

    private JSONObject find() throws Exception {
        JSONObject record = records.get(table + "/" + objectId);
        if (record != null) {
            return record;
        }
        try (InputStream in = i_2.class.getResourceAsStream("/" + table + ".json")) {
            if (in == null) {
                throw new IllegalStateException("No table " + table);
            }
            record = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).optJSONObject(objectId);
        }
        if (record == null) {
            throw new IllegalStateException("No record " + objectId + " in table " + table);
        }
        return record;
    }
}
