/*
 * Handles method-channel calls that start and stop BLE scanning and connect to receivers by serial
 * number, and turns each scan result into receiver registrations, status updates or new
 * connections. Scan results reach processScanResult through scanCallback, where manufacturer data
 * under company id 0xffff is read as a DRI frame from non-connectable devices or as a name or
 * device record from connectable ones. Name and device records that yield a device info go to
 * handleDeviceInfo, which updates receiverRegistry, posts the info on advertisementChannel and,
 * when connect had queued that serial, creates a BluetoothReceiver, binds it on every Flutter
 * binding and connects it. DRI frames from registered devices become an Update posted on
 * statusChannel. The "initialize" call must come before "discover", "stopDiscovery" and "connect",
 * which otherwise answer with code 101.
 */
package ixrero;

import F1.A2_2;
import F1.f3_2;
import F1.j2_2;
import F1.y2_2;

import app.advertisement.Advertisement;

import app.bluetooth.BluetoothService;

import app.device.ConnectionState;
import app.device.Device;
import app.device.DeviceInfo;
import app.device.DeviceInfoBuilder;
import app.device.DeviceModel;
import app.device.DeviceStatus;
import app.device.DeviceStatusBuilder;
import app.device.DeviceType;
import app.device.Option;
import app.device.Setting;
import app.device.Update;
import app.device.UpdateBuilder;

import app.frame.FrameParser;
import app.frame.FrameType;

import app.location.ValueHolder;

import app.model.DeviceInfoAdvertisement;
import app.model.DriAdvertisement;
import app.model.DriAdvertisementV1;
import app.model.DriAdvertisementV2;
import app.model.NameAdvertisement;
import app.model.QueuedConnection;
import app.model.QueuedConnectionState;
import app.model.RegisteredReceiver;

import app.plugin.FlutterBindings;

import app.scan.ScanSession;

import app.tasks.DispatchRunnable;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import i2.o_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * A single shared instance is built eagerly in the static field instance. Method calls, scan
 * results and queued connections all pass through its stores.
 */
public final class BluetoothReceiverPlugin implements i2.n_2 {
    /**
     * BluetoothScanCallback also uses this tag when it logs a scan result that threw.
     */
    static final String TAG = "ixrero.DRIReceiverManager";

    /**
     * Receives the encoded DeviceInfo from every handleDeviceInfo call, whether the serial is new
     * or already known. It is posted on the main looper.
     */
    public final EventStreamHandler advertisementChannel = new EventStreamHandler();
    /**
     * Receives the encoded Update for each DRI frame whose device matches a registered receiver.
     */
    public final EventStreamHandler statusChannel;
    /**
     * This channel and managedReceiversChannel are only handed to receiverStore's constructor
     * here.
     */
    public final EventStreamHandler receiverStatesChannel;
    public final EventStreamHandler managedReceiversChannel;
    /**
     * The registry store is kept in value. processScanResult and handleDeviceInfo cast value back
     * to j2_2 before reading its entries.
     */
    public final ValueHolder receiverRegistry;
    public final FlutterBindings flutterBindings;
    /**
     * Holds the receivers and states maps that connect, getManagedReceivers and getReceiverStates
     * read. handleDeviceInfo adds new receivers to it through connectionQueue.receiverStore.
     */
    public final j2_2 receiverStore;
    /**
     * Keyed by serial number. connect enqueues the pending result here, and handleDeviceInfo reads
     * the queued entry and moves its state forward.
     */
    public final j2_2 connectionQueue;
    public static final BluetoothReceiverPlugin instance = new BluetoothReceiverPlugin();

