/*
 * Checks, under Robolectric, how BlueBottleServiceMethod answers when its service fails and what
 * it sends when it works, and how BlueBottleCallbacksHandler turns callback bytes into listener
 * calls. The first test runs the same 36 API calls against five broken binders and expects the
 * same per-method fallback list from each. The RTX test drives a Receiver, built on a temporary
 * folder with a chosen set of supported IDs, and inspects the ServiceMethod messages it recorded.
 * The callback tests feed encoded CallBackMessage bytes to a handler whose listener, a
 * CallbackLog, appends one line per call to the shared log list; that list is cleared before each
 * check.
 */
package com.welvavex.bluebottle.remoteapi;

import static com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottle.ServiceMethodID.*;
import static com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottleCallBack.CallBackMethodID.*;
import static com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottleStatus.ConnectionStatus.CONNECTION_STATUS_UNKNOWN;
import static org.junit.Assert.*;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottle.AdvancedConfigurationParameter;
import com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottle.ConfigurationParameter;
import com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottle.InputLoggingOptions;
import com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottle.RTKSettings;
import com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottle.StartRtxViaLband;
import com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottleCallBack.*;
import com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottleSatelliteType.SatelliteType;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules and fallbacks that BlueBottleServiceMethod and BlueBottleCallbacksHandler write. */
@RunWith(RobolectricTestRunner.class)
public class ReceiverRulesTest {

	/**
	 * Gives each Receiver its own empty folder, which JUnit deletes after the test.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	/**
	 * JUnit builds a new instance for every test method, so this list starts empty in each test.
	 */
	private final List<String> log = new ArrayList<>();

	/**
	 * Its own interface rather than java.util.function.Function, because a reply must be able to
	 * throw the checked RemoteException.
	 */
	private interface Reply {
		byte[] to(byte[] message) throws RemoteException;
	}

	/**
	 * Wraps a Reply in an AIDL binder so the test decides the exact bytes, or exception, that each
	 * service call returns.
	 */
	private static IBlueBottleService answering(Reply reply) {
		return new IBlueBottleService.Stub() {
			@Override
			public byte[] BluebottleServiceFunction(byte[] message) throws RemoteException {
				return reply.to(message);
			}
		};
	}

