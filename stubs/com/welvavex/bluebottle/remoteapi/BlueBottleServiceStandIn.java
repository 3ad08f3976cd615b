// A stand-in for the BlueBottle service on the GNSS receiver, not the real service: the device and
// its service are not here. It answers each ServiceMethod from the request and its own state; files
// live in the folder handed to it, the supports… calls answer from the set handed to it, and its
// licence check always refuses.
package com.welvavex.bluebottle.remoteapi;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottle.AdvancedConfigurationParameter;
import com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottle.ReadFile;
import com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottle.ServiceMethod;
import com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottle.ServiceMethodID;
import com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottle.SetPositionRate;
import com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottle.StartGnss;
import com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottle.StartRTKSession;
import com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottle.StartRtxViaLband;
import com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottleCallBack.CallBackMessage;
import com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottleCallBack.CallBackMethodID;
import com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottleCallBack.OnLicenseExpired;
import com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottleSatelliteType.SatelliteType;
import com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottleStatus.ConnectionStatus;
import com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottleStatus.ServiceMethodReturnVal;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class BlueBottleServiceStandIn extends IBlueBottleService.Stub {

	private final File folder;
	private final Set<ServiceMethodID> supported;
	private final IBlueBottleCallback callback;
	private final Map<Integer, RandomAccessFile> openFiles = new HashMap<>();
	private int lastHandle;
	private int logCount;
	private boolean t0xLogging;
	private boolean gnssStarted;
	private boolean staticMode;
	private boolean observing;
	private String stationId = "";
	private double minElevation;
	private double dopMask;

	/**
	 * @param folder the receiver's data folder: the file calls work on it, and logging starts
	 *               create their files in it
	 * @param supported the METHOD_SUPPORTS_… IDs whose capability the receiver has
	 * @param callback a client's IBlueBottleCallback binder, or null
	 */
	public BlueBottleServiceStandIn(File folder, Set<ServiceMethodID> supported, IBinder callback) {
		this.folder = folder;
		this.supported = supported;
		this.callback = IBlueBottleCallback.Stub.asInterface(callback);
	}

	@Override
	public synchronized byte[] BluebottleServiceFunction(byte[] message) throws RemoteException {
		ServiceMethod m;
		try {
			m = ServiceMethod.parseFrom(message);
		} catch (InvalidProtocolBufferException e) {
			return null;
		}
		ServiceMethodReturnVal.Builder r = ServiceMethodReturnVal.newBuilder();
		try {
			answer(m, r);
		} catch (IOException e) {
			r.clear();
		}
		return r.build().toByteArray();
	}

	private void answer(ServiceMethod m, ServiceMethodReturnVal.Builder r) throws IOException, RemoteException {
		ServiceMethodID id = m.getMethodID();
		switch (id) {
			case METHOD_GET_DEFAULT_ADVANCED_CONFIG_PARAMETER:
				r.getGetDefaultAdvancedConfigParameterReturnValBuilder().setAdvancedConfigurationParameter(AdvancedConfigurationParameter.getDefaultInstance());
				break;
			case METHOD_START_GNSS: {
				StartGnss s = m.getStartGnss();
				gnssStarted = s.hasConfigurationParameter() && s.hasAdvancedConfigurationParameter();
				r.getStartGnssReturnValBuilder().setIsStartGnssSuccess(gnssStarted);
			} break;
			case METHOD_STOP_GNSS:
				gnssStarted = observing = false;
				break;
			case METHOD_SET_POS_RATE: {
				// Rates in Hz: positions come no faster than measurements.
				SetPositionRate s = m.getSetPositionRate();
				r.getSetPositionRateReturnValBuilder().setIsPositionRateSet(s.getPositionRate() > 0 && s.getPositionRate() <= s.getMeasurementRate());
			} break;
			case METHOD_SET_MIN_ELEVATION:
				minElevation = m.getSetMinElevation().getElevationMask();
				break;
			case METHOD_GET_MIN_ELEVATION:
				r.getGetMinElevationReturnValBuilder().setMinElevation(minElevation);
				break;
			case METHOD_SET_DOP_MASK:
				dopMask = m.getSetDopMask().getDopMask();
				break;
			case METHOD_GET_DOP_MASK:
				r.getGetDopMaskReturnValBuilder().setDopMask(dopMask);
				break;
			case METHOD_SET_SATELLITE_TYPE:
				r.getSetSatelliteTypeReturnValBuilder().setIsSatelliteTypeSet(m.getSetSatelliteTypeEnabled().getBlueBottleSatelliteType() != SatelliteType.UNRECOGNIZED);
				break;
			case METHOD_GET_PID:
				r.getGetPidReturnValBuilder().setPid((int) ProcessHandle.current().pid());
				break;
			case METHOD_SUPPORTS_SBAS:
				r.getSupportsSBASReturnValBuilder().setIsSbasSupported(supported.contains(id));
				break;
			case METHOD_SUPPORTS_RTX_LBAND:
				r.getSupportsRtxViaLBandReturnValBuilder().setIsRtxViaLbandSupported(supported.contains(id));
				break;
			case METHOD_SUPPORTS_RTX_IP:
				r.getSupportsRtxViaIpReturnValBuilder().setIsRtxViaIpSupported(supported.contains(id));
				break;
			case METHOD_SUPPORTS_RTX_QUICK_START:
				r.getSupportsRtxQuickStartReturnValBuilder().setIsRtxQuickStartSupported(supported.contains(id));
				break;
			case METHOD_SUPPORTS_NTRIP:
				r.getSupportsNtripReturnValBuilder().setIsNtripSupported(supported.contains(id));
				break;
			case METHOD_SUPPORTS_DATA_LOGGING:
				r.getSupportsDataLoggingReturnValBuilder().setIsDataLoggingSupported(supported.contains(id));
				break;
			case METHOD_START_RTX_VIA_LBAND: {
				// The position must be in radians.
				StartRtxViaLband s = m.getStartRtxViaLband();
				boolean ok = supported.contains(ServiceMethodID.METHOD_SUPPORTS_RTX_LBAND) && Math.abs(s.getLat()) <= Math.PI / 2 && Math.abs(s.getLon()) <= Math.PI;
				r.getStartRtxViaLBandReturnValBuilder().setConnectionStatus(status(ok));
			} break;
			case METHOD_START_RTX_VIA_IP:
				r.getStartRtxViaIpReturnValBuilder().setConnectionStatus(status(supported.contains(ServiceMethodID.METHOD_SUPPORTS_RTX_IP)));
				break;
			case METHOD_START_RTK: {
				// The caster answers a client that sends its GGA position.
				StartRTKSession s = m.getStartRTKSession();
				r.getStartRTKReturnValBuilder().setConnectionStatus(status(s.hasRtkSettings() && s.getSendGGA()));
			} break;
			case METHOD_PUT_POINT_INFO:
				r.getPutPointInfoReturnValBuilder().setStatus(station(m.getPutPointInfo().getStationId()));
				break;
			case METHOD_PUT_SURVEY_STATION_INFO:
				r.getPutSurveyStationInfoReturnValBuilder().setStatus(station(m.getPutSurveyStationInfo().getStationId()));
				break;
			case METHOD_PUT_ADDITIONAL_POINT_INFO:
				r.getPutAdditionalPointInfoReturnValBuilder().setStatus(!m.getPutAdditionalPointInfo().getStationId().isEmpty());
				break;
			case METHOD_PUT_RCVR_STATIC_MODE:
				staticMode = gnssStarted;
				r.getPutRcvrStaticModeReturnValBuilder().setStatus(gnssStarted);
				break;
			case METHOD_PUT_RCVR_ROVING_MODE:
				staticMode = observing = false;
				r.getPutRcvrRovingModeReturnValBuilder().setStatus(gnssStarted);
				break;
			case METHOD_FORCE_ROVING:
				staticMode = observing = false;
				r.getForceRovingReturnValBuilder().setStatus(gnssStarted);
				break;
			case METHOD_START_OBSERVATION:
				observing = gnssStarted && staticMode && !stationId.isEmpty();
				r.getStartObservationReturnValBuilder().setStatus(observing);
				break;
			case METHOD_STOP_OBSERVATION:
				r.getStopObservationReturnValBuilder().setStatus(observing);
				observing = false;
				break;
			case METHOD_START_GGKX_LOGGING:
				r.getStartGgkxLoggingReturnValBuilder().setGgkxPath(newLog(".ggkx"));
				break;
			case METHOD_START_T0X_LOGGING:
				r.getStartT0XLoggingReturnValBuilder().setT0XPath(newLog(".t0x"));
				t0xLogging = true;
				break;
			case METHOD_RESTART_T0X_LOGGING:
				r.getRestartT0XLoggingReturnValBuilder().setT0XPath(newLog(".t0x"));
				t0xLogging = true;
				break;
			case METHOD_STOP_T0X_LOGGING:
				r.getStopT0XLoggingReturnValBuilder().setIsStopT0XLoggingSuccess(t0xLogging);
				t0xLogging = false;
				break;
			case METHOD_LIST_FILES: {
				String[] names = folder.list();
				Arrays.sort(names);
				r.getListFilesReturnValBuilder().addAllFilesNamesList(Arrays.asList(names));
			} break;
			case METHOD_GET_FILE_LENGTH: {
				File f = new File(folder, m.getGetFileLength().getFileName());
				r.getGetFileLengthReturnValBuilder().setFileLength(f.isFile() ? (int) f.length() : -1);
			} break;
			case METHOD_GET_CREATED_TIME: {
				File f = new File(folder, m.getGetCreatedTime().getFileName());
				r.getGetCreatedTimeReturnValBuilder().setUnixTimeStamp(f.isFile() ? Files.readAttributes(f.toPath(), BasicFileAttributes.class).creationTime().to(TimeUnit.SECONDS) : -1);
			} break;
			case METHOD_OPEN_FILE: {
				File f = new File(folder, m.getOpenFile().getFileName());
				int handle = -1;
				if (f.isFile()) {
					handle = ++lastHandle;
					openFiles.put(handle, new RandomAccessFile(f, "r"));
				}
				r.getOpenFileReturnValBuilder().setFileHandle(handle);
			} break;
			case METHOD_READ_FILE: {
				ReadFile q = m.getReadFile();
				RandomAccessFile in = openFiles.get(q.getHandle());
				byte[] b = new byte[Math.max(0, q.getLength())];
				int n = 0;
				if (in != null && q.getOffset() >= 0) {
					in.seek(q.getOffset());
					n = Math.max(0, in.read(b));
				}
				r.getReadFileReturnValBuilder().setFileContents(ByteString.copyFrom(b, 0, n));
			} break;
			case METHOD_CLOSE_FILE: {
				RandomAccessFile in = openFiles.remove(m.getCloseFile().getHandle());
				if (in != null)
					in.close();
				r.getCloseFileReturnValBuilder().setStatus(in != null ? 0 : -1);
			} break;
			case METHOD_DELETE_FILE: {
				File f = new File(folder, m.getDeleteFile().getFileName());
				r.getDeleteFileReturnValBuilder().setStatus(f.isFile() && f.delete() ? 0 : -1);
			} break;
			case METHOD_CHECK_LICENSE:
				// Refused whatever the token: the client hears that its licence has expired.
				if (callback != null)
					callback.onBlueBottleCallBackReceived(CallBackMessage.newBuilder()
							.setCallBackMethodID(CallBackMethodID.CALLBACK_ON_LICENSE_EXPIRED)
							.setOnLicenseExpired(OnLicenseExpired.getDefaultInstance()).build().toByteArray());
				break;
			case METHOD_GET_SERVICE_EXPIRY_TIME:
				r.getGetServiceExpiryTimeReturnValBuilder().setTimeToServiceExpiry(0);
				break;
			default:
				// The other methods answer nothing.
				break;
		}
	}

	private boolean station(String id) {
		if (!id.isEmpty())
			stationId = id;
		return !id.isEmpty();
	}

	private String newLog(String extension) throws IOException {
		File log = new File(folder, "log" + (++logCount) + extension);
		log.createNewFile();
		return log.getPath();
	}

	private static ConnectionStatus status(boolean connected) {
		return connected ? ConnectionStatus.CONNECTION_STATUS_CONNECTED : ConnectionStatus.CONNECTION_STATUS_DISCONNECTED;
	}
}
