/*
 * Background task for HeartbeatController, run through Tasks.call. Variant 0 reads every stored
 * heartbeat entry and posts a PairingAction to the storage queue. It then returns the entries as
 * JSON, a "heartbeats" array of agent/dates objects plus version "2", gzipped and Base64-encoded
 * into a string. Any other variant records a heartbeat for the current time. It formats that time,
 * builds a HeartbeatRecord from the user agent, posts a CountryActionHandler to the queue and
 * returns null. Both variants hold the controller's lock, the same one that triggerHeartbeat
 * synchronizes on, and lock the storage around queue posts.
 */
package app.heartbeat;

import android.util.Base64OutputStream;

import support.CallableHelper;

import app.country.CountryActionHandler;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import pairing.PairingAction;

import org.json.JSONArray;
import org.json.JSONObject;

import records.HeartbeatRecord;

import useragent.UserAgentSource;

public final class HeartbeatCallable implements Callable {
    public final int variant;
    public final HeartbeatController controller;

    public HeartbeatCallable(HeartbeatController heartbeatController, int i) {
        variant = i;
        this.controller = heartbeatController;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        int i = variant;
        HeartbeatController heartbeatController = this.controller;
        switch (i) {
            case 0:
                // Locking the controller keeps collection from running at the same time as
                // triggerHeartbeat or a recording task.
                synchronized (heartbeatController) {
                    HeartbeatStorage storage = (HeartbeatStorage) heartbeatController.store.get();
                    // The entries are read before the action is posted, so the JSON is built from
                    // the list obtained here.
                    ArrayList entries = storage.getEntries();
                    synchronized (storage) {
                        storage.queue.post(new PairingAction(storage, 22));
                    }
                    JSONArray jSONArray = new JSONArray();
                    // An empty list still yields a payload, with an empty "heartbeats" array and
                    // version "2".
                    for (int i2 = 0; i2 < entries.size(); i2++) {
                        HeartbeatEntry entry = (HeartbeatEntry) entries.get(i2);
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("agent", entry.agent);
                        jSONObject.put("dates", new JSONArray(entry.dates));
                        jSONArray.put(jSONObject);
                    }
                    JSONObject jSONObject2 = new JSONObject();
                    jSONObject2.put("heartbeats", jSONArray);
                    jSONObject2.put("version", "2");
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // The streams are chained so that gzip output feeds the Base64 encoder, which
                    // writes into the byte buffer.
                    Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 11);
                    // Gzip is closed before the Base64 stream so that its trailer is encoded too.
                    // If a write or close throws, the inner stream is still closed, any close
                    // failure is added as suppressed, and the first error is thrown.
                    try {
                        GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(base64OutputStream);
                        try {
                            gZIPOutputStream.write(jSONObject2.toString().getBytes("UTF-8"));
                        } catch (Throwable th) {
                            try {
                                gZIPOutputStream.close();
                            } catch (Throwable th2) {
                                th.addSuppressed(th2);
                            }
                            throw th;
                        }
                        gZIPOutputStream.close();
                    } catch (Throwable th3) {
                        try {
                            base64OutputStream.close();
                        } catch (Throwable th4) {
                            th3.addSuppressed(th4);
                        }
                        throw th3;
                    }
                    base64OutputStream.close();
                    // The encoded bytes are turned into the returned String using UTF-8.
                    return byteArrayOutputStream.toString("UTF-8");
                }
            default:
                synchronized (heartbeatController) {
                    HeartbeatStorage storage2 = (HeartbeatStorage) heartbeatController.store.get();
                    // The time is read once, so the stored date matches a single moment.
                    long currentTimeMillis = System.currentTimeMillis();
                    String userAgent = ((UserAgentSource) heartbeatController.agentProvider.get()).getUserAgent();
                    synchronized (storage2) {
                        String date = storage2.formatDate(currentTimeMillis);
                        HeartbeatRecord record = CallableHelper.createRecord(userAgent);
                        storage2.queue.post(new CountryActionHandler(storage2, date, userAgent, record, 6));
                    }
                }
                // Recording has no result; flushHeartbeats ignores the task's value.
                return null;
        }
    }
}
