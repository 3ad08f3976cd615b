/*
 * Binder callback endpoint that parses each incoming byte array as a CallBackMessage protobuf and
 * turns it into at most one call on the listener given at construction. The message's callback
 * method id selects a case by enum ordinal. Each case calls the listener only if the matching
 * payload is present, so an id without its payload is dropped. Location payloads are rebuilt with
 * angles converted from radians to degrees before delivery. The reply to the caller is null on
 * every path.
 */
package com.welvavex.bluebottle.remoteapi;

import android.os.RemoteException;

import com.google.protobuf.InvalidProtocolBufferException;
import com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottleCallBack.BlueBottlePosition;
import com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottleCallBack.BytesTransferred;
import com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottleCallBack.CallBackMessage;
import com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottleCallBack.MountPointRecord;
import com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottleCallBack.OnLicenseCheckComplete;
import com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottleCallBack.OnRegistrationStatusChanged;
import com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottleCallBack.OnRtkConnectionStatusReceived;
import com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottleCallBack.OnSensorPropertiesReceived;
import com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottleCallBack.RegistrationStatus;
import com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottleCallBack.SatelliteData;

import java.util.ArrayList;
import java.util.List;

public class BlueBottleCallbacksHandler extends IBlueBottleCallback.Stub {

	/**
	 * May be null; then every incoming message is dropped at the first check.
	 */
	private IBlueBottleCallBackListener bbCallBackListener;
	
	public BlueBottleCallbacksHandler(IBlueBottleCallBackListener bbCallBackListener) {
		this.bbCallBackListener = bbCallBackListener;
	}
	