    public BluetoothReceiverPlugin() {
        // registryChannel and storeChannel stay local and are reachable only through the stores
        // built with them.
        final EventStreamHandler registryChannel = new EventStreamHandler();
        this.statusChannel = new EventStreamHandler();
        this.receiverStatesChannel = new EventStreamHandler();
        final EventStreamHandler storeChannel = new EventStreamHandler();
        this.managedReceiversChannel = new EventStreamHandler();
        // The registry is keyed by serial number and holds RegisteredReceiver values;
        // REGISTERED_DEVICE_INFO maps each entry to its device info.
        j2_2 registryStore = new j2_2(registryChannel, ReceiverMapper.REGISTERED_DEVICE_INFO);
        ValueHolder receiverRegistry = new ValueHolder();
        receiverRegistry.value = registryStore;
        this.receiverRegistry = receiverRegistry;
        FlutterBindings flutterBindings = new FlutterBindings();
        // The list starts empty. If it is still empty when a queued connection proceeds,
        // handleDeviceInfo throws IllegalStateException.
        flutterBindings.bindings = new ArrayList<>();
        this.flutterBindings = flutterBindings;
        this.receiverStore = new j2_2(storeChannel, this.receiverStatesChannel,
                this.managedReceiversChannel);
        // The queue gets the same flutterBindings and receiverStore objects, so handleDeviceInfo
        // reaches both through connectionQueue.
        this.connectionQueue = new j2_2(this.flutterBindings, this.receiverStore);
        // Kind 0 makes the callback send every result back to processScanResult with this plugin.
        this.scanCallback = new BluetoothScanCallback(this, 0);
        new ManagerCallback(this, 0);
    }
    // BLE scan callback of the receiver manager
    public final BluetoothScanCallback scanCallback;

