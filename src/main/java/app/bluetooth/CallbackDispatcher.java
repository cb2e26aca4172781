/*
 * Turns reply packets from a Bluetooth device into typed results and resumes the coroutine waiting
 * on each request. The constructor wraps nineteen collaborators in weak references, so the
 * dispatcher does not keep them alive. Each handler reads its holder and does nothing if it has
 * been collected. Otherwise it asks that holder's router or channel for the continuation
 * registered under the request id and a request name. dispatchPacket takes a 24-bit command id
 * from the first three bytes, decodes the rest and calls resumeWith with the decoded object, or
 * with a failure for short calibration replies.
 */
package app.bluetooth;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.text.Charsets;
import java.util.Collections;
import results.ResultUtils;

/**
 * Field names do not follow the types they hold. cameraRef holds the BitFlagsHolder used for the
 * name and serial replies, and magnetRef the ResponseHolder used for both calibration replies.
 * gattRef holds the ChannelHolder used for data, downlink and feature replies, and downlinkRef the
 * ListeningMode used by onDownlinkSet. The other fields are not read in this class.
 */
public final class CallbackDispatcher {

    public final WeakReference cameraRef;
    public final WeakReference sensorRef;
    public final WeakReference magnetRef;
    public final WeakReference linkRef;
    public final WeakReference gattRef;
    public final WeakReference sessionRef;
    public final WeakReference configRef;
    public final WeakReference downlinkRef;
    public final WeakReference streamRef;
    public final WeakReference settingsRef;
    public final WeakReference bleRef;
    public final WeakReference profileRef;
    public final WeakReference syncRef;
    public final WeakReference storageRef;
    public final WeakReference handleRef;
    public final WeakReference scanRef;
    public final WeakReference calibrationRef;
    public final WeakReference packetRef;
    public final WeakReference nodeRef;

    /**
     * Each argument is stored only through a WeakReference, and parameter names differ from field
     * names (brFeature goes to cameraRef, errors to linkRef), so check this assignment list before
     * moving a handler to another collaborator.
     */
    public CallbackDispatcher(
            BitFlagsHolder brFeature,
            SettingsObserver cameraFeature,
            ResponseHolder deviceInfo,
            SessionHolder errors,
            ChannelHolder gatt,
            ConfigHolder2 parser,
            SensorStateListener protocol,
            ListeningMode downlink,
            TrackKind stream,
            SensorHolder settingsFeature,
            HandleWrapper liveList,
            AccountRepository profileFeature,
            VideoTrack syncFeature,
            DeviceListener session,
            StateHolder connection,
            ConnectionHolder scanFeature,
            SessionController video,
            ConfigHolder device,
            NodeHolder stateFeature
    ) {
        this.cameraRef = new WeakReference(brFeature);
        this.sensorRef = new WeakReference(cameraFeature);
        this.magnetRef = new WeakReference(deviceInfo);
        this.linkRef = new WeakReference(errors);
        this.gattRef = new WeakReference(gatt);
        this.sessionRef = new WeakReference(parser);
        this.configRef = new WeakReference(protocol);
        this.downlinkRef = new WeakReference(downlink);
        this.streamRef = new WeakReference(stream);
        this.settingsRef = new WeakReference(settingsFeature);
        this.bleRef = new WeakReference(liveList);
        this.profileRef = new WeakReference(profileFeature);
        this.syncRef = new WeakReference(syncFeature);
        this.storageRef = new WeakReference(session);
        this.handleRef = new WeakReference(connection);
        this.scanRef = new WeakReference(scanFeature);
        this.calibrationRef = new WeakReference(video);
        this.packetRef = new WeakReference(device);
        this.nodeRef = new WeakReference(stateFeature);
    }

    /**
     * Completes the pending "setDownlink" request for requestId with Unit.INSTANCE and carries no
     * data. Nothing happens when the ListeningMode has been collected or when completeRequest
     * gives null for that id and name.
     */
    public final void onDownlinkSet(int requestId) {
        ListeningMode componentE = (ListeningMode) this.downlinkRef.get();
        if (componentE != null) {
            Continuation completed = componentE.router.completeRequest(requestId, "setDownlink");
            Unit result = Unit.INSTANCE;
            if (completed != null) {
                completed.resumeWith(result);
            }
        }
    }