	@Override
	public byte[] onBlueBottleCallBackReceived(byte[] message)
			throws RemoteException {
		
		// A null listener or null message returns before any parsing.
		if (null == bbCallBackListener) {
			return null;
		}
		if (null == message)
			return null;
		CallBackMessage.Builder callBackMessage = CallBackMessage.newBuilder();
		try {
			// Malformed bytes throw InvalidProtocolBufferException, caught below, so no listener
			// method runs.
			callBackMessage.mergeFrom(message);
			// Dispatch on the ordinal of the callback method id
			int callbackMethodID = callBackMessage.getCallBackMethodID().ordinal();
			// Cases are enum ordinals, so they depend on the declaration order of the callback id
			// enum; inserting or reordering constants there would route messages to the wrong
			// case. Ordinals with no case are ignored, and the textual order of cases has no
			// effect.
			switch(callbackMethodID) {
				case 0: {					
					if (callBackMessage.hasOnSensorPropertiesReceived() == true) {
						bbCallBackListener.onBlueBottleSensorPropertiesReceived(callBackMessage.getOnSensorPropertiesReceived());
					}
				} break;
				case 1: {						
					if (callBackMessage.hasOnUsbTransferFailure() == true)
						bbCallBackListener.onUsbTransferFailure();
				} break;
				case 2: {			
					if (callBackMessage.hasOnUsbBufferOverFlow() == true)
						bbCallBackListener.onUsbBufferOverFlow();
				} break;
				// The six L-band fields go to the listener in the order cno, beam, total and bad
				// Viterbi symbols, azimuth, elevation.
				case 3: {				
					if (callBackMessage.hasOnLBandCNoUpdate() == true)
						bbCallBackListener.onLBandCNoUpdate(callBackMessage.getOnLBandCNoUpdate().getCno(),
														callBackMessage.getOnLBandCNoUpdate().getBeam(),
														callBackMessage.getOnLBandCNoUpdate().getTotalViterbiSyms(),
														callBackMessage.getOnLBandCNoUpdate().getBadViterbiSyms(),
														callBackMessage.getOnLBandCNoUpdate().getAzimuth(),
														callBackMessage.getOnLBandCNoUpdate().getElevation());
				} break;
				case 6: {	
    				// A payload with zero satellites is treated like a missing one and skips the
    				// callback.
    				if ((callBackMessage.hasOnSatelliteDataReceived()) && (callBackMessage.getOnSatelliteDataReceived().getSatelliteDataCount() != 0)) {
    					List<SatelliteData> bbSatDataList = callBackMessage.getOnSatelliteDataReceived().getSatelliteDataList();
    					// Protobuf-java list getters return unmodifiable lists, so the entries are
    					// copied into an ArrayList the listener can change.
    					List<SatelliteData> mutableSatList = new ArrayList<SatelliteData>();
    					mutableSatList.addAll(bbSatDataList);
    					bbCallBackListener.onSatelliteDataReceived(mutableSatList,
    																callBackMessage.getOnSatelliteDataReceived().getIsIonoValid(),
    																callBackMessage.getOnSatelliteDataReceived().getIsUTCValid());
    				}
				} break;
				case 7: {		
					if (callBackMessage.hasOnMountPointTableDownloaded() == true) {
						// Unlike the satellite case, this list is passed as returned by the
						// message, and an empty table is still delivered.
						List<MountPointRecord> mountPointList = callBackMessage.getOnMountPointTableDownloaded().getMountPointRecordList();
						bbCallBackListener.onMountPointTableDownloaded(mountPointList);
					}
				} break;
				case 8: {
					if (callBackMessage.hasOnUSBDetached() == true)
						bbCallBackListener.onUSBDetached();
				} break;
				case 4: {			
					if (callBackMessage.hasOnTimeLimitReached() == true)
						bbCallBackListener.onTimeLimitReached(callBackMessage.getOnTimeLimitReached().getUtc());
				} break;
				case 9: {			
					if (callBackMessage.hasOnLicenseCheckComplete() == true)
					{
						OnLicenseCheckComplete licenseCheckcomplete = callBackMessage.getOnLicenseCheckComplete();
						// The validity window goes to the listener as two millisecond values,
						// start first and end second.
						bbCallBackListener.onLicenseCheckComplete(licenseCheckcomplete.getLicenseValidFromTimeMs(), licenseCheckcomplete.getLicenseValidTillTimeMs());
					}
				} break;
				// Ordinal 16 is the highest id this switch handles.
				case 16: {			
					if (callBackMessage.hasOnLicenseExpired() == true)
						bbCallBackListener.onLicenseExpired();
				} break;
				case 10: {		
					if (callBackMessage.hasBytesTransferred() == true)
					{
						BytesTransferred bytesTransferred = callBackMessage.getBytesTransferred();
						// Arguments follow the listener signature: GNSS bytes, MSS bytes, free
						// buffers, GNSS tag jumps, MSS tag jumps.
						bbCallBackListener.bytesTransferred(bytesTransferred.getGnssBytesTransferred(), bytesTransferred.getMssBytesTransferred(), bytesTransferred.getNumFreeBufs(),
						bytesTransferred.getGnssTagJumps(), bytesTransferred.getMssTagJumps());
					
					}
				} break;
				case 12: {	
					if (callBackMessage.hasOnUsbDataOutOfSync() == true)
						bbCallBackListener.onUsbDataOutOfSync();
				} break;
				case 14: {			
					if (callBackMessage.hasOnLowBattery() == true)
						bbCallBackListener.onLowBattery();
				} break;
				case 13: {
					if (callBackMessage.hasOnUsbLowSpeed() == true)
						bbCallBackListener.onUsbLowSpeed();					
				} break;
				case 11: {
					if (callBackMessage.hasOnRtkConnectionStatusReceived() == true)
					{	
						OnRtkConnectionStatusReceived rtkStatusReceived = callBackMessage.getOnRtkConnectionStatusReceived();
						// Delivers the status string together with the CMRX byte count from the
						// same payload.
						bbCallBackListener.onRTKStatusReceived(rtkStatusReceived.getStatus(), rtkStatusReceived.getCmrxBytes());
					}					
				} break;
				case 5: {
    				if ((callBackMessage.hasOnLocationReceived()) && (callBackMessage.getOnLocationReceived().getBluebottlePositionCount() != 0)) {
    					// Latitude and longitude arrive in radians
	    				BlueBottlePosition.Builder bbPos = callBackMessage.getOnLocationReceived().getBluebottlePosition(0).toBuilder();
	    				if (bbPos != null) {
	    					// Latitude and longitude are converted to degrees in place, for
	    					// example 0.5 rad becomes about 28.648 degrees. The first entry
	    					// becomes bbPos and the second, when there is one, becomes rtkPos.
	    					bbPos.setLat(Math.toDegrees(bbPos.getLat()));
	    					bbPos.setLon(Math.toDegrees(bbPos.getLon()));
	    				}
	    				// A message without the RTK position hands the listener null for it.
	    				BlueBottlePosition.Builder rtkPos = callBackMessage.getOnLocationReceived().getBluebottlePositionCount() > 1 ? callBackMessage.getOnLocationReceived().getBluebottlePosition(1).toBuilder() : null;
	    				if (rtkPos != null) {
	    					rtkPos.setLat(Math.toDegrees(rtkPos.getLat()));
	    					rtkPos.setLon(Math.toDegrees(rtkPos.getLon()));
	    				}
	    				// The setters act on builders from toBuilder, so the parsed message still
	    				// holds radians and only these newly built positions carry degrees.
	    				bbCallBackListener.onLocationReceived(bbPos.build(), rtkPos != null ? rtkPos.build() : null);
    				}
				} break;
				case 15: {					
					if (callBackMessage.hasOnRegistrationStatusChanged() == true)
					{
						OnRegistrationStatusChanged registrationStatusChanged = callBackMessage.getOnRegistrationStatusChanged();
						// Forwards the enum value from the payload unchanged.
						bbCallBackListener.onRegistrationStatus(registrationStatusChanged.getRegistrationStatus());
					}
				} break;
			}
		} catch (InvalidProtocolBufferException e) {
			// Only parse failures are caught; an exception thrown by a listener method is not
			// handled here.
			e.printStackTrace();
		}		
		// Every path ends with null, so a remote caller always receives a null byte array.
		return null;
	}
	