    @Override
    public final void onMethodCall(i2.m_2 call, o_2 result) {
        String method = call.a;
        BluetoothService service;
        // A null method name, or a name not matched below, leaves the switch without using result.
        if(method != null) {
            switch (method) {
                case "initialize":
                    // Each "initialize" call replaces any earlier service with a new one. The
                    // running scan is kept in the static BluetoothService.activeScan rather than
                    // in the instance.
                    this.bluetoothService = new BluetoothService(8);
                    result.b(null);
                    return;
                case "isInitialized":
                    // True as soon as "initialize" has run once.
                    boolean initialized = true;
                    if (this.bluetoothService == null) {
                        initialized = false;
                    }

                    result.b(initialized);
                    return;
                case "discover":
                    service = this.bluetoothService;
                    if (service != null) {
                        // Scanning uses the shared scanCallback, so every result ends up in
                        // processScanResult.
                        service.startScan(this.scanCallback);
                        result.b(null);
                        return;
                    }

                    result.a("101", "Plugin was not initialized", null);
                    return;
                case "stopDiscovery":
                    service = this.bluetoothService;
                    if (service != null) {
                        Log.v("ixrero.BluetoothService", "Scan cancel requested");
                        // With no active scan, the call still answers with null. Clearing
                        // activeScan makes any later stop call a no-op until a new scan starts.
                        ScanSession session = BluetoothService.activeScan;
                        if (session != null) {
                            BluetoothLeScanner scanner = service.adapter.getBluetoothLeScanner();
                            // getBluetoothLeScanner returns null while Bluetooth is off, so in
                            // that case only the timer is cancelled.
                            if (scanner != null) {
                                scanner.stopScan(session.callback);
                            }
                            Timer timer = session.timer;
                            if (timer != null) {
                                timer.cancel();
                            }

                            BluetoothService.activeScan = null;
                        }

                        result.b(null);
                        return;
                    }

                    result.a("101", "Plugin was not initialized", null);
                    return;
                case "connect":
                    // Checks run in order: service, then serial, then adapter. For example, a call
                    // with no serial before "initialize" gets 101 rather than 201.
                    String serialNumber = (String)call.a("serialNumber");
                    service = this.bluetoothService;
                    if (service == null) {
                        result.a("101", "Plugin was not initialized", null);
                        return;
                    }

                    if (serialNumber == null) {
                        result.a("201", "Missing serial number", null);
                        return;
                    }

                    if (!service.adapter.isEnabled()) {
                        result.a("105", "Bluetooth adapter is turned off", null);
                        return;
                    }

                    // toMap takes a snapshot of the receivers, so the lookup does not depend on
                    // later changes to the store.
                    BluetoothReceiver receiver = (BluetoothReceiver)MapsKt.toMap(this.receiverStore.receivers.entries).get(serialNumber);
                    // With an unknown serial, the result is handed to the queue instead of being
                    // answered here, and a scan starts so an advertisement can fill the queued
                    // entry.
                    if (receiver == null) {
                        this.connectionQueue.enqueue(serialNumber, result);
                        service.startScan(this.scanCallback);
                        return;
                    }

                    ConnectionState state = (ConnectionState)MapsKt.toMap(this.receiverStore.states.entries).get(serialNumber);
                    // A known receiver that is not Connected, including one with no recorded
                    // state, is queued without starting a new scan.
                    if (state != ConnectionState.Connected) {
                        this.connectionQueue.enqueue(serialNumber, result);
                        return;
                    }

                    // A receiver that is already connected is answered at once with its encoded
                    // device info.
                    result.b(receiver.deviceInfo.v());
                    Log.v("ixrero.DRIReceiverManager", "Retrieved previously connected instance " + serialNumber + "...");
                    return;
                case "getManagedReceivers":
                    // Produces one encoded DeviceInfo per managed receiver, in the order of the
                    // snapshot's values.
                    final Iterable managedReceivers = CollectionsKt.toList(MapsKt.toMap(this.receiverStore.receivers.entries).values());
                    ArrayList encodedReceivers = new ArrayList(CollectionsKt.collectionSizeOrDefault(managedReceivers, 10));
                    for (final Object managed : managedReceivers) {
                        encodedReceivers.add(((BluetoothReceiver) managed).deviceInfo.v());
                    }

                    result.b(CollectionsKt.toList(encodedReceivers));
                    return;
                case "getReceiverStates":
                    // Each state entry is paired with the receiver stored under the same serial.
                    // The receivers snapshot is rebuilt for every entry.
                    final Map states = MapsKt.toMap(this.receiverStore.states.entries);
                    ArrayList statusList = new ArrayList(states.size());
                    Iterator entries = states.entrySet().iterator();

                    while(entries.hasNext()) {
                        Map.Entry entry = (Map.Entry)entries.next();
                        // Builds one DeviceStatus per connection state. Bit 2 marks the state and
                        // bit 1 marks the device info, and each assignment is followed by M().
                        DeviceStatusBuilder statusBuilder = DeviceStatus.DEFAULT_INSTANCE.f();
                        ConnectionState value = (ConnectionState)entry.getValue();
                        value.getClass();
                        statusBuilder.bitField |= 2;
                        statusBuilder.state = value.a();
                        statusBuilder.M();
                        Map receivers = MapsKt.toMap(this.receiverStore.receivers.entries);
                        BluetoothReceiver localReceiver = (BluetoothReceiver) receivers.get(entry.getKey());
                        DeviceInfo deviceInfo;
                        if (localReceiver != null) {
                             deviceInfo = localReceiver.deviceInfo;
                        } else {
                             deviceInfo = null;
                        }

                        // With no nested builder, the info is assigned directly. Otherwise it is
                        // passed to that builder.
                        f3_2 deviceInfoBuilder = statusBuilder.deviceInfoBuilder;
                        if (deviceInfoBuilder == null) {
                            deviceInfo.getClass();
                            statusBuilder.deviceInfo = deviceInfo;
                        } else {
                            deviceInfoBuilder.g(deviceInfo);
                        }

                        statusBuilder.bitField |= 1;
                        statusBuilder.M();
                        statusList.add(statusBuilder.a());
                    }

                    // Encodes the statuses in the same order as statusList, one entry per state.
                    ArrayList encodedStates = new ArrayList(CollectionsKt.collectionSizeOrDefault(statusList, 10));

                    for (Object item : statusList) {
                        DeviceStatus receiverStatus = (DeviceStatus) item;
                        encodedStates.add(receiverStatus.v());
                    }

                    result.b(CollectionsKt.toList(encodedStates));
                    return;
                default:
                    break;
            }
        }

    }
    public BluetoothService bluetoothService;