    /**
     * Packets under 3 bytes are ignored. Byte 0 is the high byte of the command id, so 0x60 0x00
     * 0x82 gives 0x600082 = 6291586. The payload is data[3] onward copied into a new array, so
     * every offset below counts from data[3]; a 5-byte packet has a 2-byte payload. Most cases
     * read fixed offsets with ArraysKt.copyOfRange, which throws IndexOutOfBoundsException when a
     * range runs past the payload; only the two calibration cases check the length first.
     */
    public final void dispatchPacket(int requestId, byte[] data) {
        if (data.length < 3) {
            return;
        }
        // 24-bit command id in the first three bytes
        int cmd = (data[0] & 255) << 16 | (data[1] & 255) << 8 | (data[2] & 255);

        // payload: the last (length - 3) bytes
        int count = data.length - 3;
        if (count < 0) {
            count = 0;
        }
        if (count < 0) {
            String message = "Requested element count " + count + " is less than zero.";
            throw new IllegalArgumentException(message);
        }
        List tail;
        // tail ends up as the last count bytes of data; since count is length - 3, it is empty for
        // a 3-byte packet and otherwise holds exactly the bytes after the command id.
        if (count == 0) {
            tail = EmptyList.INSTANCE;
        } else {
            int length = data.length;
            if (count >= length) {
                tail = ArraysKt.toList(data);
            } else if (count == 1) {
                tail = Collections.singletonList(data[length - 1]);
            } else {
                // Copies data[length - count] through data[length - 1], which is data[3] onward; a
                // 10-byte packet gives count 7 and k running from 3 to 9.
                ArrayList<Byte> list = new ArrayList<>(count);
                for (int k = length - count; k < length; k++) {
                    list.add(Byte.valueOf(data[k]));
                }
                tail = list;
            }
        }
        // payload is a fresh array, so slicing it below never changes data.
        byte[] payload = CollectionsKt.toByteArray(tail);

        switch (cmd) {
            // Data-block reply, needing at least 30 payload bytes: shorts from 0-1, 2-3, 4-5 and
            // 6-7, ints from 12-15, 16-19 and 20-23, and shorts from 24-25, 26-27 and 28-29,
            // completed as a DataBlock under "_setData".
            case 6291586: {
                short par0 = ByteUtils.readShort(ArraysKt.copyOfRange(payload, 0, 2));
                short par1 = ByteUtils.readShort(ArraysKt.copyOfRange(payload, 2, 4));
                short col = ByteUtils.readShort(ArraysKt.copyOfRange(payload, 4, 6));
                short len = ByteUtils.readShort(ArraysKt.copyOfRange(payload, 6, 8));
                ByteUtils.readInt(ArraysKt.copyOfRange(payload, 8, 12));
                long u1 = ByteUtils.readInt(ArraysKt.copyOfRange(payload, 12, 16));
                long u2 = ByteUtils.readInt(ArraysKt.copyOfRange(payload, 16, 20));
                long u3 = ByteUtils.readInt(ArraysKt.copyOfRange(payload, 20, 24));
                short dN1 = ByteUtils.readShort(ArraysKt.copyOfRange(payload, 24, 26));
                short dN2 = ByteUtils.readShort(ArraysKt.copyOfRange(payload, 26, 28));
                short dN3 = ByteUtils.readShort(ArraysKt.copyOfRange(payload, 28, 30));
                // Decoding runs before this lookup, so a short payload throws even when the
                // ChannelHolder has already been collected.
                ChannelHolder componentF = (ChannelHolder) this.gattRef.get();
                if (componentF != null) {
                    Continuation itB = componentF.channel.completeRequest(requestId, "_setData");
                    DataBlock dataBlock = new DataBlock(par0, par1, col, len,
                            (int) u1, (int) u2, (int) u3, dN1, dN2, dN3);
                    if (itB != null) {
                        itB.resumeWith(dataBlock);
                    }
                }
                break;
            }
            // Downlink reply, needing at least 30 payload bytes: bytes 0-19 are ten 2-byte band
            // values, and bytes 22-23, 24-25 and 28-29 give enableAGC, powerThresAGC and dlGain on
            // the DownlinkBuffer.
            case 6291588: {
                DownlinkBuffer buffer = new DownlinkBuffer();
                byte[] stripped = ArraysKt.copyOfRange(payload, 0, 20);
                byte[] bands = buffer.data;
                System.arraycopy(stripped, 0, bands, 0, 20);
                int idx = 0;
                int band = 1;
                // Each pass joins payload[idx] as the high byte and payload[idx + 1] as the low
                // byte, then writes those same two bytes back at (band - 1) * 2. buffer.data
                // therefore keeps payload bytes 0-19 in order, and after ten passes idx is 20.
                for (int i = 0; i < 10; i++) {
                    int next = idx + 1;
                    int high = payload[idx] << 8;
                    idx += 2;
                    short value = (short) (payload[next] & 255 | high);
                    if (band <= 10) {
                        int pos = (band - 1) * 2;
                        bands[pos] = (byte) (value >> 8 & 255);
                        bands[pos + 1] = (byte) (value & 255);
                    }
                    band++;
                }
                // Offsets continue from idx = 20, and idx + 10 = 30 closes the last field, so
                // dlGain is read from 28-29.
                int offset1 = idx + 2;
                ByteUtils.readShort(ArraysKt.copyOfRange(payload, idx, offset1));
                int offset2 = idx + 4;
                buffer.enableAGC = ByteUtils.readShort(ArraysKt.copyOfRange(payload, offset1, offset2));
                int offset3 = idx + 6;
                buffer.powerThresAGC = ByteUtils.readShort(ArraysKt.copyOfRange(payload, offset2, offset3));
                int offset4 = idx + 8;
                ByteUtils.readShort(ArraysKt.copyOfRange(payload, offset3, offset4));
                idx += 10;
                buffer.dlGain = ByteUtils.readShort(ArraysKt.copyOfRange(payload, offset4, idx));

                ChannelHolder componentF = (ChannelHolder) this.gattRef.get();
                if (componentF != null) {
                    Continuation itB = componentF.channel.completeRequest(requestId, "_getDownlink");
                    // A band value of 6 or less is kept as is, and a larger one is replaced by 6
                    // minus it: 6 stays 6, 7 becomes -1 and 12 becomes -6. The same rule runs for
                    // all ten bands.
                    int b = 6;
                    int s1 = buffer.bandValue(1);
                    if (s1 > 6) {
                        s1 = b - s1;
                    }
                    int s2 = buffer.bandValue(2);
                    if (s2 > 6) {
                        s2 = b - s2;
                    }
                    int s3 = buffer.bandValue(3);
                    if (s3 > 6) {
                        s3 = b - s3;
                    }
                    int s4 = buffer.bandValue(4);
                    if (s4 > 6) {
                        s4 = b - s4;
                    }
                    int s5 = buffer.bandValue(5);
                    if (s5 > 6) {
                        s5 = b - s5;
                    }
                    int s6 = buffer.bandValue(6);
                    if (s6 > 6) {
                        s6 = b - s6;
                    }
                    int s7 = buffer.bandValue(7);
                    if (s7 > 6) {
                        s7 = b - s7;
                    }
                    int s8 = buffer.bandValue(8);
                    if (s8 > 6) {
                        s8 = b - s8;
                    }
                    int s9 = buffer.bandValue(9);
                    if (s9 > 6) {
                        s9 = b - s9;
                    }
                    int s10 = buffer.bandValue(10);
                    if (s10 > 6) {
                        s10 = b - s10;
                    }
                    // The eleventh constructor argument is the literal 0, while the AGC and gain
                    // fields come straight from the buffer.
                    WhisperDownlink whisperDownlink = new WhisperDownlink(s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, 0,
                            buffer.enableAGC, buffer.powerThresAGC, buffer.dlGain);
                    if (itB != null) {
                        itB.resumeWith(whisperDownlink);
                    }
                }
                break;
            }
            // Equalizer reply, needing at least 22 payload bytes: the ten band values sit at 2-21,
            // after a leading 2-byte field, and are handled like the downlink bands. The result is
            // a WhisperEq completed under the same "_getDownlink" name as the downlink reply.
            case 6291590: {
                DownlinkBuffer buffer = new DownlinkBuffer();
                ByteUtils.readShort(ArraysKt.copyOfRange(payload, 0, 2));
                byte[] stripped = ArraysKt.copyOfRange(payload, 2, 22);
                byte[] bands = buffer.data;
                System.arraycopy(stripped, 0, bands, 0, 20);
                int band = 1;
                // idx starts at 2, so the band loop reads the same bytes that were copied from
                // 2-21 and ends at idx 22.
                int idx = 2;
                for (int i = 0; i < 10; i++) {
                    int next = idx + 1;
                    int high = payload[idx] << 8;
                    idx += 2;
                    short value = (short) (payload[next] & 255 | high);
                    if (band <= 10) {
                        int pos = (band - 1) * 2;
                        bands[pos] = (byte) (value >> 8 & 255);
                        bands[pos + 1] = (byte) (value & 255);
                    }
                    band++;
                }
                ChannelHolder componentF = (ChannelHolder) this.gattRef.get();
                if (componentF != null) {
                    Continuation itB = componentF.channel.completeRequest(requestId, "_getDownlink");
                    // Same threshold-6 mapping as the downlink reply; for example, a band value of
                    // 8 becomes -2.
                    int b = 6;
                    int s1 = buffer.bandValue(1);
                    if (s1 > 6) {
                        s1 = b - s1;
                    }
                    int s2 = buffer.bandValue(2);
                    if (s2 > 6) {
                        s2 = b - s2;
                    }
                    int s3 = buffer.bandValue(3);
                    if (s3 > 6) {
                        s3 = b - s3;
                    }
                    int s4 = buffer.bandValue(4);
                    if (s4 > 6) {
                        s4 = b - s4;
                    }
                    int s5 = buffer.bandValue(5);
                    if (s5 > 6) {
                        s5 = b - s5;
                    }
                    int s6 = buffer.bandValue(6);
                    if (s6 > 6) {
                        s6 = b - s6;
                    }
                    int s7 = buffer.bandValue(7);
                    if (s7 > 6) {
                        s7 = b - s7;
                    }
                    int s8 = buffer.bandValue(8);
                    if (s8 > 6) {
                        s8 = b - s8;
                    }
                    int s9 = buffer.bandValue(9);
                    if (s9 > 6) {
                        s9 = b - s9;
                    }
                    int s10 = buffer.bandValue(10);
                    if (s10 > 6) {
                        s10 = b - s10;
                    }

                    WhisperEq whisperEq = new WhisperEq(s1, s2, s3, s4, s5, s6, s7, s8, s9, s10);
                    if (itB != null) {
                        itB.resumeWith(whisperEq);
                    }
                }
                break;
            }
            // Feature-config reply, needing at least 16 payload bytes, read as eight consecutive
            // shorts from 0-1 through 14-15, passed in that order to WhisperFeatureConfig and
            // completed under "_getFeature".
            case 6291592: {
                short par0_2 = ByteUtils.readShort(ArraysKt.copyOfRange(payload, 0, 2));
                short par1_2 = ByteUtils.readShort(ArraysKt.copyOfRange(payload, 2, 4));
                short col_2 = ByteUtils.readShort(ArraysKt.copyOfRange(payload, 4, 6));
                short len_2 = ByteUtils.readShort(ArraysKt.copyOfRange(payload, 6, 8));

                short dN1_2 = ByteUtils.readShort(ArraysKt.copyOfRange(payload, 8, 10));
                short dN2_2 = ByteUtils.readShort(ArraysKt.copyOfRange(payload, 10, 12));
                short dN3_2 = ByteUtils.readShort(ArraysKt.copyOfRange(payload, 12, 14));
                short ent2 = ByteUtils.readShort(ArraysKt.copyOfRange(payload, 14, 16));

                ChannelHolder componentF2 = (ChannelHolder) this.gattRef.get();
                if (componentF2 != null) {
                    Continuation itB = componentF2.channel.completeRequest(requestId, "_getFeature");
                    WhisperFeatureConfig whisperFeatureConfig = new WhisperFeatureConfig(par0_2, par1_2, col_2, len_2, dN1_2, dN2_2, dN3_2, ent2);
                    if (itB != null) {
                        itB.resumeWith(whisperFeatureConfig);
                    }
                }
                break;
            }
            case 6291606: {
                // The strict decoder serves only as a check: its output is discarded and the name
                // is rebuilt with new String. On its own, new String would swap bad bytes for
                // replacement characters instead of failing; REPORT makes decode throw, which is
                // caught below.
                CharsetDecoder charsetDecoder = (Charset.forName("UTF-8")).newDecoder()
                        .onMalformedInput(CodingErrorAction.REPORT).onUnmappableCharacter(CodingErrorAction.REPORT);
                // invalid UTF-8 yields an empty name
                String string = "";
                try {
                    charsetDecoder.decode(ByteBuffer.wrap(payload));
                    string = new String(payload, Charsets.UTF_8);
                } catch (Exception e) {
                    string = "";
                }
                // The name goes to the "getCameraBtName" request on the BitFlagsHolder's
                // stateProvider; nothing is sent once that holder is gone.
                BitFlagsHolder fqComp = (BitFlagsHolder) this.cameraRef.get();
                if (fqComp != null) {
                    Continuation itB = fqComp.stateProvider.completeRequest(requestId, "getCameraBtName");
                    if (itB != null) {
                        itB.resumeWith(string);
                    }
                }
                break;
            }
            // Serial number reply: the whole payload is the serial number. The tree holds no reply
            // for the "getSerialNum" request (FirmwareCommandCoroutine 2); this id, next to the
            // name's, is a reading, the one the glasses' stand-in answers with.
            case 6291608: {
                // There is no strict check here: new String replaces malformed UTF-8 with
                // replacement characters, so any payload yields a String for "getSerialNum".
                BitFlagsHolder fqComp = (BitFlagsHolder) this.cameraRef.get();
                if (fqComp != null) {
                    Continuation itB = fqComp.stateProvider.completeRequest(requestId, "getSerialNum");
                    if (itB != null) {
                        itB.resumeWith(new String(payload, Charsets.UTF_8));
                    }
                }
                break;
            }
            // Magnetometer calibration reply: six unsigned 16-bit big-endian values taken from the
            // first 12 payload bytes, with any further bytes ignored.
            case 6291648: {
                Integer firstX;
                Integer firstY;
                Integer firstZ;
                Integer secondX;
                Integer secondY;
                Integer secondZ;
                // A payload under 12 bytes leaves all six coordinates null, which becomes a
                // failure result below instead of an exception.
                if (payload.length >= 12) {
                    ArrayList<Long> calUs = new ArrayList<>();
                    int idx = 0;
                    for (int i = 0; i < 6; i++) {
                        int next = idx + 1;
                        int high = payload[idx] & 255;
                        idx += 2;
                        // The high byte is masked before shifting, so values stay unsigned: 0x01
                        // 0x02 gives 258, and 0xFF 0xFF gives 65535, not -1.
                        calUs.add(Long.valueOf(payload[next] & 255 | high << 8));
                    }
                    firstX = (int) calUs.get(0).longValue();
                    firstY = (int) calUs.get(1).longValue();
                    firstZ = (int) calUs.get(2).longValue();
                    secondX = (int) calUs.get(3).longValue();
                    secondY = (int) calUs.get(4).longValue();
                    secondZ = (int) calUs.get(5).longValue();
                } else {
                    firstX = null;
                    firstY = null;
                    firstZ = null;
                    secondX = null;
                    secondY = null;
                    secondZ = null;
                }
                ResponseHolder cameraCommands = (ResponseHolder) this.magnetRef.get();
                if (cameraCommands != null) {
                    Continuation itB = cameraCommands.router.completeRequest(requestId, "getMagnetCalibrationData");
                    // The coordinates are set all together or left null all together, so this test
                    // matches the length check above.
                    if (firstX != null && firstY != null && firstZ != null && secondX != null
                            && secondY != null && secondZ != null) {
                        if (itB != null) {
                            Point3D second = new Point3D(secondX, secondY, secondZ);
                            Point3D first = new Point3D(firstX, firstY, firstZ);
                            // Values 0-2 form first and values 3-5 form second, and
                            // MagCalibrationData receives second before first.
                            itB.resumeWith(new MagCalibrationData(second, first));
                        }
                    } else {
                        if (itB != null) {
                            // ResultUtils.failure wraps an Exception with the message "Operation
                            // Failed", so the waiting caller resumes with a failure rather than a
                            // value.
                            itB.resumeWith(ResultUtils.failure(new Exception("Operation Failed")));
                        }
                    }
                }
                break;
            }
            // Gyro and accelerometer calibration reply: twelve unsigned 16-bit big-endian values
            // from the first 24 payload bytes, grouped in threes into four points. Fewer than 24
            // bytes gives the same failure as the magnetometer reply.
            case 6291650: {
                Integer firstX;
                Integer firstY;
                Integer firstZ;
                Integer secondX;
                Integer secondY;
                Integer secondZ;
                Integer thirdX;
                Integer thirdY;
                Integer thirdZ;
                Integer fourthX;
                Integer fourthY;
                Integer fourthZ;
                if (payload.length >= 24) {
                    ArrayList<Long> calUs = new ArrayList<>();
                    int idx = 0;
                    for (int i = 0; i < 12; i++) {
                        int next = idx + 1;
                        int high = payload[idx] & 255;
                        idx += 2;
                        // Same unsigned combination as the magnetometer case with the operands in
                        // the other order; 0x80 0x00 gives 32768.
                        calUs.add(Long.valueOf(high << 8 | payload[next] & 255));
                    }
                    firstX = (int) calUs.get(0).longValue();
                    firstY = (int) calUs.get(1).longValue();
                    firstZ = (int) calUs.get(2).longValue();
                    secondX = (int) calUs.get(3).longValue();
                    secondY = (int) calUs.get(4).longValue();
                    secondZ = (int) calUs.get(5).longValue();
                    thirdX = (int) calUs.get(6).longValue();
                    thirdY = (int) calUs.get(7).longValue();
                    thirdZ = (int) calUs.get(8).longValue();
                    fourthX = (int) calUs.get(9).longValue();
                    fourthY = (int) calUs.get(10).longValue();
                    fourthZ = (int) calUs.get(11).longValue();
                } else {
                    firstX = null;
                    firstY = null;
                    firstZ = null;
                    secondX = null;
                    secondY = null;
                    secondZ = null;
                    thirdX = null;
                    thirdY = null;
                    thirdZ = null;
                    fourthX = null;
                    fourthY = null;
                    fourthZ = null;
                }

                ResponseHolder cameraCommands2 = (ResponseHolder) this.magnetRef.get();
                if (cameraCommands2 != null) {
                    // Completed on the same ResponseHolder as the magnetometer reply, under
                    // "getGyroAccelCalibrationData".
                    Continuation itB = cameraCommands2.router.completeRequest(requestId, "getGyroAccelCalibrationData");
                    if (firstX != null && firstY != null && firstZ != null && secondX != null
                            && secondY != null && secondZ != null && thirdX != null && thirdY != null
                            && thirdZ != null && fourthX != null && fourthY != null && fourthZ != null) {
                        if (itB != null) {
                            Point3D second = new Point3D(secondX, secondY, secondZ);
                            Point3D first = new Point3D(firstX, firstY, firstZ);
                            Point3D third = new Point3D(thirdX, thirdY, thirdZ);
                            Point3D fourth = new Point3D(fourthX, fourthY, fourthZ);
                            // The constructor order is second, first, third, fourth, keeping the
                            // second-before-first order of MagCalibrationData.
                            itB.resumeWith(new GamCalibrationData(second, first, third, fourth));
                        }
                    } else {
                        if (itB != null) {
                            itB.resumeWith(ResultUtils.failure(new Exception("Operation Failed")));
                        }
                    }
                }
                break;
            }
            // Other command ids are ignored, so a request waiting on one of them is not resumed
            // here.
            default:
                break;
        }
    }
}