	@Test
	public void noBinderRemoteExceptionNullReplyBadBytesOrNoResultGiveEachMethodsDefault() {
		// Insertion order keeps the cases running in the listed order, and each key is used as the
		// assertion message that names the failing case.
		Map<String, IBlueBottleService> services = new LinkedHashMap<>();
		services.put("no binder", null);
		// DeadObjectException is a subclass of RemoteException, so this case covers the exception
		// path.
		services.put("RemoteException", answering(m -> { throw new DeadObjectException(); }));
		services.put("null reply", answering(m -> null));
		// The case key names these bytes as a reply the parser rejects.
		services.put("unparsable reply", answering(m -> new byte[] {(byte) 0xff, (byte) 0xff}));
		// Empty bytes parse as a message with every field at its default, so the reply parses but
		// carries no result for any method.
		services.put("reply without the result", answering(m -> new byte[0]));
		// The first 18 calls, from putPointInfo to supportDataLogging, return boolean and fall
		// back to false.
		List<Object> defaults = new ArrayList<>(Collections.nCopies(18, false));
		// The next six, from startGgkxLogging to readFile, fall back to null.
		defaults.addAll(Collections.nCopies(6, null));
		// The value types must match exactly, because List.equals compares boxed values: -1L pairs
		// with getFileCreatedTime, and an Integer -1 there would fail. Note that openFile and
		// closeFile fall back to 0, while getPid, getFileSize and deleteFile fall back to -1.
		defaults.addAll(Arrays.asList(0.0, 0.0, 0.0, CONNECTION_STATUS_UNKNOWN, CONNECTION_STATUS_UNKNOWN, CONNECTION_STATUS_UNKNOWN, -1, -1, -1L, -1, 0, 0));
		InputLoggingOptions logging = InputLoggingOptions.getDefaultInstance();
		// Kept so that the finally block can restore the real error stream even if an assertion
		// fails.
		PrintStream err = System.err;
		// The code prints each failure's stack trace.
		System.setErr(new PrintStream(OutputStream.nullOutputStream()));
		try {
			for (Map.Entry<String, IBlueBottleService> service : services.entrySet()) {
				// Each case builds a fresh API around its binder; the null entry gives the API no
				// binder at all.
				BlueBottleServiceMethod api = new BlueBottleServiceMethod(service.getValue());
				// The calls run left to right in the same order as the defaults, so a mismatch at
				// index i points to the i-th call.
				assertEquals(service.getKey(), defaults, Arrays.asList(
						api.putPointInfo(1, 'T', "P1", "", ""), api.putAdditionalPointInfo("P1", "", ""), api.putSurveyStationInfo("", "", 'T', "S1", "", ""),
						api.putRcvrStaticMode(), api.putRcvrRovingMode(), api.forceRoving(), api.startObservation(),
						api.stopObservation(' ', 'M', "", "", "", "", "", "", "", "", "", ""), api.stopT0xLogging(),
						api.startGnss(ConfigurationParameter.newBuilder(), AdvancedConfigurationParameter.newBuilder()),
						api.setPositionRate(1, 10), api.setSatelliteTypeEnabled(SatelliteType.SATELLITE_TYPE_GPS, true),
						api.supportsSBAS(), api.supportsRtxViaLband(), api.supportRtxIp(), api.supportRtxQuickStart(), api.supportNtrip(), api.supportDataLogging(),
						api.startGgkxLogging(), api.startT0xLogging(), api.restartT0XLogging(), api.GetDefaultAdvancedConfigParameter(), api.listFiles(), api.readFile(1, 0, 5),
						api.getMinElevation(), api.getDopMask(), api.getServiceExpiryTime(),
						api.startRtxViaLband(45, -122, logging), api.startRtxViaIp(logging), api.startRtkSession(RTKSettings.newBuilder()),
						api.getPid(), api.getFileSize("a"), api.getFileCreatedTime("a"), api.deleteFile("a"), api.openFile("a"), api.closeFile(1)));
			}
		} finally {
			// Restored here so a failure doesn't leave the error stream silenced for the tests
			// that run later.
			System.setErr(err);
		}
	}

	@Test
	public void rtxStartSendsNothingWithoutLbandElseRadiansAndEitherLoggingFlag() throws IOException {
		// No supported IDs are passed, so the receiver reports no L-band support.
		Receiver unsupported = new Receiver(tmp.newFolder(), log::add);
		// Without L-band support the start returns the same UNKNOWN status as the fallback in the
		// first test.
		assertEquals(CONNECTION_STATUS_UNKNOWN, unsupported.api.startRtxViaLband(45, -122, InputLoggingOptions.getDefaultInstance()));
		unsupported.sent(METHOD_SUPPORTS_RTX_LBAND);
		// After looking up the L-band support query, a record size of 1 means the query was the
		// only message sent and no start request went out.
		assertEquals(1, unsupported.sent.size());
		// This receiver supports L-band, so the start request is actually sent.
		Receiver receiver = new Receiver(tmp.newFolder(), log::add, METHOD_SUPPORTS_RTX_LBAND);
		// Covers neither flag and each flag alone; the combination where both are true is not
		// tried.
		for (boolean[] flags : new boolean[][] {{false, false}, {true, false}, {false, true}}) {
			InputLoggingOptions logging = InputLoggingOptions.newBuilder().setIsAtlLoggingEnabled(flags[0]).setIsMetisLoggingEnabled(flags[1]).build();
			receiver.api.startRtxViaLband(45, -122, logging);
			StartRtxViaLband start = receiver.sent(METHOD_START_RTX_VIA_LBAND).getStartRtxViaLband();
			// The RTK logging flag is the OR of the two input flags: {false,false} gives false,
			// and either single true gives true.
			assertEquals(flags[0] || flags[1], start.getIsRtkLoggingEnabled());
			// The logging options travel unchanged inside the request.
			assertEquals(logging, start.getInputLoggingOptions());
			// The degrees are sent as radians: 45 becomes about 0.785398 and -122 becomes about
			// -2.129302, within 1e-12.
			assertEquals(Math.toRadians(45), start.getLat(), 1e-12);
			assertEquals(Math.toRadians(-122), start.getLon(), 1e-12);
			receiver.api.startRtxViaIp(logging);
			// The IP start sets the same combined flag from the same options.
			assertEquals(flags[0] || flags[1], receiver.sent(METHOD_START_RTX_VIA_IP).getStartRtxViaIP().getIsRtkLoggingEnabled());
		}
	}