    /**
     * Called only from BluetoothScanCallback, for single and batched results. Any exception thrown
     * here is caught and logged there. A result leads to at most one of three outcomes: a
     * handleDeviceInfo call, an Update posted on statusChannel, or nothing.
     */
    public static final void processScanResult(final BluetoothReceiverPlugin plugin, final ScanResult scanResult) {
        final ScanRecord scanRecord = scanResult.getScanRecord();
        Advertisement result = null;

        byte[] mfData = null;
        if (scanRecord != null) {
            // Only manufacturer data under company id 0xffff is examined. Any other advertisement
            // leaves result null and the method does nothing.
            mfData = scanRecord.getManufacturerSpecificData(0xffff);
            Advertisement mfResult = null;
            // Check for manufacturer specific data, if exists
            if (mfData != null) {
                // Non-connectable devices advertise DRI frames
                if (!scanResult.isConnectable()) {
                    // The first byte selects the frame version
                    FrameType frameType = null;
                    // An unmatched first byte leaves frameType null, and the frame is dropped.
                    for (final FrameType type : FrameType.values()) {
                        if (type.getValue() == mfData[0]) {
                            frameType = type;
                            break;
                        }
                    }
                    if (frameType != null) {
                        // Strip the leading frame version byte
                        final IntRange indices = RangesKt.until(1, mfData.length);
                        final List trimmed;
                        if (indices.isEmpty()) {
                            trimmed = CollectionsKt.emptyList();
                        } else {
                            trimmed = ArraysKt.asList(ArraysKt.copyOfRange(mfData, indices.getFirst(), indices.getLast() + 1));
                        }
                        final byte[] buffer = CollectionsKt.toByteArray(trimmed);

                        // A frame holding only the version byte yields no advertisement.
                        if (buffer.length != 0) {
                            try {
                                // Lets the parser's checked exception be caught
                                if (false) {
                                    throw (A2_2) null;
                                }
                                switch (frameType) {
                                case V1: {
                                    // V1 payloads parse as Setting and V2 payloads as Option. Each
                                    // is wrapped in the matching DriAdvertisement subtype.
                                    final Setting settings = (Setting) Setting.PARSER.d(buffer, F1.d_2.a);
                                    mfResult = new DriAdvertisementV1(settings);
                                    break;
                                }
                                case V2: {
                                    final Option option = (Option) Option.PARSER.d(buffer, F1.d_2.a);
                                    mfResult = new DriAdvertisementV2(option);
                                    break;
                                }
                                default:
                                    throw new kotlin.NoWhenBranchMatchedException();
                                }
                            } catch (final A2_2 p) {
                                // Data were malformed, no advertisement
                                mfResult = null;
                            }
                        }
                    }
                } else {
                    // Connectable devices advertise their name or device info
                    String parsedMessage;
                    // The whole manufacturer data is tried first as a name. Only when FrameParser
                    // returns null is it parsed as a Device record.
                    if ((parsedMessage = FrameParser.parseFrame(mfData)) == null) {
                        mfResult = null;
                    } else {
                        mfResult = new NameAdvertisement(parsedMessage);
                    }
                    if (mfResult == null) {
                        try {
                            // Lets the parser's checked exception be caught
                            if (false) {
                                throw (A2_2) null;
                            }
                            final Device deviceInfo = (Device) Device.PARSER.d(mfData, F1.d_2.a);

                            mfResult = new DeviceInfoAdvertisement(deviceInfo);
                        } catch (final A2_2 p) {
                            // data are malformed
                            // just ignore this
                            mfResult = null;
                        }

                    }
                }
            }
            // result stays null when there is no scan record, no 0xffff data, or no parsable
            // frame.
            result = mfResult;

        } else
            result = null;

        if (result != null) {
            if (result instanceof DeviceInfoAdvertisement) {
                final DeviceInfoAdvertisement deviceInfoAdvertisement = (DeviceInfoAdvertisement) result;
                final ScanRecord record = scanResult.getScanRecord();
                if (record == null)
                    return;
                // A device record without an advertised name is dropped, because the name becomes
                // the label.
                final String adName = record.getDeviceName();
                if (adName == null) return;
                final Device data = deviceInfoAdvertisement.data;
                DeviceModel model = null;
                DeviceType type = null;

                // Example: deviceType 9 maps to DT_RIDER. Values outside 0 to 9 end as
                // UNRECOGNIZED after the null check below.
                switch(data.deviceType) {
                    case 0:
                        type = DeviceType.DT_MINI;
                        break;
                    case 1:
                        type = DeviceType.DT_BEACON;
                        break;
                    case 2:
                        type = DeviceType.DT_DRI;
                        break;
                    case 3:
                        type = DeviceType.DT_NDRI;
                        break;
                    case 4:
                        type = DeviceType.DT_BS;
                        break;
                    case 5:
                        type = DeviceType.DT_BEACON_GEN2;
                        break;
                    case 6:
                        type = DeviceType.DT_MINI_GEN2;
                        break;
                    case 7:
                        type = DeviceType.DT_MINI_4G;
                        break;
                    case 8:
                        type = DeviceType.DT_DRI_GNSS;
                        break;
                    case 9:
                        type = DeviceType.DT_RIDER;
                        break;
                    default:
                        type = DeviceType.DT_MINI;
                        type = null;
                }

                if (type == null) type = DeviceType.UNRECOGNIZED;

                // Only DT_RIDER gets a model. Any other type produces no device info and is dropped.
                if (type == DeviceType.DT_RIDER) {
                    model = DeviceModel.DronetagRider;
                }

                final DeviceInfo deviceInfo;
                if (model != null) {
                    final DeviceInfoBuilder infoBuilder = DeviceInfo.defaultInstance.f();
                    // The address is read fresh from the scan result, not from the parsed record.
                    final String addr = scanResult.getDevice().getAddress();
                    // The getClass() call throws on a null address. The address is stored in
                    // macAddress under presence bit 2.
                    addr.getClass();
                    infoBuilder.macAddress = addr;
                    infoBuilder.presenceBits |= 2;
                    infoBuilder.M();

                    // The record's label bytes are copied, and an empty label skips the copy. They
                    // are then decoded by the same FrameParser used for names, and the decoded
                    // text becomes the device id.
                    final byte[] serialBytes = data.label.f;
                    final int length = serialBytes.length;
                    final byte[] buffer;
                    if (length == 0) {
                        buffer = y2_2.c;
                    } else {
                        buffer = new byte[length];
                        System.arraycopy(serialBytes, 0, buffer, 0, length);
                    }

                    final String deviceId = FrameParser.parseFrame(buffer);
                    // An unparsable serial yields no device info. A complete one has presence bits
                    // 1|2|4|16 = 23: id, address, label and model.
                    if (deviceId != null) {
                        infoBuilder.deviceId = deviceId;
                        infoBuilder.presenceBits |= 1;
                        infoBuilder.M();
                        infoBuilder.label = adName;
                        infoBuilder.presenceBits |= 4;
                        infoBuilder.M();
                        infoBuilder.presenceBits |= 16;
                        infoBuilder.modelValue = model.a();
                        infoBuilder.M();
                        deviceInfo = infoBuilder.a();
                    } else {
                        deviceInfo = null;
                    }
                } else
                    deviceInfo = null;

                if (deviceInfo != null) {
                    final BluetoothDevice device = scanResult.getDevice();
                    // The device is passed along so the registry and any new BluetoothReceiver
                    // keep the BluetoothDevice handle.
                    plugin.handleDeviceInfo(deviceInfo, device);
                }
            } else if (result instanceof NameAdvertisement) {
                final NameAdvertisement nameInfoAdvertisement = (NameAdvertisement) result;
                final ScanRecord record = scanResult.getScanRecord();
                if (record == null)
                    return;
                final String adName = record.getDeviceName();
                if (adName == null) return;

                final DeviceModel model;
                // Lowercasing with Locale.ROOT keeps the match independent of the default locale.
                // Example: "Rider-01" becomes "rider-01" and matches.
                final String lowerName = adName.toLowerCase(Locale.ROOT);
                // Only names matching "rider", compared in lower case, produce a device info; other
                // names are dropped.
                if (kotlin.text.StringsKt.contains(lowerName, "rider", false)) {
                    model = DeviceModel.DronetagRider;
                } else {
                    model = null;
                }

                final DeviceInfo deviceInfo;
                if (model != null) {
                    final DeviceInfoBuilder infoBuilder = DeviceInfo.defaultInstance.f();
                    final String addr = scanResult.getDevice().getAddress();
                    addr.getClass();
                    infoBuilder.macAddress = addr;
                    infoBuilder.presenceBits = 2 | infoBuilder.presenceBits;
                    infoBuilder.M();
                    // The device id comes from the parsed name frame, and the label is the
                    // advertised device name.
                    infoBuilder.deviceId = nameInfoAdvertisement.serialNumber;
                    infoBuilder.presenceBits |= 1;
                    infoBuilder.M();
                    infoBuilder.label = adName;
                    infoBuilder.presenceBits |= 4;
                    infoBuilder.M();
                    infoBuilder.presenceBits |= 16;
                    infoBuilder.modelValue = model.a();
                    infoBuilder.M();
                    deviceInfo = infoBuilder.a();
                } else
                    deviceInfo = null;


                if (deviceInfo != null) {
                    final BluetoothDevice device = scanResult.getDevice();
                    plugin.handleDeviceInfo(deviceInfo, device);
                }

            } else if (result instanceof DriAdvertisement) {
                final DriAdvertisement driAdvertisement = (DriAdvertisement) result;
                final BluetoothDevice device = scanResult.getDevice();

                final ValueHolder registry = plugin.receiverRegistry;
                String serialNumber = null;
                // Registration happens only in handleDeviceInfo, so DRI frames count only from a
                // device that earlier sent a name or device record.
                Iterator receivers = MapsKt.toMap(((j2_2) registry.value).entries).values().iterator();

                // Find the registered receiver with this Bluetooth device
                Object candidate;
                // The search is linear over a registry snapshot. When no device matches, the loop
                // ends with candidate null.
                do {
                    if (!receivers.hasNext()) {
                        candidate = null;
                        break;
                    }

                    candidate = receivers.next();
                } while(!((RegisteredReceiver) candidate).device.equals(device));
                RegisteredReceiver registered = (RegisteredReceiver) candidate;

                if (registered != null)
                    serialNumber = registered.deviceInfo.getDeviceId();
                if (serialNumber != null) {
                    final UpdateBuilder updateBuilder = Update.DEFAULT_INSTANCE.f();

                    // A V1 message sets case 1 and a V2 message sets case 2. With neither, the
                    // case is left unchanged.
                    if (driAdvertisement instanceof DriAdvertisementV1) {
                        f3_2 settingBuilder = updateBuilder.settingBuilder;
                        final Setting settings = ((DriAdvertisementV1) driAdvertisement).message;
                        if (settingBuilder == null) {
                            updateBuilder.value = settings;
                            updateBuilder.M();
                        } else {
                            settingBuilder.g(settings);
                        }

                       updateBuilder.caseValue = 1;
                    } else if (driAdvertisement instanceof DriAdvertisementV2) {
                       f3_2 optionBuilder = updateBuilder.optionBuilder;
                       final Option option = ((DriAdvertisementV2) driAdvertisement).message;
                       if (optionBuilder == null) {
                          updateBuilder.value = option;
                          updateBuilder.M();
                       } else {
                          optionBuilder.g(option);
                       }

                       updateBuilder.caseValue = 2;
                    }

                    // Bit 4 marks the serial number and bit 8 marks the RSSI.
                    updateBuilder.serialNumber = serialNumber;
                    updateBuilder.bits |= 4;
                    updateBuilder.M();

                    // The RSSI of this scan result is sent with each update.
                    updateBuilder.rssi = scanResult.getRssi();
                    updateBuilder.bits |= 8;
                    updateBuilder.M();
                    Update update = updateBuilder.m();
                    if (!update.o()) {
                        throw F1.a_2.B(update);
                    }

                    final EventStreamHandler channel = plugin.statusChannel;
                    byte[] bytes = update.v();
                    // Posting on the main looper delivers the bytes on the main thread, whatever
                    // thread the scan callback ran on.
                    Looper mainLooper = Looper.getMainLooper();
                    new Handler(mainLooper).post(new DispatchRunnable(1, channel, bytes));
                    return;
                }

                return;
            }
        }
    }

