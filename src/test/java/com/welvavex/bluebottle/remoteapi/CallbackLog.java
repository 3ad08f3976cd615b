/*
 * Turns each receiver callback into one text line and hands it to a Consumer, so tests can collect
 * the lines in a list and the example run can print them. Every callback goes through log, which
 * joins the name and arguments with single spaces. Message arguments are reduced to a count or
 * left out, so the lines stay short and can be compared as plain strings.
 */
package com.welvavex.bluebottle.remoteapi;

import com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottleCallBack.BlueBottlePosition;
import com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottleCallBack.MountPointRecord;
import com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottleCallBack.OnSensorPropertiesReceived;
import com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottleCallBack.RegistrationStatus;
import com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottleCallBack.SatelliteData;

import java.util.List;
import java.util.function.Consumer;

/** A listener that writes each callback as one line: its name and its arguments. */
class CallbackLog implements BlueBottleCallbacksHandler.IBlueBottleCallBackListener {

	/**
	 * The sink for finished lines; ReceiverJobsTest passes a list's add method and compares the
	 * collected strings.
	 */
	private final Consumer<String> out;

	CallbackLog(Consumer<String> out) {
		this.out = out;
	}

	/**
	 * Each argument is appended as its string form, so a null prints as the word null;
	 * log("onTimeLimitReached", 2.5) gives "onTimeLimitReached 2.5".
	 */
	private void log(String name, Object... args) {
		StringBuilder line = new StringBuilder(name);
		for (Object arg : args)
			line.append(' ').append(arg);
		out.accept(line.toString());
	}

	public void onBlueBottleSensorPropertiesReceived(OnSensorPropertiesReceived properties) { log("onBlueBottleSensorPropertiesReceived"); }
	public void onUsbTransferFailure() { log("onUsbTransferFailure"); }
	public void onUsbBufferOverFlow() { log("onUsbBufferOverFlow"); }
	public void onLBandCNoUpdate(float cno, int beam, int totalSyms, int badSyms, float azimuth, float elevation) { log("onLBandCNoUpdate", cno, beam, totalSyms, badSyms, azimuth, elevation); }
	/**
	 * Only the number of satellite records is logged, not their contents.
	 */
	public void onSatelliteDataReceived(List<SatelliteData> satellites, boolean iono, boolean utc) { log("onSatelliteDataReceived", satellites.size(), iono, utc); }
	public void onMountPointTableDownloaded(List<MountPointRecord> mountPoints) { log("onMountPointTableDownloaded", mountPoints.size()); }
	public void onUSBDetached() { log("onUSBDetached"); }
	public void onTimeLimitReached(double utc) { log("onTimeLimitReached", utc); }
	public void onLicenseCheckComplete(long fromMs, long tillMs) { log("onLicenseCheckComplete", fromMs, tillMs); }
	public void onLicenseExpired() { log("onLicenseExpired"); }
	public void bytesTransferred(long gnss, long mss, int freeBufs, int gnssJumps, int mssJumps) { log("bytesTransferred", gnss, mss, freeBufs, gnssJumps, mssJumps); }
	public void onUsbDataOutOfSync() { log("onUsbDataOutOfSync"); }
	public void onLowBattery() { log("onLowBattery"); }
	public void onUsbLowSpeed() { log("onUsbLowSpeed"); }
	public void onRTKStatusReceived(String status, long cmrxBytes) { log("onRTKStatusReceived", status, cmrxBytes); }
	public void onRegistrationStatus(RegistrationStatus status) { log("onRegistrationStatus"); }
	/**
	 * rtk is null when the message carried the receiver's position alone, and the line then ends
	 * in null; otherwise its latitude and longitude form one argument joined by a space, which the
	 * tests expect in degrees.
	 */
	public void onLocationReceived(BlueBottlePosition position, BlueBottlePosition rtk) { log("onLocationReceived", position.getLat(), position.getLon(), rtk == null ? null : rtk.getLat() + " " + rtk.getLon()); }
}
