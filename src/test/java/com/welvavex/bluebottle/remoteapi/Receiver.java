package com.welvavex.bluebottle.remoteapi;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.protobuf.InvalidProtocolBufferException;
import com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottle.ServiceMethod;
import com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottle.ServiceMethodID;
import com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottleCallBack.BlueBottlePosition;
import com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottleCallBack.CallBackMessage;
import com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottleCallBack.CallBackMethodID;
import com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottleCallBack.OnLocationReceived;
import com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottleStatus.ServiceMethodReturnVal;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import static org.junit.Assert.assertEquals;

/**
 * The stand-in receiver service over a folder, joined as a bound service in another process is:
 * BlueBottleServiceMethod calls it through IBlueBottleService's Proxy, and it calls back a
 * BlueBottleCallbacksHandler through IBlueBottleCallback's Proxy. Keeps each request and reply.
 */
class Receiver extends IBlueBottleService.Stub {

	final File folder;
	final IBinder callback;
	final BlueBottleServiceMethod api;
	final List<ServiceMethod> sent = new ArrayList<>();
	final List<ServiceMethodReturnVal> replies = new ArrayList<>();
	private final BlueBottleServiceStandIn service;

	Receiver(File folder, Consumer<String> callbacks, ServiceMethodID... supported) {
		this.folder = folder;
		callback = remote(new BlueBottleCallbacksHandler(new CallbackLog(callbacks)));
		Set<ServiceMethodID> capabilities = EnumSet.noneOf(ServiceMethodID.class);
		Collections.addAll(capabilities, supported);
		service = new BlueBottleServiceStandIn(folder, capabilities, callback);
		api = new BlueBottleServiceMethod(IBlueBottleService.Stub.asInterface(remote(this)));
	}

	@Override
	public byte[] BluebottleServiceFunction(byte[] message) throws RemoteException {
		try {
			sent.add(ServiceMethod.parseFrom(message));
			byte[] reply = service.BluebottleServiceFunction(message);
			replies.add(ServiceMethodReturnVal.parseFrom(reply));
			return reply;
		} catch (InvalidProtocolBufferException e) {
			throw new AssertionError(e);
		}
	}

	/** The last request, which must be the given method's. */
	ServiceMethod sent(ServiceMethodID id) {
		ServiceMethod last = sent.get(sent.size() - 1);
		assertEquals(id, last.getMethodID());
		return last;
	}

	/** A binder as a caller in another process holds it: asInterface gives the Proxy, and each call crosses a Parcel to the Stub. */
	static IBinder remote(IBinder stub) {
		return new Binder() {
			@Override
			protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
				return stub.transact(code, data, reply, flags);
			}
		};
	}

	/** A location callback with the receiver's and the RTK position, in radians. */
	static CallBackMessage location(double lat, double lon, double rtkLat, double rtkLon) {
		return CallBackMessage.newBuilder().setCallBackMethodID(CallBackMethodID.CALLBACK_ON_LOCATION_RECEIVED)
				.setOnLocationReceived(OnLocationReceived.newBuilder()
						.addBluebottlePosition(BlueBottlePosition.newBuilder().setLat(lat).setLon(lon))
						.addBluebottlePosition(BlueBottlePosition.newBuilder().setLat(rtkLat).setLon(rtkLon)))
				.build();
	}
}
