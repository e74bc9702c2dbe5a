/*
 * This file is auto-generated.  DO NOT MODIFY.
 * Original file: com/quarero/tinber/song/ISongCallback.aidl
 */
package com.quarero.tinber.song;

/**
 * Binder callback contract that the player side calls to push a play status to a client; it has
 * one method and takes a single int per call.
 */
public interface ISongCallback extends android.os.IInterface {
    /** Local-side IPC implementation stub class. */
    public static abstract class Stub extends android.os.Binder implements com.quarero.tinber.song.ISongCallback {
        /**
         * Token that Proxy writes at the head of every call and that onTransact checks with
         * enforceInterface; if the two sides disagree on this string, the check throws a
         * SecurityException instead of dispatching.
         */
        private static final java.lang.String DESCRIPTOR = "com.quarero.tinber.song.ISongCallback";

        /** Construct the stub at attach it to the interface. */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. If the binder belongs to this process,
         * queryLocalInterface hands back the Stub itself, so calls run directly with no parcels.
         * Otherwise the binder is wrapped in a Proxy that marshals each call through transact.
         */
        public static com.quarero.tinber.song.ISongCallback asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof com.quarero.tinber.song.ISongCallback))) {
                return ((com.quarero.tinber.song.ISongCallback) iin);
            }
            return new com.quarero.tinber.song.ISongCallback.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            // INTERFACE_TRANSACTION answers with the descriptor. The status call reads one int in
            // the same order the Proxy wrote it. Any other code falls through to Binder's default
            // handling, which returns false for unknown codes.
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onPlayStatusChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onPlayStatusChanged(data.readInt());
                    // Writing the no-exception header is what lets the caller's readException
                    // return normally.
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements com.quarero.tinber.song.ISongCallback {
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void onPlayStatusChanged(int status) throws android.os.RemoteException {
                // Both parcels come from the Parcel pool. The token is written before the status
                // so that enforceInterface on the other side reads them in order. Flags 0 makes
                // the call block until the remote side has replied. The finally block returns both
                // parcels to the pool even when transact or readException throws.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(status);
                    // A remote exception written into the reply is rethrown here by readException
                    // on the calling thread.
                    mRemote.transact(Stub.TRANSACTION_onPlayStatusChanged, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * The stub's switch and the proxy's transact both use this code, so the two must stay
         * equal for the call to be dispatched.
         */
        static final int TRANSACTION_onPlayStatusChanged = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    }

    /** status: ISongPlayer.STATUS_STOP 0, STATUS_PLAYING 1, STATUS_PREPARING 2. */
    public void onPlayStatusChanged(int status) throws android.os.RemoteException;
}
