/*
 * Carries one call, a byte array in and a byte array out, across Android's binder. A service
 * extends Stub and implements BluebottleServiceFunction. A client passes its IBinder to
 * asInterface, which gives the Stub itself in the same process and a Proxy otherwise. The Proxy
 * and onTransact write and read the interface token, the request and the reply in matching order.
 */
package com.welvavex.bluebottle.remoteapi;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The binder interface of the receiver's BlueBottle service. Each call carries a serialized
 * ServiceMethod and answers a serialized ServiceMethodReturnVal.
 */
public interface IBlueBottleService extends IInterface {
	
	public byte[] BluebottleServiceFunction(byte[] message) throws RemoteException;

	/** Local-side IPC implementation stub class. */
	public static abstract class Stub extends Binder implements IBlueBottleService {
		private static final String DESCRIPTOR = "com.welvavex.bluebottle.remoteapi.IBlueBottleService";
		/** Construct the stub and attach it to the interface. */
		public Stub() {
			this.attachInterface(this, DESCRIPTOR);
		}

		/** Cast an IBinder object into an IBlueBottleService interface, generating a proxy if needed. */
		public static IBlueBottleService asInterface(IBinder obj) {
			if ((obj == null)) {
				return null;
			}
			// Finds the object attached by the Stub constructor only when the binder is in this
			// process, so local calls skip Parcels.
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if (((iin != null) && (iin instanceof IBlueBottleService))) {
				return (IBlueBottleService)iin;
			}
			return new Proxy(obj);
		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			switch (code) {
				case INTERFACE_TRANSACTION:
					reply.writeString(DESCRIPTOR);
					return true;
				case TRANSACTION_BluebottleServiceFunction:
					data.enforceInterface(DESCRIPTOR);
					byte[] arg = data.createByteArray();
					byte[] result = this.BluebottleServiceFunction(arg);
					reply.writeNoException();
					reply.writeByteArray(result);
					return true;
				}
			// Any other code is left to Binder's own handling.
			return super.onTransact(code, data, reply, flags);
		}

		private static class Proxy implements IBlueBottleService {
			private IBinder mRemote;

			Proxy(IBinder remote) {
				mRemote = remote;
			}

			@Override
			public IBinder asBinder() {
				return mRemote;
			}

			public String getInterfaceDescriptor() {
				return DESCRIPTOR;
			}

			@Override
			public byte[] BluebottleServiceFunction(byte[] message) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				byte[] result;
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					data.writeByteArray(message);
					mRemote.transact(Stub.TRANSACTION_BluebottleServiceFunction, data, reply, 0);
					// Rethrows an exception the Stub reported; it must come before reading the
					// array, because onTransact writes that marker first.
					reply.readException();
					result = reply.createByteArray();
				} finally {
					reply.recycle();
					data.recycle();
				}
				return result;
			}
		}

		static final int TRANSACTION_BluebottleServiceFunction = IBinder.FIRST_CALL_TRANSACTION + 0;
	}
}