	/**
	 * One method per handled callback id. Each runs on the thread that invoked
	 * onBlueBottleCallBackReceived, which for a remote caller is a Binder thread, not the main
	 * thread.
	 */
	public interface IBlueBottleCallBackListener {
		public void onBlueBottleSensorPropertiesReceived(OnSensorPropertiesReceived onSensorPropertiesReceived);
		public void onUsbTransferFailure();
		public void onUsbBufferOverFlow();
		public void onLBandCNoUpdate(float cno, int beam, int uiTotalViterbiSyms, int uiBadViterbiSyms, float azimuth,float elevation);
		public void onSatelliteDataReceived(List<SatelliteData> lstSatData,boolean bIonoDataValid,boolean bUTCDataValid);
		public void onMountPointTableDownloaded(List<MountPointRecord> mountPointList);
		public void onUSBDetached();
		public void onTimeLimitReached(double utc);
		public void onLicenseCheckComplete(long uiLicenseValidFromTimeMS,long uiLicenseValidTillTimeMS);
		public void onLicenseExpired();
		public void bytesTransferred(long uiGnssBytesTransferred,long uiMssBytesTransferred,int uiNumFreeBufs,int uiGnssTagJumps,int uiMssTagJumps);	
		public void onUsbDataOutOfSync();
		public void onLowBattery();
		public void onUsbLowSpeed();
		public void onRTKStatusReceived(String rtkStatus,long cmrxBytes);	
		public void onRegistrationStatus(RegistrationStatus regStatus);
		/**
		 * The first position is already in degrees; the second is null when the message held only
		 * one position.
		 */
		public void onLocationReceived(BlueBottlePosition bluebottlePositionList,BlueBottlePosition rtkBluebottlePositionList);
	}
}