    /**
     * Called from processScanResult for both device records and name records. It registers or
     * upgrades the receiver, publishes the info, and then advances a pending connection for the
     * same serial, if one exists.
     */
    public final void handleDeviceInfo(final DeviceInfo deviceInfo, final BluetoothDevice device) {
        final ValueHolder registry = this.receiverRegistry;

        String serialNumber = deviceInfo.getDeviceId();
        j2_2 registryStore = (j2_2) registry.value;
        // A serial that is not yet registered is always stored, whatever its model.
        final boolean isNewReceiver = !MapsKt.toMap(registryStore.entries).containsKey(serialNumber);

        if (isNewReceiver) {
            registryStore.update(new ReceiverRegistration(0, deviceInfo, device));
        } else {
            // Replace a registered receiver whose model was still unknown
            DeviceModel knownModel = null;
            // A known serial is replaced only when the new device info has a model and the stored
            // one is UnknownModel. A new UnknownModel device info leaves knownModel null and changes
            // nothing.
            if (deviceInfo.getModel() != DeviceModel.UnknownModel) {
                String deviceId = deviceInfo.getDeviceId();
                RegisteredReceiver receiver = (RegisteredReceiver) MapsKt.toMap(registryStore.entries).get(deviceId);
                knownModel = receiver.deviceInfo.getModel();
            }

            if (knownModel == DeviceModel.UnknownModel) {
                registryStore.update(new ReceiverRegistration(0, deviceInfo, device));
            }
        }

        // The info is published on every call, including repeated advertisements from known
        // receivers.
        EventStreamHandler channel = this.advertisementChannel;
        byte[] bytes = deviceInfo.v();
        Looper mainLooper = Looper.getMainLooper();
        new Handler(mainLooper).post(new DispatchRunnable(1, channel, bytes));

        j2_2 connectionQueue = this.connectionQueue;

        // No queued entry means no "connect" call is waiting on this serial, so processing stops
        // after publishing.
        final QueuedConnection connection = connectionQueue.queue.get(deviceInfo.getDeviceId());
        if (connection == null) {
            return;
        }

        Log.v("ConnectionQueue", "Advertisement received for device " + deviceInfo.getDeviceId() + " in connection queue");
        // Only an entry still waiting for an advertisement proceeds. Setting Connecting before the
        // receiver is built sends later advertisements for this serial into the ignore branch, so
        // only one receiver is created per queued connect.
        if (!(connection.state == QueuedConnectionState.WaitingForAdvertisement)) {
            Log.v("ConnectionQueue", "Ignoring advertisement for " + deviceInfo.getDeviceId() + ", already connecting");
            return;
        }

        Log.v("ConnectionQueue2", "Advertisement received for device " + deviceInfo.getDeviceId() + " in connection queue");
        connection.state = QueuedConnectionState.Connecting;

        ArrayList bindings = connectionQueue.flutterBindings.bindings;
        if (bindings.isEmpty())
            throw new IllegalStateException("There are no Flutter bindings available to create & bind new device");

        String serial = deviceInfo.getDeviceId();
        // The receiver's context comes from the first binding, while its channels are bound on
        // every binding.
        Context appContext = ((e2.a_2) CollectionsKt.first(bindings)).a;
        BluetoothReceiver receiver = new BluetoothReceiver(deviceInfo, device, appContext);
        Iterator bindingIterator = bindings.iterator();
        while(bindingIterator.hasNext()) {
            e2.a_2 binding = (e2.a_2) bindingIterator.next();
            i2.f_2 messenger = binding.b;
            // Channel names are per serial: serial "ABC" gives
            // "ixrero.BluetoothReceiver.ABC.methodChannel" and "….ABC.driMessages". The same
            // receiver is bound on each binding's messenger.
            String methodChannelName = "ixrero.BluetoothReceiver." + serial + ".methodChannel";
            i2.p_2 methodChannel = new i2.p_2(messenger, methodChannelName);

            // Bind the receiver instance to the method channel
            methodChannel.b(receiver);

            // Create channel for driMessages
            String driChannelName = "ixrero.BluetoothReceiver." + serial + ".driMessages";
            new j2_2(binding.b, driChannelName).setStreamHandler(receiver.messageStreamHandler);
        }
        Log.i("ixrero.BluetoothReceiver", "Bluetooth receiver " + serial + " created & attached, bound to " + bindings.size() + " bindings");
        Log.v("ConnectionQueue3", "Advertisement received for device " + deviceInfo.getDeviceId() + " in connection queue");
        // Adding the receiver to the store lets later "connect" calls find it and answer directly
        // once it is Connected.
        connectionQueue.receiverStore.add(receiver);
       Log.v("ConnectionQueue", "Connecting to receiver " + deviceInfo.getDeviceId());
       // Connecting happens only after the method and message channels are bound on every binding.
       receiver.connect();
    }
}
