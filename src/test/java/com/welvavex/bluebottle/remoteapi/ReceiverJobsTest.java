/*
 * Runs each group of receiver jobs through BlueBottleServiceMethod against a fresh Receiver in a
 * temporary folder, which parses and keeps every request and reply that crosses the binder. Each
 * test calls join first, naming the capabilities the receiver reports. It then checks the answers
 * the API returns or, for calls with no useful answer, the last request through receiver.sent.
 * Callback lines from CallbackLog collect in callbacks, so the licence and location tests compare
 * them as strings.
 */
package com.welvavex.bluebottle.remoteapi;

import static com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottle.ServiceMethodID.*;
import static com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottleStatus.ConnectionStatus.CONNECTION_STATUS_CONNECTED;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottle.AdvancedConfigurationParameter;
import com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottle.ConfigurationParameter;
import com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottle.DownloadMountPointTable;
import com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottle.InputLoggingOptions;
import com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottle.PutPointInfo;
import com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottle.RTKSettings;
import com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottle.ServiceMethod;
import com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottle.ServiceMethodID;
import com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottle.SetSatelliteEnabled;
import com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottleCallBack.CallBackMessage;
import com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottleSatelliteType.SatelliteType;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** One test per job: BlueBottleServiceMethod and the handler against the stand-in receiver service. */
@RunWith(RobolectricTestRunner.class)
public class ReceiverJobsTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	/**
	 * Filled through callbacks::add; JUnit builds a new instance for each test method, so the list
	 * starts empty in each.
	 */
	private final List<String> callbacks = new ArrayList<>();
	private Receiver receiver;
	private BlueBottleServiceMethod api;

	/**
	 * Must run before api is used; the ids given are the capabilities the receiver answers true
	 * for.
	 */
	private void join(ServiceMethodID... supported) throws IOException {
		receiver = new Receiver(tmp.newFolder(), callbacks::add, supported);
		api = receiver.api;
	}

	/**
	 * Empty builders for both parameter sets, for tests that need GNSS running but no particular
	 * configuration.
	 */
	private boolean startGnss() {
		return api.startGnss(ConfigurationParameter.newBuilder(), AdvancedConfigurationParameter.newBuilder());
	}

	@Test
	public void gnssSessionAndConfiguration() throws IOException {
		join();
		// The receiver's default advanced parameters become the starting builder for startGnss.
		AdvancedConfigurationParameter advanced = api.GetDefaultAdvancedConfigParameter();
		assertNotNull(advanced);
		assertTrue(api.startGnss(ConfigurationParameter.newBuilder(), advanced.toBuilder()));
		// The stand-in takes a position rate up to the measurement rate.
		assertTrue(api.setPositionRate(1, 10));
		// Here the position rate 10 exceeds the measurement rate 1, so it is refused.
		assertFalse(api.setPositionRate(10, 1));
		api.setMinElevation(12.5);
		api.setDopMask(4);
		// A delta of 0 works because 12.5 is exact in binary floating point and comes back
		// unchanged.
		assertEquals(12.5, api.getMinElevation(), 0);
		assertEquals(4, api.getDopMask(), 0);
		api.enableSbas(true);
		assertTrue(receiver.sent(METHOD_ENABLE_SBAS).getEnableSbas().getEnableSbas());
		api.setSatelliteEnabled(7, true, SatelliteType.SATELLITE_TYPE_GLONASS);
		SetSatelliteEnabled satellite = receiver.sent(METHOD_SET_SATELLITE_ENABLED).getSetSatelliteEnabled();
		// Joining the three fields into one string checks them in one assertion and shows all of
		// them when it fails.
		assertEquals("7 true SATELLITE_TYPE_GLONASS", satellite.getPrn() + " " + satellite.getIsEnabled() + " " + satellite.getBlueBottleSatelliteType());
		assertTrue(api.setSatelliteTypeEnabled(SatelliteType.SATELLITE_TYPE_GLONASS, true));
		assertEquals(SatelliteType.SATELLITE_TYPE_GLONASS, receiver.sent(METHOD_SET_SATELLITE_TYPE).getSetSatelliteTypeEnabled().getBlueBottleSatelliteType());
		api.SetWetDrySubscription(5);
		assertEquals(5, receiver.sent(METHOD_SET_WET_DRY_SUBSCRIPTION).getSetWetDrySubscription().getWetDrySubscriptionMask());
		api.sendNoise(true);
		assertTrue(receiver.sent(METHOD_SEND_NOISE).getSendNoise().getIsSendNoiseEnabled());
		api.disableL2C(true);
		assertTrue(receiver.sent(METHOD_DISABLE_L2C).getDisableL2C().getIsL2CDisabled());
		// Receiver runs in this JVM, so the pid returned equals the current process id.
		assertEquals(ProcessHandle.current().pid(), api.getPid());
		api.stopGnss();
		// With GNSS stopped, the stand-in takes no mode change.
		assertFalse(api.putRcvrStaticMode());
	}

	@Test
	public void capabilities() throws IOException {
		join(METHOD_SUPPORTS_SBAS, METHOD_SUPPORTS_RTX_IP, METHOD_SUPPORTS_NTRIP);
		// The six queries run left to right, and only the three ids passed to join answer true.
		assertEquals(List.of(true, false, true, false, true, false), List.of(api.supportsSBAS(), api.supportsRtxViaLband(),
				api.supportRtxIp(), api.supportRtxQuickStart(), api.supportNtrip(), api.supportDataLogging()));
		// Every query reaches the receiver, including those answered false, so exactly six
		// requests were kept, in call order.
		assertEquals(List.of(METHOD_SUPPORTS_SBAS, METHOD_SUPPORTS_RTX_LBAND, METHOD_SUPPORTS_RTX_IP, METHOD_SUPPORTS_RTX_QUICK_START,
				METHOD_SUPPORTS_NTRIP, METHOD_SUPPORTS_DATA_LOGGING), receiver.sent.stream().map(ServiceMethod::getMethodID).collect(Collectors.toList()));
	}

	@Test
	public void rtx() throws IOException {
		join(METHOD_SUPPORTS_RTX_LBAND, METHOD_SUPPORTS_RTX_IP);
		// ATL logging is on in the options that both RTX starts receive.
		InputLoggingOptions logging = InputLoggingOptions.newBuilder().setIsAtlLoggingEnabled(true).build();
		api.initRtxReferencePosition();
		// For calls with no return value the test can only check that the right request carried
		// its payload.
		assertTrue(receiver.sent(METHOD_INIT_RTX_REFERENCE_POS).hasInitRtxReferencePosition());
		// The stand-in refuses a position that is not in radians.
		assertEquals(CONNECTION_STATUS_CONNECTED, api.startRtxViaLband(45, -122, logging));
		api.completeRtxInitialization();
		assertTrue(receiver.sent(METHOD_COMPLETE_RTX_INITIALIZATION).hasCompleteRtxInitialization());
		api.stopRtxViaLband();
		assertTrue(receiver.sent(METHOD_STOP_RTX_LBAND).hasStopRtxViaLBand());
		assertEquals(CONNECTION_STATUS_CONNECTED, api.startRtxViaIp(logging));
		api.stopRtxViaIp();
		assertTrue(receiver.sent(METHOD_STOP_RTX_IP).hasStopRtxViaIp());
	}

	@Test
	public void rtkNtrip() throws IOException {
		join();
		api.downloadMountPoint("localhost", 2101);
		DownloadMountPointTable download = receiver.sent(METHOD_DOWNLOAD_MOUNT_POINT_TABLE).getDownloadMountPointTable();
		// Host and port arrive in the request exactly as passed.
		assertEquals("localhost:2101", download.getFqdn() + ":" + download.getPort());
		// The stand-in connects a session that sends GGA.
		assertEquals(CONNECTION_STATUS_CONNECTED, api.startRtkSession(RTKSettings.newBuilder()));
		api.stopRtk();
		assertTrue(receiver.sent(METHOD_STOP_RTK_SESSION).hasStopRtkSession());
		api.resetRtk();
		assertTrue(receiver.sent(METHOD_RESET_RTK).hasResetRtk());
	}

	@Test
	public void survey() throws IOException {
		join();
		// GNSS must be running first, as the refused static mode after stopGnss in
		// gnssSessionAndConfiguration shows.
		assertTrue(startGnss());
		// Only the station id is given: the stand-in takes a point or station with a station id.
		assertTrue(api.putSurveyStationInfo("", "", 'T', "S1", "", ""));
		assertTrue(api.putPointInfo(1.5, 'T', "P1", "", ""));
		PutPointInfo point = receiver.sent(METHOD_PUT_POINT_INFO).getPutPointInfo();
		assertEquals(1.5, point.getAntHeight(), 0);
		// The height code travels as its ASCII value, so the char 'T' compares as 84 against 84.
		assertEquals('T', point.getHeightCodeAscii());
		assertTrue(api.putAdditionalPointInfo("P1", "", ""));
		assertTrue(api.putRcvrStaticMode());
		assertTrue(api.startObservation());
		// Only the second argument, the move code 'M', is checked in the request below; the first
		// is a space.
		assertTrue(api.stopObservation(' ', 'M', "10", "1", "2", "3", "4", "5", "6", "7", "8", "9"));
		assertEquals('M', receiver.sent(METHOD_STOP_OBSERVATION).getStopObservation().getMoveCodeAscii());
		assertTrue(api.putRcvrRovingMode());
		// Static mode, observation start and stop, then roving mode, each answered true.
		assertTrue(api.forceRoving());
	}

	@Test
	public void logging() throws IOException {
		join();
		// Each start answers a path, and the file already exists there, which isFile checks below.
		File ggkx = new File(api.startGgkxLogging());
		File t0x = new File(api.startT0xLogging());
		File next = new File(api.restartT0XLogging());
		assertTrue(ggkx.isFile() && t0x.isFile() && next.isFile());
		assertEquals(receiver.folder, next.getParentFile());
		// A restart opens a new file rather than reusing the current T0x one.
		assertNotEquals(t0x, next);
		assertTrue(api.stopT0xLogging());
	}

	@Test
	public void receiverFiles() throws IOException {
		join();
		// Written straight into the folder, so the receiver lists a file no API call made; "hello
		// world" is 11 bytes.
		Files.write(new File(receiver.folder, "point.txt").toPath(), "hello world".getBytes(UTF_8));
		assertEquals(List.of("point.txt"), api.listFiles());
		assertEquals(11, api.getFileSize("point.txt"));
		// Creation time is in seconds, and the delta of 60 allows for slow runs and coarse file
		// timestamps.
		assertEquals(System.currentTimeMillis() / 1000, api.getFileCreatedTime("point.txt"), 60);
		int handle = api.openFile("point.txt");
		assertTrue(handle > 0);
		// Offset 6 and length 5 take bytes 6 to 10 of "hello world", which spell "world".
		assertEquals("world", new String(api.readFile(handle, 6, 5), UTF_8));
		assertEquals(0, api.closeFile(handle));
		// A second close of the same handle answers -1, since the first close released it.
		assertEquals(-1, api.closeFile(handle));
		assertEquals(0, api.deleteFile("point.txt"));
		assertEquals(List.of(), api.listFiles());
	}

	@Test
	public void licence() throws IOException {
		join();
		api.checkLicense("token".getBytes(UTF_8));
		// The token bytes travel unchanged in the request's web token field.
		assertEquals("token", receiver.sent(METHOD_CHECK_LICENSE).getCheckLicense().getJavaWebToken().toStringUtf8());
		// The refusal arrives as onLicenseExpired before checkLicense returns, so the list can be
		// checked at once.
		assertEquals(List.of("onLicenseExpired"), callbacks);
		assertEquals(0, api.getServiceExpiryTime(), 0);
		receiver.sent(METHOD_GET_SERVICE_EXPIRY_TIME);
		// Reply 0 answered checkLicense, so reply 1 belongs to the expiry time query.
		assertTrue(receiver.replies.get(1).hasGetServiceExpiryTimeReturnVal());
	}

	@Test
	public void callbacksReachTheListener() throws Exception {
		join();
		IBlueBottleCallback callback = IBlueBottleCallback.Stub.asInterface(receiver.callback);
		// The binder call itself returns null, and the radians 0.5, -1, 0.25 and 2 reach the
		// listener as degrees, 0.5 rad being about 28.65 degrees.
		assertNull(callback.onBlueBottleCallBackReceived(Receiver.location(0.5, -1, 0.25, 2).toByteArray()));
		assertEquals(List.of("onLocationReceived " + Math.toDegrees(0.5) + " " + Math.toDegrees(-1) + " " + Math.toDegrees(0.25) + " " + Math.toDegrees(2)), callbacks);
		// A location with the receiver's position alone arrives with no RTK position.
		callbacks.clear();
		CallBackMessage.Builder receiverOnly = Receiver.location(0.5, -1, 0, 0).toBuilder();
		// Position index 1 is the RTK one, since Receiver.location adds it second.
		receiverOnly.getOnLocationReceivedBuilder().removeBluebottlePosition(1);
		assertNull(callback.onBlueBottleCallBackReceived(receiverOnly.build().toByteArray()));
		assertEquals(List.of("onLocationReceived " + Math.toDegrees(0.5) + " " + Math.toDegrees(-1) + " null"), callbacks);
	}
}