	/**
	 * Goes through Receiver.remote and asInterface, so the tests call the handler through the
	 * IBlueBottleCallback interface, as a client does.
	 */
	private static IBlueBottleCallback handler(BlueBottleCallbacksHandler.IBlueBottleCallBackListener listener) {
		return IBlueBottleCallback.Stub.asInterface(Receiver.remote(new BlueBottleCallbacksHandler(listener)));
	}

	/**
	 * Only the ID is set; with no payload added, this is the message the tests expect to reach no
	 * listener.
	 */
	private static CallBackMessage.Builder message(CallBackMethodID id) {
		return CallBackMessage.newBuilder().setCallBackMethodID(id);
	}

	@Test
	public void eachCallbackReachesItsListenerMethodOnlyWithItsPayload() throws RemoteException {
		// Maps a full message to the single log line its listener method must produce; the
		// expected strings show the listener arguments in order.
		Map<CallBackMessage.Builder, String> calls = new LinkedHashMap<>();
		calls.put(message(CALLBACK_ON_SENSOR_PROPERTIES_RECEIVED).setOnSensorPropertiesReceived(OnSensorPropertiesReceived.getDefaultInstance()), "onBlueBottleSensorPropertiesReceived");
		calls.put(message(CALLBACK_ON_USB_TRANSFER_FAILURE).setOnUsbTransferFailure(OnUsbTransferFailure.getDefaultInstance()), "onUsbTransferFailure");
		calls.put(message(CALLBACK_ON_USB_BUFFER_OVERFLOW).setOnUsbBufferOverFlow(OnUsbBufferOverFlow.getDefaultInstance()), "onUsbBufferOverFlow");
		// 41.5, 120.5 and 30.25 are exact in binary floating point, so the float fields print
		// without rounding noise in the expected line.
		calls.put(message(CALLBACK_ON_LBAND_CNO_UPDATE).setOnLBandCNoUpdate(OnLBandCNoUpdate.newBuilder().setCno(41.5f).setBeam(3)
				.setTotalViterbiSyms(1000).setBadViterbiSyms(7).setAzimuth(120.5f).setElevation(30.25f)), "onLBandCNoUpdate 41.5 3 1000 7 120.5 30.25");
		calls.put(message(CALLBACK_ON_TIME_LIMIT_REACHED).setOnTimeLimitReached(OnTimeLimitReached.newBuilder().setUtc(1234.5)), "onTimeLimitReached 1234.5");
		// Built by Receiver.location and turned back into a builder so it fits the map; the four
		// zeros reappear as 0.0 in the log line.
		calls.put(Receiver.location(0, 0, 0, 0).toBuilder(), "onLocationReceived 0.0 0.0 0.0 0.0");
		// Two default SatelliteData entries with iono valid set give "2 true"; the third value is
		// a flag left at its default, false.
		calls.put(message(CALLBACK_ON_SATELLITE_DATA_RECEIVED).setOnSatelliteDataReceived(OnSatelliteDataReceived.newBuilder()
				.addSatelliteData(SatelliteData.getDefaultInstance()).addSatelliteData(SatelliteData.getDefaultInstance()).setIsIonoValid(true)), "onSatelliteDataReceived 2 true false");
		calls.put(message(CALLBACK_ON_MOUNT_POINT_TABLE_DOWNLOADED).setOnMountPointTableDownloaded(OnMountPointTableDownloaded.newBuilder()
				.addMountPointRecord(MountPointRecord.getDefaultInstance())), "onMountPointTableDownloaded 1");
		calls.put(message(CALLBACK_ON_USB_DETACHED).setOnUSBDetached(OnUSBDetached.getDefaultInstance()), "onUSBDetached");
		calls.put(message(CALLBACK_ON_LICENSE_CHECK_COMPLETE).setOnLicenseCheckComplete(OnLicenseCheckComplete.newBuilder()
				.setLicenseValidFromTimeMs(1000).setLicenseValidTillTimeMs(2000)), "onLicenseCheckComplete 1000 2000");
		calls.put(message(CALLBACK_BYTES_TRANSFERRED).setBytesTransferred(BytesTransferred.newBuilder().setGnssBytesTransferred(1)
				.setMssBytesTransferred(2).setNumFreeBufs(3).setGnssTagJumps(4).setMssTagJumps(5)), "bytesTransferred 1 2 3 4 5");
		calls.put(message(CALLBACK_ON_RTK_CONNECTION_STATUS_RECEIVED).setOnRtkConnectionStatusReceived(OnRtkConnectionStatusReceived.newBuilder()
				.setStatus("FIX").setCmrxBytes(42)), "onRTKStatusReceived FIX 42");
		calls.put(message(CALLBACK_ON_USB_DATA_OUT_OF_SYNC).setOnUsbDataOutOfSync(OnUsbDataOutOfSync.getDefaultInstance()), "onUsbDataOutOfSync");
		calls.put(message(CALLBACK_ON_USB_LOW_SPEED).setOnUsbLowSpeed(OnUsbLowSpeed.getDefaultInstance()), "onUsbLowSpeed");
		calls.put(message(CALLBACK_ON_LOW_BATTERY).setOnLowBattery(OnLowBattery.getDefaultInstance()), "onLowBattery");
		calls.put(message(CALLBACK_ON_REGISTRATION_STATUS_CHANGED).setOnRegistrationStatusChanged(OnRegistrationStatusChanged.getDefaultInstance()), "onRegistrationStatus");
		calls.put(message(CALLBACK_ON_LICENSE_EXPIRED).setOnLicenseExpired(OnLicenseExpired.getDefaultInstance()), "onLicenseExpired");
		// The table must cover all but one CallBackMethodID value, so a newly added ID fails this
		// count until it gets an entry here.
		assertEquals(CallBackMethodID.values().length - 1, calls.size());
		// CallbackLog turns each listener call into one line and passes it to log::add.
		IBlueBottleCallback callback = handler(new CallbackLog(log::add));
		for (Map.Entry<CallBackMessage.Builder, String> call : calls.entrySet()) {
			// Cleared so that each entry's log is checked alone.
			log.clear();
			// The handler returns null for a callback it handles.
			assertNull(callback.onBlueBottleCallBackReceived(call.getKey().build().toByteArray()));
			// The same id with no payload reaches nothing.
			assertNull(callback.onBlueBottleCallBackReceived(message(call.getKey().getCallBackMethodID()).build().toByteArray()));
			// Exactly one line is expected: the full message produced it, and the bare ID sent
			// after it added nothing.
			assertEquals(List.of(call.getValue()), log);
		}
	}

	@Test
	public void emptySatelliteListMalformedBytesAndNullListenerReachNothing() throws RemoteException {
		IBlueBottleCallback callback = handler(new CallbackLog(log::add));
		// A satellite message with no entries reaches no listener, unlike the two-entry message in
		// the previous test.
		assertNull(callback.onBlueBottleCallBackReceived(message(CALLBACK_ON_SATELLITE_DATA_RECEIVED)
				.setOnSatelliteDataReceived(OnSatelliteDataReceived.newBuilder().setIsIonoValid(true)).build().toByteArray()));
		byte[] location = Receiver.location(0, 0, 0, 0).toByteArray();
		// Dropping the last byte truncates the encoding, so parsing fails and nothing is called.
		assertNull(callback.onBlueBottleCallBackReceived(Arrays.copyOf(location, location.length - 1)));
		// Null bytes are also answered with null and no listener call.
		assertNull(callback.onBlueBottleCallBackReceived(null));
		assertEquals(List.of(), log);
		// A handler with no listener still accepts a valid message and returns null without
		// throwing.
		assertNull(handler(null).onBlueBottleCallBackReceived(location));
	}
}
